/*
 * Posts 0 on the "home_select" LiveEventBus channel when a view is clicked.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

object OrderListFragInitData14 : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus.get<Int>("home_select").post(0)
    }
}
