package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 代客下单结果的 StateLiveData
 */
internal val CreateSubstituteOrderLiveDataFactory: () -> StateLiveData<String> = { StateLiveData() }
