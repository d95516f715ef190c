/*
 * Shows loading, then asks the view model to cancel the order whose id is given, as a string.
 */
package com.zalnonix.fasteight.app.order

class OrderListFragInitObserve3_1(private val frag: OrderListFrag) : (Long) -> Unit {
    override fun invoke(i: Long) {
        frag.showLoading()
        frag.mViewModel.cancelOrderByOrderId(i.toString())
    }
}
