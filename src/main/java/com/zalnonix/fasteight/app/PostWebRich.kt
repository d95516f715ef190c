/*
 * Follows the same request flow as the VIP flag call, but the reply is typed as String. The parsed
 * text reaches data through postValueAndSuccess, and failures go to assignment.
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

/** 获取web富文本 */
internal suspend fun BaseViewModel.postWebRich(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<String>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) = runCatching {
    // There is no switch to the main dispatcher, so both handlers run in the caller's coroutine
    // context.
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<String>(typeOf<String>().javaType))
        .await()
}.onSuccess { data.postValueAndSuccess(it) }
    .onFailure { assignment(it, data, isToastErrorMsg, logout) }
