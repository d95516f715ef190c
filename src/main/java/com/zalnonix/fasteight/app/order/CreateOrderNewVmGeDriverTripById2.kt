/*
 * Lazily creates a DriverLineDetailsData2 StateLiveData without synchronization, and every
 * CreateOrderNewVm instance shares it.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.livedata.StateLiveData

private val CreateOrderNewVm.geDriverTripById2: StateLiveData<DriverLineDetailsData2> by lazy(
    LazyThreadSafetyMode.NONE
) {
    StateLiveData<DriverLineDetailsData2>()
}
