/*
 * Process-wide StateLiveData for cancel-order results, created lazily on first access.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.livedata.StateLiveData

val CancelOrderByOrderIdLiveData by lazy {
    StateLiveData<String>()
}
