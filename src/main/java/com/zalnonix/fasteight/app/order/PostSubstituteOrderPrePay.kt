/*
 * Posts map as a JSON body to url for a substitute order and suspends until the reply is parsed as
 * a string-to-string map. On success the map is posted to data; any thrown failure goes to
 * assignment with the toast flag and logout data.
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
 * 代下单预支付.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postSubstituteOrderPrePay(
    url: String, map: HashMap<String, Any>,
    data: StateLiveData<Map<String, String>>,
    isToastErrorMsg: Boolean, logout: LogoutExceptionData,
) {
    runCatching {
        // typeOf keeps the String type arguments of the Map in the Java Type given to
        // ResponseParser.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Map<String, String>>(typeOf<Map<String, String>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
