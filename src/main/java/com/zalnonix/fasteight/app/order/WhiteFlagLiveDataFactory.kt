/*
 * Each invocation returns a new, empty StateLiveData that holds a whitelist flag.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object WhiteFlagLiveDataFactory : () -> StateLiveData<Boolean> {
    override fun invoke(): StateLiveData<Boolean> {
        return StateLiveData()
    }
}
