/*
 * Reloads the fragment's data by calling getData() with default arguments.
 */
package com.zalnonix.fasteight.app.order

class OrderListFragInitData6_2(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.getData()
    }
}
