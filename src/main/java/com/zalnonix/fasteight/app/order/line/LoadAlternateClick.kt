/*
 * Callback with no arguments that only asks LineAct to load alternate data.
 */
package com.zalnonix.fasteight.app.order.line

internal class LoadAlternateClick(
    private val act: LineAct,
) : () -> Unit {

    override fun invoke() {
        act.loadAlternateData()
    }
}
