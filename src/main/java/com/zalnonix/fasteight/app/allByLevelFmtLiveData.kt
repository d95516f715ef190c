/*
 * Each call builds a new, empty StateLiveData holding city lists keyed by string.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.livedata.StateLiveData

internal val allByLevelFmtLiveData : ()-> StateLiveData<Map<String, List<CityData>>> = {
    StateLiveData()
}
