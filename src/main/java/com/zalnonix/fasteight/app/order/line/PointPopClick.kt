/*
 * Opens a RecommendPointPop for the list entry at the stored position, but only when the detail
 * has at least one start or end point; otherwise the click does nothing.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.pop.RecommendPointPop

class PointPopClick(private val detail: RecommendTripDetail, private val act: RecommendTripAct, private val position: Int) : ((View) -> Unit) {
    override fun invoke(it: View) {
        if (detail.startPoint.isNotEmpty() || detail.endPoint.isNotEmpty()) {
            act.run {
                RecommendPointPop(this, lists[position]).showPopupWindow()
            }

        }
    }
}
