/*
 * Posts map as a JSON body to url and suspends until the response is parsed as a String. On
 * success the value is posted into data. On failure the throwable goes to model.assignment
 * together with data, the toast flag and logout.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//------------------------------------撤单------------------------------------
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun cancelOrderByOrderIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<String>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // Any exception from sending, parsing or awaiting lands in onFailure, so nothing is thrown
    // back to the calling coroutine.
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
