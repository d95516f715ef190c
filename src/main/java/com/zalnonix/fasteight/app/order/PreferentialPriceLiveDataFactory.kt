/*
 * Each invocation returns a new, empty StateLiveData that holds a discount amount.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object PreferentialPriceLiveDataFactory : () -> StateLiveData<Double> {
    override fun invoke(): StateLiveData<Double> {
        return StateLiveData()
    }
}
