/*
 * Supplies a new, unshared StateLiveData of String on each invocation.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

internal object GetQRCodeByOderIdLiveData:() -> StateLiveData<String>{
    override fun invoke() = StateLiveData<String>()
}
