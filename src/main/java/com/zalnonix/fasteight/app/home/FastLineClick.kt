/*
 * Turns a tapped quick-order entry into a line-order screen launch. It passes the current time in
 * milliseconds and the entry's start and end city and county codes and names. Entries whose
 * showType passes is0() also pass the Fast source type and the whole entry.
 */
package com.zalnonix.fasteight.app.home

import com.zalnonix.fasteight.app.home.bean.HomeFastData
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.line.ToLineType
import com.zalnonix.fasteight.ext.is0

/**
 * 快捷订单点击
 */
class FastLineClick(private val frag: HomeFrag) : (HomeFastData) -> Unit {
    override fun invoke(it: HomeFastData) {
        // Only this branch names fromType and fastData, so the other branch falls back to
        // LineAct's default values for both of them.
        if (it.showType.is0()) {
            LineAct.start(
                    frag.mActivity,
                    System.currentTimeMillis(),
                    it.startCity,
                    it.startCityName,
                    it.startCounty,
                    it.startCountyName,
                    it.endCity,
                    it.endCityName,
                    it.endCounty,
                    it.endCountyName,
                    fromType = ToLineType.Fast,
                    fastData = it
            )

        } else {
            // Passes the same ten positional arguments as above, without the quick-order context.
            LineAct.start(
                    frag.mActivity,
                    System.currentTimeMillis(),
                    it.startCity,
                    it.startCityName,
                    it.startCounty,
                    it.startCountyName,
                    it.endCity,
                    it.endCityName,
                    it.endCounty,
                    it.endCountyName
            )
        }
    }

}
