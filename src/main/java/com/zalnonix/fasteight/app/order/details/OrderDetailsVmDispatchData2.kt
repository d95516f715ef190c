package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 调度数据
 */
internal val orderDetailsVmDispatchData2: () -> StateLiveData<DriverLineDetailsData2> = { StateLiveData() }
