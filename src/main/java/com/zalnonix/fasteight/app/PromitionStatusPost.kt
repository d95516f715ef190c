/*
 * Sends map as a JSON POST to url, decodes the reply as a Boolean, and reports the outcome through
 * data. A decoded value is posted to data, and a failure goes to assignment. The opt-in covers the
 * experimental javaType call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun BaseViewModel.postPromitionStatus(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Boolean>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // ResponseParser gets the Java Type taken from typeOf, so it knows what to decode into. The
    // request itself only runs when await is called below.
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser<Boolean>(ResponseParser(typeOf<Boolean>().javaType))
    val result = runCatching {
        await.await()
    }
    if (result.isSuccess) {
        data.postValueAndSuccess(result.getOrThrow())
    }
    result.exceptionOrNull()?.run {
        assignment(this, data, isToastErrorMsg, logout)
    }
}
