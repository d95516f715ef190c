/*
 * Click handler that opens RecommendPointPop for the list entry at the stored position, but only
 * when the trip has any start or end points.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.pop.RecommendPointPop

class RecommendPointClick constructor(
    private val detail: RecommendTripDetail,
    private val act: LineAct,
    private val position: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Does nothing when both point lists are empty.
        if (detail.startPoint.size > 0 || detail.endPoint.size > 0) {
            RecommendPointPop(
                act, act.lists[position]
            ).showPopupWindow()
        }
    }

}
