/*
 * Coroutine body that collects the activity's timer flow into a DriverStatusCollector bound to the
 * running scope, so cancelling that scope stops the polling.
 */
package com.zalnonix.fasteight.app.order.details

import kotlinx.coroutines.CoroutineScope

internal class DriverStatusWatcher(
    private val act: OrderDetailsAct
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        //定时轮询司机状态
        act.timerFlow().collect(DriverStatusCollector(act, p1))
    }
}
