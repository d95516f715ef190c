package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.livedata.StateLiveData

// Lazy initializer for the driver city lines state holder
internal val lineVmGetDriverCityLinesForSingleCustomTimeState: () -> StateLiveData<RecommendTripDetailDriver> =
    { StateLiveData() }
