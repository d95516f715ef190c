/*
 * Hands back a new, empty StateLiveData for the order pay result on each invocation.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 *    desc   : 订单支付结果
 */
object OrderPayStatusLiveDataFactory : () -> StateLiveData<Boolean> {
    override fun invoke(): StateLiveData<Boolean> {
        return StateLiveData()
    }
}
