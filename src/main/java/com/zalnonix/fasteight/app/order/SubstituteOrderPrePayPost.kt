/*
 * Sends a substitute-order pre-pay request as a JSON POST and waits for the parsed string map.
 * Success is posted to the supplied StateLiveData, and any exception goes to the view model's
 * shared error handling.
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

/**
 * javaType on the KType from typeOf is an experimental stdlib API, hence the OptIn.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postSubstituteOrderPrePay(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Map<String, String>>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // The full generic map type reaches ResponseParser through typeOf, so values are parsed as
        // strings.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Map<String, String>>(typeOf<Map<String, String>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Failures are handed to the view model's shared error handling
        assignment(it, data, isToastErrorMsg, logout)
    }
}
