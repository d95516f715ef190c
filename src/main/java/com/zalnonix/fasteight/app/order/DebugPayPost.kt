/*
 * Requests debug payment parameters by posting map as JSON to url and parsing the reply into
 * WxPayParams. The parsed value is published to data, while any failure is passed to
 * model.assignment with the toast flag and logout data.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 调试支付，返回微信支付参数
 * url 地址
 * map 请求参数
 * data  数据
 * model 处理异常的 ViewModel
 * isToastErrorMsg  是否toast errMsg
 * logout  登出异常数据
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun debugPayPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<WxPayParams>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<WxPayParams>(typeOf<WxPayParams>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
