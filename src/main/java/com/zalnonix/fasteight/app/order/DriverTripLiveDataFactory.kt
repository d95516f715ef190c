package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 司机行程结果的 StateLiveData
 */
internal val DriverTripLiveDataFactory: () -> StateLiveData<DriverLineDetailsData2> = { StateLiveData() }
