/*
 * Opens the screen for a tapped home-menu entry by matching the entry's code string. Several codes
 * open the route index screen with different numeric arguments. Unmatched codes show a toast
 * instead of navigating.
 */
package com.zalnonix.fasteight.app.home

import android.app.Activity
import android.content.Intent

import com.zalnonix.fasteight.app.companycar.CompanyCarAct
import com.zalnonix.fasteight.app.cooperate.login.CooperateLoginAct
import com.zalnonix.fasteight.app.home.all.HomeAllFucAct
import com.zalnonix.fasteight.app.home.bean.HomeMenuBean
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.home.theme.charter.CharterBusAct
import com.zalnonix.fasteight.app.home.theme.routeindex.RouteIndexAct
import com.zalnonix.fasteight.app.mine.DriverCheckInAct
import com.zalnonix.fasteight.app.mine.lostfound.LFMainAct
import com.zalnonix.fasteight.app.order.line.ChooseLineAct
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast

object AdDataClickExt {

    /**
     * Declared as an Activity extension inside the object, so callers need the object in scope.
     * extraData is read only by the intercity branch.
     */
    fun Activity.homeMenuClick(mHomeMenuBean: HomeMenuBean, extraData: Any? = null) {
        when (mHomeMenuBean.code) {
            "airportLineMenu" -> RouteIndexAct.start(this, 3)
            "interCityBusMenu" -> {
                // The safe cast passes null when extraData is absent or of another type, rather
                // than throwing.
                SelectStartEndAct.selectIntercitStart(this, extraData as? StartEndCityDTO)
            }
            "kbChariotMenu" -> CharterBusAct.start(this)
            "scenicAreaDirectMenu" -> RouteIndexAct.start(this, 2)
            "railSpecialLineMenu" -> RouteIndexAct.start(this, 6)
            "copCarServiceMenu" -> CompanyCarAct.stact(this)
            "hotelCarServiceMenu" -> CooperateLoginAct.stact(this)
            "popularRoutesMenu" -> ChooseLineAct.start(this, 4)
            "becomeDriverMenu" -> {
                startAct(Intent(this, DriverCheckInAct::class.java))
            }
            "lostAndFoundMenu" -> {
                startAct(Intent(this, LFMainAct::class.java))
            }
            "all" -> {
                startAct(Intent(this, HomeAllFucAct::class.java))
            }

            "comingSoonMenu" -> {
                // A null or empty promptMsg falls back to the fixed default text. For example, ""
                // shows the default, while "Soon" shows "Soon".
                toast(mHomeMenuBean.promptMsg?.takeIf { it.isNotEmpty() } ?: "敬请期待")
            }
            else -> {
                // Any unmatched code gets the same toast as comingSoonMenu, so an unknown menu
                // code shows a message instead of opening a screen.
                toast(mHomeMenuBean.promptMsg?.takeIf { it.isNotEmpty() } ?: "敬请期待")
            }
        }
    }
}
