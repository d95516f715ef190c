package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 调试支付结果的 StateLiveData
 */
internal val DebugPayLiveDataFactory: () -> StateLiveData<WxPayParams> = { StateLiveData() }
