/*
 * Lazily creates a String StateLiveData without locking, and every CreateOrderNewVm receiver
 * shares that one delegate.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

private val CreateOrderNewVm.createtSubstituteOrder2: StateLiveData<String> by lazy(LazyThreadSafetyMode.NONE) {
    StateLiveData<String>()
}
