/*
 * Holds a factory lambda: each call builds a new, empty StateLiveData for CreateCheckCoupon.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.livedata.StateLiveData

internal val CheckForceCouponFlagLiveData =
    { StateLiveData<CreateCheckCoupon>() }
