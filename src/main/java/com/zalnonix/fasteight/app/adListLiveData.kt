/*
 * Each call builds a new, empty StateLiveData for a list of ads.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.livedata.StateLiveData

internal val adListLiveData : () -> StateLiveData<List<AdData>> = {
    StateLiveData()
}
