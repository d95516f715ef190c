/*
 * Click handler that opens the new seat popup when the order's isSeat is 1, and otherwise shows
 * the given seat popup window.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View

class OrderDetailsSeatPopClick12(
    private val act: OrderDetailsAct,
    private val orderDetailsSeatPop: OrderDetailsSeatPop
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (act.mData.isSeat == 1) {
            act.showNewSeatPop()
        } else orderDetailsSeatPop.showPopupWindow()
    }
}
