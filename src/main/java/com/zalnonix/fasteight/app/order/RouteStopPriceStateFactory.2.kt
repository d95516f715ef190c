package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * [getRouteStopPricePost] 封装的数据
 */
private val routeStopPriceStateFactory: () -> StateLiveData<Double> = { StateLiveData() }
