/*
 * Asks the view model to cancel the screen's current order by its id as a string, with no loading
 * shown.
 */
package com.zalnonix.fasteight.app.order.details

class OrderDetailsCancelOrderNoArg(private val act: OrderDetailsAct) : () -> Unit {
    override fun invoke() {
        act.mViewModel.cancelOrderByOrderId(act.mData.id.toString())
    }
}
