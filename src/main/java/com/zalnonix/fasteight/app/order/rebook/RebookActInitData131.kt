/*
 * Callback that shows a loading message and then asks RebookAct to create the order.
 */
package com.zalnonix.fasteight.app.order.rebook

internal class RebookActInitData131(private val rebookAct: RebookAct) : () -> Unit {
    override fun invoke() {
        rebookAct.showLoading("处理中...")
        rebookAct.createOrder()
    }
}
