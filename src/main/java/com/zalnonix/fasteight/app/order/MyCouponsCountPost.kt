/*
 * Sends the map as a JSON body in a POST to url and parses the reply as an Int. A parsed count
 * goes into data through postValueAndSuccess. Any exception thrown by the request is passed to the
 * view model instead.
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
suspend inline fun myCouponsCountPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Int>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Int>(typeOf<Int>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure { throwable ->
        throwable?.let {
            // The same data, toast flag and logout handler go along with the error.
            model.assignment(it, data, isToastErrorMsg, logout)
        }
    }
}
