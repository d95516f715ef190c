/*
 * Shows the loading indicator, then asks the view model to cancel the screen's current order,
 * passing its id as a string.
 */
package com.zalnonix.fasteight.app.order.details

class OrderDetailsCancelOrderById(private val act: OrderDetailsAct) : (Long) -> Unit {
    override fun invoke(id: Long) {
        act.showLoading()
        act.mViewModel.cancelOrderByOrderId(act.mData.id.toString())
    }
}
