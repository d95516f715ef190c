package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * [getOrderSubstituteDescByIdPost] 封装的数据
 */
private val substituteDescStateFactory: () -> StateLiveData<SubstituteDesc> = { StateLiveData() }
