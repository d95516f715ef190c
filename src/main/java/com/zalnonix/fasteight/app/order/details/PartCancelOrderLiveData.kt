/*
 * Supplies a new StateLiveData of String on each invocation.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

internal object PartCancelOrderLiveData:() -> StateLiveData<String>{
    override fun invoke() = StateLiveData<String>()
}
