/*
 * Makes the same kind of request as the other order posts: a JSON POST of map to url, with the
 * reply parsed as a Boolean and delivered to data, and errors handed to assignment.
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
suspend fun BaseViewModel.postWhiteFlag(
    url: String?,
    map: HashMap<String, Any?>?,
    data: StateLiveData<Boolean>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) = runCatching {
    RxHttp.postJson(url).addAll(map).toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType)).await()
}.onSuccess {
    data.postValueAndSuccess(it)
}.onFailure {
    // onFailure returns the same Result, so the caller can still inspect the throwable after
    // assignment has handled it.
    assignment(it, data, isToastErrorMsg, logout)
}
