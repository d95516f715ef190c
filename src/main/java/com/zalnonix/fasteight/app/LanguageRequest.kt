/*
 * Posts map as a JSON body to url, parses the response into LanguageData and feeds the result into
 * data. A successful await publishes the parsed object via postValueAndSuccess. Any thrown error
 * is handed to assignment together with data, the toast flag and logout.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.bean.LanguageData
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
suspend inline fun BaseViewModel.requestLanguage(
    url: String,
    map: HashMap<String,Any>,
    data: StateLiveData<LanguageData>,
    isToastErrorMsg: Boolean = true,
    logout: LogoutExceptionData
) {
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser<LanguageData>(ResponseParser<LanguageData>(typeOf<LanguageData>().javaType))
    // Nothing is sent until await() runs; runCatching catches whatever it throws.
    runCatching { await.await() }
        .onSuccess { data.postValueAndSuccess(it) }
        .onFailure {
            assignment(it, data, isToastErrorMsg, logout)
        }
}
