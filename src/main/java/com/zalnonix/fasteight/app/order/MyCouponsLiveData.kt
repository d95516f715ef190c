/*
 * Holds a factory lambda: each call creates a fresh coupon-list StateLiveData.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.livedata.StateLiveData

internal val MyCouponsLiveData =
    { StateLiveData<List<CouponData>>() }
