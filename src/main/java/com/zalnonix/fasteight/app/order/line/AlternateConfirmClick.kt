/*
 * Click handler that writes the destination city name and code into the shared global info, opens
 * order creation for the detail's first line, then closes both popups.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import razerdp.basepopup.BasePopupWindow

// 确认候补后跳转下单页
class AlternateConfirmClick(
    private val detail: RecommendTripDetail,
    private val act: RecommendTripAct,
    private val pop: AlternatePop,
    private val bottomPop: BasePopupWindow?
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        // first() throws if driverCityLineList is empty, so the detail must hold at least one
        // line.
        val item = detail.driverCityLineList.first()
        act.mGlobalInfo.endCityName.value =
            if (act.endCityName.isNullOrEmpty()) act.endAreaName else act.endCityName
        act.mGlobalInfo.endCityCode.value =
            if (act.endCode.isNullOrEmpty()) act.endAreaCode else act.endCode
        CreateOrderAct.start(
            act, item.id, detail.calendarPriceFlag, act.mDate,
            true
        )
        pop.dismiss()
        // bottomPop must be non-null here, or the !! throws.
        bottomPop!!.dismiss()
    }

}
