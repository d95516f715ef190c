/*
 * Creates a separate, empty StateLiveData for ExtensionPricData each time it is called, so no
 * state is shared between callers.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.livedata.StateLiveData

internal object ExtensionPriceLiveDataFactory : () -> StateLiveData<ExtensionPricData> {
    override fun invoke() = StateLiveData<ExtensionPricData>()
}
