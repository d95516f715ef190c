/*
 * Each invoke returns a new, empty StateLiveData for OrderDetailsLineStatusData, so callers never
 * share a holder through this object.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.OrderDetailsLineStatusData
import com.zalnonix.fasteight.livedata.StateLiveData

object OrderDetailsVmGetLineStatusByTripId2 : Function0<StateLiveData<OrderDetailsLineStatusData>> {
    override fun invoke(): StateLiveData<OrderDetailsLineStatusData> {
        return StateLiveData()
    }
}
