/*
 * Holds one lazily created seat-map holder shared by every receiver.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.livedata.StateLiveData

/**座位数据*/
val Any.seatData: StateLiveData<HashMap<String, String>> by lazy {
    StateLiveData()
}
