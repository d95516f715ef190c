/*
 * Fetches driver trip details by posting map as JSON to url and decoding the reply into
 * DriverLineDetailsData2. The decoded value is pushed to data, and failures go to model.assignment
 * instead.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 按id获取司机行程
 * url 地址
 * map 请求参数
 * data  数据
 * model 处理异常的 ViewModel
 * isToastErrorMsg  是否toast errMsg
 * logout  登出异常数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun driverTripPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<DriverLineDetailsData2>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    // await suspends the calling coroutine until the response arrives, and runCatching captures
    // any exception from the network call or decoding so it is reported through onFailure.
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<DriverLineDetailsData2>(typeOf<DriverLineDetailsData2>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }

}
