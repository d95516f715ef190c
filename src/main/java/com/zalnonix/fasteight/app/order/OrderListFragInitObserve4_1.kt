/*
 * Posts false on the "orderlist_refresh" LiveEventBus channel to its observers.
 */
package com.zalnonix.fasteight.app.order

import com.jeremyliao.liveeventbus.LiveEventBus

object OrderListFragInitObserve4_1 : () -> Unit {
    override fun invoke() {
        LiveEventBus.get<Boolean>("orderlist_refresh").post(false)
    }
}
