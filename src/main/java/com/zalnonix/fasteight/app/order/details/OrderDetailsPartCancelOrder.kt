/*
 * Partly cancels an order by forwarding its id, business type and the chosen point list to the
 * view model.
 */
package com.zalnonix.fasteight.app.order.details

/**
 * Shows loading first.
 */
class OrderDetailsPartCancelOrder(private val act: OrderDetailsAct) : (Long, Int, List<Int>) -> Unit {
    override fun invoke(orderId: Long, businessType: Int, points: List<Int>) {
        act.showLoading()
        act.mViewModel.partCancelOrder(orderId, businessType, points)
    }
}
