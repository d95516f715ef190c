package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.DriverTripData
import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 获取行程单据二次封装的数据
 */
internal val orderDetailsVmGeDriverTripById2: () -> StateLiveData<DriverTripData> = { StateLiveData() }
