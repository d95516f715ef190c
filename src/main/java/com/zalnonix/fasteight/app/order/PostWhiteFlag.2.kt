/*
 * Posts map as a JSON body to url and suspends until the reply is parsed as the whitelist flag, a
 * Boolean. On success the flag is posted to data; any thrown failure goes to assignment with the
 * toast flag and logout data.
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
 * 获取白名单标志.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postWhiteFlag(
    url: String, map: HashMap<String, Any>,
    data: StateLiveData<Boolean>,
    isToastErrorMsg: Boolean, logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // The failure is reported on the same data that would have held the flag.
        assignment(it, data, isToastErrorMsg, logout)
    }
}
