/*
 * Callback run after the login check on a dispatch trip: it stores the destination code and name
 * in the shared global info, then opens the order screen for the trip's first driver line.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail

internal class DispatchConfirmListener(private val act: LineAct, private val t: RecommendTripDetail) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Area values are used only when the matching city value is null or empty.
        act.mGlobalInfo.endCityCode.value = if (act.endCode.isNullOrEmpty()) {
            act.endAreaCode
        } else {
            act.endCode
        }
        act.mGlobalInfo.endCityName.value = if (act.endCityName.isNullOrEmpty()) {
            act.endAreaName
        } else {
            act.endCityName
        }

        CreateOrderAct.start(act, t.driverCityLineList[0].id, t.calendarPriceFlag, act.mDate, false, act.mFromType.isChater(), lineId = t.driverCityLineList[0].lineId, cityCode = t.endCityCode, endCity = t.endCityName)
    }
}
