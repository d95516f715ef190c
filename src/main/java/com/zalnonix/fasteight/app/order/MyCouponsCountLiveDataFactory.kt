/*
 * Hands back a new, empty StateLiveData for the coupon count on every invocation.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 *    desc   : 我的优惠券数量
 */
object MyCouponsCountLiveDataFactory : () -> StateLiveData<Int> {
    override fun invoke(): StateLiveData<Int> {
        return StateLiveData()
    }
}
