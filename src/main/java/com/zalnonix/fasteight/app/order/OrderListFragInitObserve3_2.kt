/*
 * Shows loading, then asks the view model to cancel part of an order, passing the ticket count and
 * seat positions unchanged.
 */
package com.zalnonix.fasteight.app.order

class OrderListFragInitObserve3_2(private val frag: OrderListFrag) : (Long, Int, List<Int>) -> Unit {
    override fun invoke(orderId: Long, ticketNumber: Int, positionList: List<Int>) {
        //部分取消行程
        frag.showLoading()
        frag.mViewModel.partCancelOrder(orderId, ticketNumber, positionList)
    }
}
