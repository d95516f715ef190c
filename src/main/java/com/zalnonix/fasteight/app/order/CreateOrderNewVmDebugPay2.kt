/*
 * Lazily holds a single WxPayParams StateLiveData, created without synchronization and shared by
 * every CreateOrderNewVm.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.livedata.StateLiveData

private val CreateOrderNewVm.debugPay2: StateLiveData<WxPayParams> by lazy(LazyThreadSafetyMode.NONE) {
    StateLiveData<WxPayParams>()
}
