/*
 * Click handler that shows the loading indicator, then requests refund settings using the order's
 * line id as a string.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View

internal class RefreshClick(
    private val act: OrderDetailsAct
) : (View) -> Unit {
    override fun invoke(p1: View) {
        act.showLoading()
        act.mViewModel.getKbRefundSettingsByLineId("${act.mData.splineId}")
    }
}
