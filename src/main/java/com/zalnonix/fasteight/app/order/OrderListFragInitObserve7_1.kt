/*
 * Click callback posting 0 on the "home_select" LiveEventBus channel.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

object OrderListFragInitObserve7_1 : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus.get<Int>("home_select").post(0)
    }
}
