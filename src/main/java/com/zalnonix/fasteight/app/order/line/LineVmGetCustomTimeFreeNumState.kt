package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.livedata.StateLiveData

// Lazy initializer for the free-number state holder
internal val lineVmGetCustomTimeFreeNumState: () -> StateLiveData<String> = { StateLiveData() }
