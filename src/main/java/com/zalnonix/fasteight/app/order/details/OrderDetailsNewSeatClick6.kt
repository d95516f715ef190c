/*
 * Opens the new seat popup on click when the order's isSeat is 1; any other value makes the click
 * do nothing.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View

class OrderDetailsNewSeatClick6(private val act: OrderDetailsAct) : (View) -> Unit {
    override fun invoke(it: View) {
        if (act.mData.isSeat == 1) {
            act.showNewSeatPop()
            return@invoke
        }
    }
}
