/*
 * Each call of this object builds and returns a new StateLiveData for pre-pay results.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

object OrderPrePayData : () -> StateLiveData<Map<String, String>> by ({

    StateLiveData<Map<String, String>>()

})
