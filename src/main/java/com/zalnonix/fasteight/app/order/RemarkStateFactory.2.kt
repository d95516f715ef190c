package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * [getRemarkPost] 封装的数据
 */
private val remarkStateFactory: () -> StateLiveData<MapKeyBean> = { StateLiveData() }
