/*
 * Posts map as JSON to url and decodes the reply as a String. On success the string is posted to
 * data. Any error goes to assignment, along with the toast flag and logout handler, and not to the
 * caller.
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

suspend fun BaseViewModel.postProvisionHtml(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<String>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser<String>(ResponseParser(typeOf<String>().javaType))
    // runCatching turns network and parsing exceptions from the suspended call into a failed
    // Result, so they do not propagate.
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
