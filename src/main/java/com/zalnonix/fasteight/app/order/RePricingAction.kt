/*
 * Delayed callback that calls rePricing(true), which requests a price even while the charter box
 * is unchecked.
 */
package com.zalnonix.fasteight.app.order

internal class RePricingAction(private val act: CreateOrderNewAct) : () -> Unit {
    override fun invoke() {
        act.rePricing(true)
    }
}
