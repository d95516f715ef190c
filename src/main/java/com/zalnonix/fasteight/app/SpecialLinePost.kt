/*
 * Fetches one CollectLineData by posting map as JSON to url. The decoded object is posted to data
 * on success. On failure the exception goes to assignment with the toast flag and logout handler.
 * The opt-in covers the experimental javaType call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.collect.CollectLineData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun BaseViewModel.postSpecialLineById(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<CollectLineData>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser<CollectLineData>(ResponseParser(typeOf<CollectLineData>().javaType))
    val result = runCatching {
        await.await()
    }
    if (result.isSuccess) {
        data.postValueAndSuccess(result.getOrThrow())
    }
    // Runs only when the call failed, so for any result exactly one of the two branches fires.
    result.exceptionOrNull()?.run {
        assignment(this, data, isToastErrorMsg, logout)
    }
}
