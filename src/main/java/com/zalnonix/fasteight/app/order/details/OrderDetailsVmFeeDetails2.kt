package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 获取费用二次封装的数据
 */
internal val orderDetailsVmFeeDetails2: () -> StateLiveData<OrderFeeDetailsData> = { StateLiveData() }
