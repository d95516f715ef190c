/*
 * Each invocation returns a new, empty StateLiveData for substitute-order pre-pay maps.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object SubstituteOrderPrePayLiveDataFactory : () -> StateLiveData<Map<String, String>> {
    override fun invoke(): StateLiveData<Map<String, String>> {
        return StateLiveData()
    }
}
