/*
 * Sends the map as a JSON POST body to the given url and parses the reply as a string-to-string
 * map. A successful result is posted into the supplied StateLiveData with a success state. A
 * failure is handed to the view model's assignment along with the toast flag and logout handler.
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

/**
 * The opt-in is needed because typeOf(...).javaType is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postVipUnionPay(
    url: String,
    map: HashMap<String, String>,
    data: StateLiveData<Map<String, String>>,
    isToastErrorMsg: Boolean, logout: LogoutExceptionData
) {
    runCatching {
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<Map<String, String>>(typeOf<Map<String, String>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
