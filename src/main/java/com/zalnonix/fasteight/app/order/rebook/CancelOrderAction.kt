/*
 * Asks the rebook screen's view model to cancel the order with the screen's order id.
 */
package com.zalnonix.fasteight.app.order.rebook

class CancelOrderAction(private val act: RebookAct) : Function0<Unit> {
    override fun invoke() {
        act.mViewModel.cancelOrderByOrderId(act.mOrderId)
    }
}
