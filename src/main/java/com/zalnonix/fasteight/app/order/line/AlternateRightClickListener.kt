/*
 * Handles the confirm dialog's right button: with a null or empty driver line list it shows a
 * toast and closes both popups; otherwise it runs the login check with AlternateConfirmListener as
 * the result callback.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.ext.toast
import razerdp.basepopup.BasePopupWindow

internal class AlternateRightClickListener(private val rtd: RecommendTripDetail, private val act: LineAct,private val pop: AlternatePop,private val bottomPop: BasePopupWindow?) : (View) -> Unit {
    override fun invoke(it: View) {
        if (rtd.driverCityLineList.isNullOrEmpty()) {
            act.toast("线路为空")
            pop.dismiss()
            bottomPop!!.dismiss()
            return
        }

        act.mGlobalInfo.isLogin(true, result = AlternateConfirmListener(rtd, act, pop, bottomPop))
    }
}
