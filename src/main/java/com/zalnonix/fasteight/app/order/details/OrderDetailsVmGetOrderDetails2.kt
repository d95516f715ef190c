/*
 * Acts as a Function0 factory that creates a new, empty StateLiveData for OrderData per call.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.livedata.StateLiveData

object OrderDetailsVmGetOrderDetails2: Function0<StateLiveData<OrderData>> {
    override fun invoke(): StateLiveData<OrderData> {
        return StateLiveData()
    }
}
