/*
 * Holds a factory lambda: each call creates a separate, empty StateLiveData for ExtensionPricData.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.livedata.StateLiveData

internal val ExtensionPriceLiveData =
    { StateLiveData<ExtensionPricData>() }
