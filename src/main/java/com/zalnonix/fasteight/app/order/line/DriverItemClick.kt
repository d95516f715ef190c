/*
 * Row click that records the clicked position on the activity, raises the detail's offset by one,
 * then calls refreshDriverCityLine.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail

class DriverItemClick(
    private val act: RecommendTripAct,
    private val position: Int,
    private val detail: RecommendTripDetail,
) : (View) -> Unit {
    override fun invoke(it: View) {
        act.refreshPosition = position
        detail.offset += 1
        act.refreshDriverCityLine()
    }
}
