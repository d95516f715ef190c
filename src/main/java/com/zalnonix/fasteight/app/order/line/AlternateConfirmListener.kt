/*
 * Callback run after the login check for an alternate trip: it stores the destination name and
 * code in the shared global info, opens the order screen for the trip's first driver line, then
 * closes both the alternate popup and its confirm dialog.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import razerdp.basepopup.BasePopupWindow

internal class AlternateConfirmListener(private val rtd: RecommendTripDetail, private val act: LineAct,private val pop: AlternatePop,private val bottomPop: BasePopupWindow?) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

        // Reads the first line without a check; AlternateRightClickListener returns early on a
        // null or empty list before this callback is created.
        val lineInfo = rtd.driverCityLineList.first()
        act.mGlobalInfo.endCityName.value = if (act.endCityName.isNullOrEmpty()) {
            act.endAreaName
        } else {
            act.endCityName
        }

        act.mGlobalInfo.endCityCode.value = if (act.endCode.isNullOrEmpty()) {
            act.endAreaCode
        } else {
            act.endCode
        }
        // Same city-then-area choice as endCityCode above; when both are null, cityCode below
        // falls back to "0".
        val areaCode = if (act.endCode.isNullOrEmpty()) {
            act.endAreaCode
        } else {
            act.endCode
        }
        CreateOrderAct.start(
            act,
            lineInfo.id,
            rtd.calendarPriceFlag,
            act.mDate,
            true,
            lineId = lineInfo.lineId,
            cityCode = areaCode ?: "0",
            endCity = act.backEndCityName ?: act.endCityName
        )
        pop.dismiss()
        bottomPop!!.dismiss()
    }
}
