/*
 * Posts the map as a JSON body to url, parses the reply into OrderFeeDetailsData through
 * ResponseParser, and publishes the outcome on data. A parsed value is posted to data, while a
 * thrown error goes to model.assignment.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取费用数据请求
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun feeDetailsPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<OrderFeeDetailsData>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // runCatching turns any exception from the request, parsing or await into a failed Result, so
    // it does not escape this suspend function.
    val obj = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<OrderFeeDetailsData>(typeOf<OrderFeeDetailsData>().javaType))
            .await()
    }
    obj.onSuccess { data.postValueAndSuccess(it) }
    obj.onFailure { model.assignment(it, data, isToastErrorMsg, logout) }
}
