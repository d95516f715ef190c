/*
 * Object that can be called as a function, and each call returns a new, empty StateLiveData for a
 * LineCouponData list.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.line.bean.LineCouponData
import com.zalnonix.fasteight.livedata.StateLiveData

internal object SelectListByLineIdsLiveData : () -> StateLiveData<List<LineCouponData>> {
    override fun invoke(): StateLiveData<List<LineCouponData>> = StateLiveData()
}
