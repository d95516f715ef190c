/*
 * Opens the line-order screen with the current global city as the start point and no destination.
 * It clears the shared line title first.
 */
package com.zalnonix.fasteight.app.home

import android.view.View
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.order.line.LineAct

/**
 * 线路点击
 */
class LineOrderClick(private val frag: HomeFrag) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val startCity = City.getGlobalCity()
        frag.mGlobalInfo.lineTitle.value = ""
        // The !! checks throw if no global city is set or it has no name. The six nulls leave the
        // start county and all end fields unset.
        LineAct.start(
                frag.mActivity,
                System.currentTimeMillis(),
                startCity!!.adcode,
                startCity.name!!,
                null,
                null,
                null,
                null,
                null,
                null
        )
    }

}
