/*
 * Singleton usable as a no-argument function; each call returns a new, empty StateLiveData of
 * OrderData.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.livedata.StateLiveData

object SelectOrderPassengerLiveDataFactory :()-> StateLiveData<OrderData> {
    override fun invoke(): StateLiveData<OrderData> = StateLiveData()
}
