/*
 * Creates a new, empty StateLiveData of Double results on every invoke call.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object RouteStopPriceStateFactory : () -> StateLiveData<Double> {

    override fun invoke(): StateLiveData<Double> {
        return StateLiveData()
    }
}
