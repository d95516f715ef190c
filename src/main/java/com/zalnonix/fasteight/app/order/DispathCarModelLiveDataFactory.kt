/*
 * Builds a new, empty StateLiveData holding a list of DispathCarModel on every invocation.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

internal object DispathCarModelLiveDataFactory : () -> StateLiveData<List<DispathCarModel>> {
    override fun invoke() = StateLiveData<List<DispathCarModel>>()
}
