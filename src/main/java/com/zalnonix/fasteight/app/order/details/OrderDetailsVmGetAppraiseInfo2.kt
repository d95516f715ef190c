package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 评价二次封装的数据
 */
internal val orderDetailsVmGetAppraiseInfo2: () -> StateLiveData<MutableList<AppraiseData>> = { StateLiveData() }
