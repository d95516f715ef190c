package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.livedata.StateLiveData

/**替补列表数据*/
val Any.listAlternateData: StateLiveData<RecommendTripDetailList> by lazy { StateLiveData() }
