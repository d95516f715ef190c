/*
 * Callback that finishes the order activity when it is invoked.
 */
package com.zalnonix.fasteight.app.order

internal class FinishAction(private val act: CreateOrderNewAct) : () -> Unit {
    override fun invoke() {
        act.finish()
    }
}
