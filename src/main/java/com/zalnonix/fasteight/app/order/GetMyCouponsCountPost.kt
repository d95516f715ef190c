/*
 * Posts the map as a JSON body to url, parses the reply as an Int and publishes it through the
 * given StateLiveData, routing any failure to assignment.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.getMyCouponsCountPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Int>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
): Unit {
    // runCatching turns any exception from the request, parsing or await into a failed Result, so
    // onSuccess and onFailure take the place of a try/catch.
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Int>(typeOf<Int>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
