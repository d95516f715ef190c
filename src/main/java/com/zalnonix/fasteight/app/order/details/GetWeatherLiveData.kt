/*
 * Supplies a new StateLiveData of Weather each time it is invoked, so no two callers share a
 * holder.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.Weather
import com.zalnonix.fasteight.livedata.StateLiveData

internal object GetWeatherLiveData:() -> StateLiveData<Weather>{
    override fun invoke() = StateLiveData<Weather>()
}
