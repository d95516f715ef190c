/*
 * Sends the map as a JSON POST to url, parses the reply into a Boolean and reports the outcome
 * through data, then returns the Result to the caller.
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
suspend fun BaseViewModel.postOrderSubstitutePayStatus(
    url: String?,
    map: HashMap<String, Any?>?,
    data: StateLiveData<Boolean>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) = runCatching {
    // ResponseParser is given the runtime Java type, because the generic Boolean argument alone is
    // erased at runtime.
    RxHttp.postJson(url).addAll(map).toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
}.onSuccess {
    data.postValueAndSuccess(it)
}.onFailure {
    assignment(it, data, isToastErrorMsg, logout)
}
