/*
 * Fetches OrderDetailsLineStatusData by JSON POST inside a BaseViewModel coroutine; a parsed
 * response is posted to the StateLiveData via postValueAndSuccess, and any thrown error is
 * forwarded to assignment together with that holder.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.OrderDetailsLineStatusData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because typeOf(...).javaType, which gives ResponseParser the target Java
 * Type, is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.lineStatusByTripIdPost(
        url:String,
        map:HashMap<String, Any>,
        data: StateLiveData<OrderDetailsLineStatusData>, isToastErrorMsg: Boolean,logout: LogoutExceptionData ){
    RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<OrderDetailsLineStatusData>(typeOf<OrderDetailsLineStatusData>().javaType))
            .let { runCatching { it.await() } }
            .onSuccess {
                data.postValueAndSuccess(it)
            }
            .onFailure {
                assignment(it, data, isToastErrorMsg, logout)
            }
}
