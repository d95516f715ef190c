package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 提交订单结果的 StateLiveData
 */
internal val CreateOrderLiveDataFactory: () -> StateLiveData<String> = { StateLiveData() }
