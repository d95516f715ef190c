/*
 * Each invoke returns a new, empty StateLiveData of Boolean, so separate calls get separate
 * instances.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object WhiteFlagStateFactory : () -> StateLiveData<Boolean> {

    override fun invoke(): StateLiveData<Boolean> {
        return StateLiveData()
    }
}
