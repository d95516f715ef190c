/*
 * Applies a picked start time, resets the flipper time and reloads the data. initFlipper stays
 * true until FilterFlipperReset clears it one second later.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.ext.runUiDelay

class FilterTimeSelected(private val act: RecommendTripAct) : ((Long) -> Unit) {
    override fun invoke(time: Long) {
        act.startTime = time
        act.initFlipperTime()
        act.reLoadData()
        act.initFlipper = true
        // 1s 后重置 initFlipper
        act.runUiDelay(1000, FilterFlipperReset(act))

    }
}
