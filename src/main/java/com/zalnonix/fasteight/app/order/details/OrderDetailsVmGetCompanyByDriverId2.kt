package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.livedata.StateLiveData

/**
 * 司机所在公司二次封装的数据
 */
internal val orderDetailsVmGetCompanyByDriverId2: () -> StateLiveData<OrderDetailsCompanyData> = { StateLiveData() }
