/*
 * Posts the map as a JSON body to url and parses the response into a String with ResponseParser.
 * The result is reported through data: postValueAndSuccess runs on success, and assignment
 * receives the throwable, the toast flag and logout on failure.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun BaseViewModel.createtSubstituteOrderPost(
    url: String,
    map: HashMap<String, Any?>,
    data: StateLiveData<String>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // A network or parse error here becomes a failed Result instead of being thrown.
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }
        .onFailure {
            assignment(it, data, isToastErrorMsg, logout)
        }
}
