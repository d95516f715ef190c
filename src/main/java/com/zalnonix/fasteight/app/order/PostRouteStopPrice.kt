/*
 * Posts the map as JSON to url and expects a Double in the reply; the value goes into data, and
 * any thrown error goes into assignment.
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
suspend fun BaseViewModel.postRouteStopPrice(
    url: String?,
    map: HashMap<String, Any?>?,
    data: StateLiveData<Double>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) = runCatching {
    // await suspends the coroutine until the reply is parsed, so runCatching catches network and
    // parse errors alike.
    RxHttp.postJson(url).addAll(map).toParser(ResponseParser<Double>(typeOf<Double>().javaType)).await()
}.onSuccess {
    data.postValueAndSuccess(it)
}.onFailure {
    assignment(it, data, isToastErrorMsg, logout)
}
