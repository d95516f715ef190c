package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * [getMyCouponsCountPost] 封装的数据
 */
private val myCouponsCountStateFactory: () -> StateLiveData<Int> = { StateLiveData() }
