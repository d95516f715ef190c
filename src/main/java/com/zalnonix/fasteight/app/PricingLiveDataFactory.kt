/*
 * Singleton function object; each invocation builds a fresh, empty StateLiveData for OrderPricing.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.order.OrderPricing
import com.zalnonix.fasteight.livedata.StateLiveData

object PricingLiveDataFactory :()-> StateLiveData<OrderPricing> {
    override fun invoke(): StateLiveData<OrderPricing> = StateLiveData()
}
