/*
 * Requests the scenic spots for the posted map as a JSON POST. The reply is decoded into a mutable
 * ScenicSpotData list and the outcome is reported through data. Failures are never thrown to the
 * caller; they are passed to assignment with the toast flag and logout handler.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.home.theme.routeindex.ScenicSpotData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun BaseViewModel.postScenicSpotByAdcodeWithScoreOrder(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<MutableList<ScenicSpotData>>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // typeOf keeps the ScenicSpotData element type, which a plain class token would erase. With
    // it, ResponseParser can build a list of that exact element type.
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser<MutableList<ScenicSpotData>>(ResponseParser(typeOf<MutableList<ScenicSpotData>>().javaType))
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
