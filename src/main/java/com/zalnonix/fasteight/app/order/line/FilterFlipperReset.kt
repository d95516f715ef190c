/*
 * Delayed callback that clears the activity's initFlipper flag.
 */
package com.zalnonix.fasteight.app.order.line

class FilterFlipperReset(private val act: RecommendTripAct) : (() -> Unit) {
    override fun invoke() {
        act.initFlipper = false
    }

}
