/*
 * Asks the server for a route stop price with the map as a JSON body, awaits the reply parsed as a
 * Double and posts it to data, or forwards the throwable to assignment on any failure.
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
suspend fun BaseViewModel.getRouteStopPricePost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Double>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
): Unit {
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Double>(typeOf<Double>().javaType))
            .await()
    }.onSuccess {
        // Reached only when await returned without throwing.
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
