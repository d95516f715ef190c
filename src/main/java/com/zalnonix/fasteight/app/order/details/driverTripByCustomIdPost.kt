/*
 * Sends a JSON POST from a BaseViewModel coroutine and reports the result through the given
 * StateLiveData: the parsed DriverLineDetailsData2 goes to postValueAndSuccess on success, and
 * otherwise the error is handed to assignment.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.driverTripByCustomIdPost(
        url:String,
        map:HashMap<String, Any>,
        data: StateLiveData<DriverLineDetailsData2>, isToastErrorMsg: Boolean,logout: LogoutExceptionData ){
    // Map entries become JSON body fields; runCatching catches any error thrown by await, so it
    // reaches onFailure rather than the caller.
    RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<DriverLineDetailsData2>(typeOf<DriverLineDetailsData2>().javaType))
            .let { runCatching { it.await() } }
            .onSuccess {
                data.postValueAndSuccess(it)
            }
            .onFailure {
                assignment(it, data, isToastErrorMsg, logout)
            }



}
