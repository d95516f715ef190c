/*
 * Handles each boolean tick of the driver-status poll. A false tick asks the view model to refresh
 * the line status for the current trip and order id. A true tick cancels the polling scope, which
 * ends the collection.
 */
package com.zalnonix.fasteight.app.order.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class DriverStatusCollector(
    private val act: OrderDetailsAct,
    private val scope: CoroutineScope,
) : FlowCollector<Boolean> {
    override suspend fun emit(it: Boolean) {
        if (!it) {
            //刷新接口
            act.mViewModel.getLineStatusByTripId(act.mData.tripId, act.mData.id)
        } else {
            //取消轮询
            scope.cancel()
        }
    }
}
