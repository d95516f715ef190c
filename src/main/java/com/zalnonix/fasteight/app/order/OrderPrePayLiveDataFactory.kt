/*
 * Each invocation returns a new, empty StateLiveData for order pre-pay results, a string-to-string
 * map.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object OrderPrePayLiveDataFactory : () -> StateLiveData<Map<String, String>> {
    override fun invoke(): StateLiveData<Map<String, String>> {
        return StateLiveData()
    }
}
