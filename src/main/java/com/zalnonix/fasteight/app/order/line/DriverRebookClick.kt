/*
 * Handles a click on a driver's icon in one of two modes, chosen by act.isRebook. In rebook mode
 * it rejects the same trip or too few seats with a toast and otherwise opens RebookAct. Otherwise
 * it stores the destination in the global info and opens CreateOrderAct.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.rebook.RebookAct
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.ext.toast

class DriverRebookClick(
    private val act: RecommendTripAct,
    private val driver: RecommendTripDetailDriver,
    private val detail: RecommendTripDetail,
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        // 改签
        if (act.isRebook) {
            if (driver.id == act.tripId) {
                act.toast("相同班次无法改签，\n请选择其他班次")
                return
            }
            // The check fails only when the seats to rebook exceed the free seats. For example,
            // rebookNum 3 against freeNum 2 is rejected, while 2 against 2 passes.
            if (act.rebookNum > driver.freeNum) {
                act.toast("剩余座位不足，请再看看其他班次吧～")
                return
            }
            // startCityName must be non-null here, and orderId falls back to 0 when the intent
            // lacks it.
            RebookAct.start(
                act,
                driver.id,
                driver.lineName,
                act.startCityName!!,
                act.endCityName,
                act.intent.getLongExtra("orderId", 0),
                detail.calendarPriceFlag,
                act.mDate,
                extensionId = detail.extensionId
            )
        } else { // 下单
            act.mGlobalInfo.endCityCode.value = if (act.endCode.isNullOrEmpty()) {
                act.endAreaCode
            } else act.endCode
            act.mGlobalInfo.endCityName.value = if (act.endCityName.isNullOrEmpty()) {
                act.endAreaName
            } else act.endCityName
            CreateOrderAct.start(
                act, driver.id, detail.calendarPriceFlag, act.mDate
            )
        }
    }
}
