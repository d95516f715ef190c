/*
 * Polls the order details screen for its order status. Each collector gets its own loop, which
 * emits once right away and then every 5 seconds until the collecting coroutine is cancelled.
 */
package com.zalnonix.fasteight.app.order.details

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 计时器控制
 */
internal class TimerFlow(
    private val act: OrderDetailsAct
) {

    /**
     * 每5秒发送一次订单状态判断结果
     */
    fun timerFlow(): Flow<Boolean> = flow {
        // 开始一个循环，5秒刷新一次
        while (true) {
            // 发送订单状态是否为4或6
            emit(act.mLineStatusData.orderStatus == 4 || act.mLineStatusData.orderStatus == 6)
            delay(5000L)
        }
    }


}
