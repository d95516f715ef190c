/*
 * A callback that closes the given order activity by calling finish.
 */
package com.zalnonix.fasteight.app.order

private class CreateOrderFinishAction(
    private val act: CreateOrderAct
) : () -> Unit {
    override fun invoke() {
        act.finish()
    }
}
