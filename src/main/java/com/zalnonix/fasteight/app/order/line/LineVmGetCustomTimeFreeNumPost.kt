/*
 * Requests a String result from the URL, with the map sent as JSON fields. On success the String
 * goes to the StateLiveData; on failure the error is passed to the view model's assignment.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun postCustomTimeFreeNum(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<String>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // await suspends the caller until the parsed String arrives, and anything thrown inside
        // runCatching ends up in onFailure.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
