/*
 * Runs the refund data's stored click action, which must be non-null.
 */
package com.zalnonix.fasteight.ext

internal class RefundClickAction(
    private val data: RefundData
) : () -> Unit {
    override fun invoke() {
        data.click!!()
    }
}
