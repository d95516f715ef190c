/*
 * Supplies a fresh, empty StateLiveData typed for CreateCheckCoupon results each time it is
 * invoked.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.livedata.StateLiveData

internal object CheckForceCouponFlagLiveDataFactory : () -> StateLiveData<CreateCheckCoupon> {
    override fun invoke() = StateLiveData<CreateCheckCoupon>()
}
