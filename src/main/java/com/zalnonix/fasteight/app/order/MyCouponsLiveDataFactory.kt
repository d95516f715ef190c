/*
 * Hands back a new, empty StateLiveData that holds a mutable list of coupons each time it is
 * invoked.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 *    desc   : 我的优惠券
 */
object MyCouponsLiveDataFactory : () -> StateLiveData<MutableList<CouponData>> {
    override fun invoke(): StateLiveData<MutableList<CouponData>> {
        return StateLiveData()
    }
}
