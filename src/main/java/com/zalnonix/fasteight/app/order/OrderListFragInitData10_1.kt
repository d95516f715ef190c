/*
 * Runs OrderListFrag's getData() with its default arguments when invoked.
 */
package com.zalnonix.fasteight.app.order

class OrderListFragInitData10_1(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.getData()
    }
}
