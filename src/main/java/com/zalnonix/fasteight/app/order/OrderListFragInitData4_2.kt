/*
 * Click callback that posts 0 to every observer of the "home_select" LiveEventBus key.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

object OrderListFragInitData4_2 : (View) -> Unit {
    override fun invoke(it: View) {
        LiveEventBus.get<Int>("home_select").post(0)
    }
}
