package com.zalnonix.fasteight.app.order

/**
 * Calls the fragment's getData with false instead of its default argument.
 */
class OrderListFragInitData3_1(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.getData(false)
    }
}
