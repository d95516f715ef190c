/*
 * Cancels the order previously stored in frag.refundOrder, which must be set before this runs.
 */
package com.zalnonix.fasteight.app.order

class OrderListFragInitObserve2_1(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.mViewModel.cancelOrderByOrderId(frag.refundOrder.id.toString())
    }
}
