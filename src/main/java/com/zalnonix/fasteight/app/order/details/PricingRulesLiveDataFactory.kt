/*
 * A function object that returns a new, empty StateLiveData for pricing-rule lists on every call.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

internal object PricingRulesLiveDataFactory : () -> StateLiveData<List<OrderDetailsRulesData>> {
    override fun invoke(): StateLiveData<List<OrderDetailsRulesData>> {
        return StateLiveData()
    }
}
