/*
 * Posts the map as JSON and publishes the reply, parsed as a string-to-string HashMap, to the
 * given seat holder, or passes the error to the view model.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun Any.getSeat(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<HashMap<String, String>>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // typeOf builds the full generic type so the parser keeps both HashMap type arguments.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<HashMap<String, String>>(typeOf<HashMap<String, String>>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
