package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.livedata.StateLiveData

/**班次列表*/
val Any.listData: StateLiveData<RecommendTripDetailList> by lazy { StateLiveData() }
