/*
 * Runs after a rebook payment succeeds. It opens the success screen with the order, line, end city
 * and end point, then posts true on orderlist_refresh. It then removes LineAct and RebookHomeAct
 * and closes this screen. mData, its driverCityLine and mEndPoint must all be non-null.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.zalnonix.fasteight.app.order.OrderPaySuccessAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.util.ActManager
import com.jeremyliao.liveeventbus.LiveEventBus

class PaySuccessAction(private val act: RebookAct) : Function0<Unit> {
    override fun invoke() {
        OrderPaySuccessAct.start(
            act,
            act.mOrderId.toLong(),
            act.mData!!.driverCityLine!!.lineId.toLong(),
            act.mData!!.driverCityLine!!.endCityName,
            act.mEndPoint!!,
            title = "改签成功"
        )
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        act.finish()
    }
}
