/*
 * Reloads the list by calling the fragment's getData() with default arguments.
 */
package com.zalnonix.fasteight.app.order

class OrderListFragInitObserve5_2(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.getData()
    }
}
