/*
 * Shows a loading indicator with a processing message, then asks the rebook screen to create the
 * order.
 */
package com.zalnonix.fasteight.app.order.rebook

class ConfirmOrderAction(private val act: RebookAct) : Function0<Unit> {
    override fun invoke() {
        act.showLoading("处理中...")
        act.createOrder()
    }
}
