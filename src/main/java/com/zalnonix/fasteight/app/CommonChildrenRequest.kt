/*
 * Sends map as a JSON POST to url and routes the Boolean reply into data. On success the value is
 * published through postValueAndSuccess; on failure assignment receives the error, data, the toast
 * flag and logout.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 公共函数封装：以 JSON 提交 map，成功时发布结果，失败时交给 assignment 处理
 *
 * **/
@ExperimentalStdlibApi
suspend inline fun BaseViewModel.requestCommonChildren(
    url: String,
    map: HashMap<String,Any>,
    data: StateLiveData<Boolean>,
    isToastErrorMsg: Boolean = true,
    logout: LogoutExceptionData
) {
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser<Boolean>(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
    // The request is sent at await(), and runCatching turns any error it throws into the failure
    // branch.
    runCatching { await.await() }
        .onSuccess { data.postValueAndSuccess(it) }
        .onFailure {
            assignment(it, data, isToastErrorMsg, logout)
        }
}
