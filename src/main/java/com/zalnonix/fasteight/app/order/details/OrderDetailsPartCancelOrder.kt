package com.zalnonix.fasteight.app.order.details

/**
 * Shows loading first; the cast requires mViewModel to be an OrderDetailsVm.
 */
class OrderDetailsPartCancelOrder(private val act: OrderDetailsAct) : (Long, Int, List<Int>) -> Unit {
    override fun invoke(orderId: Long, businessType: Int, points: List<Int>) {
        act.showLoading()
        (act.mViewModel as OrderDetailsVm).partCancelOrder(orderId, businessType, points)
    }
}
