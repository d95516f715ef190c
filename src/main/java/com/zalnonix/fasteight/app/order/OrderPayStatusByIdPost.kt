/*
 * Posts the map as JSON to url and decodes the reply as a Boolean pay status. A decoded value goes
 * into data through postValueAndSuccess. An exception from the call goes to the view model along
 * with the toast flag and the logout handler.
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
suspend inline fun orderPayStatusByIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Boolean>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure { throwable ->
        throwable?.let {
            model.assignment(it, data, isToastErrorMsg, logout)
        }
    }
}
