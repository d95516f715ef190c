/*
 * A no-argument callback whose body does nothing when invoked.
 */
package com.zalnonix.fasteight.app.order

object OrderListFragInitObserve5_1 : () -> Unit {
    override fun invoke() {

    }
}
