/*
 * On a click, stores this row's position in LineAct and moves its detail offset up by one, for
 * example from 0 to 1. It then asks LineAct to refresh the driver city lines.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail

internal class RefreshClick(
    private val act: LineAct,
    private val position: Int,
    private val detail: RecommendTripDetail,
) : (View) -> Unit {

    override fun invoke(view: View) {
        act.refreshPosition = position
        detail.offset++
        act.refreshDriverCityLine()
    }

}
