/*
 * Sends map as a JSON POST to url and decodes the response body into a String. The result is
 * routed into data, and failures are delegated to model.assignment.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 代客下单
 * url 地址
 * map 请求参数
 * data  数据
 * model 处理异常的 ViewModel
 * isToastErrorMsg  是否toast errMsg
 * logout  登出异常数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun createSubstituteOrderPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<String>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // On failure nothing is posted to data here; model.assignment gets the throwable together
        // with data, the toast flag and logout.
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
