/*
 * Runs after a rebook succeeds. It opens OrderPaySuccessAct with the order, line, end city and end
 * point, posts true to orderlist_refresh, removes LineAct and RebookHomeAct, and then finishes
 * RebookAct.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.zalnonix.fasteight.app.order.OrderPaySuccessAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.util.ActManager
import com.jeremyliao.liveeventbus.LiveEventBus

internal class RebookActInitObserve52(private val rebookAct: RebookAct) : () -> Unit {
    override fun invoke() {
        // mData, its driverCityLine and mEndPoint must all be non-null here, because each !!
        // throws on null.
        OrderPaySuccessAct.start(
            rebookAct, rebookAct.mOrderId.toLong(),
            rebookAct.mData!!.driverCityLine!!.lineId.toLong(), rebookAct.mData!!.driverCityLine!!.endCityName,
            rebookAct.mEndPoint!!, title = "改签成功"
        )
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        rebookAct.finish()
    }
}
