/*
 * Each call produces a new, empty StateLiveData for string-map results.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

private object VipUnionPayStateFactory : () -> StateLiveData<Map<String, String>> {
    override fun invoke() = StateLiveData<Map<String, String>>()
}
