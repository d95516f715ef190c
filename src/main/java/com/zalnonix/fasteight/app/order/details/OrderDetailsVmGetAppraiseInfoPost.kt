/*
 * Posts map as JSON to url and parses the reply as a mutable list of AppraiseData. A success posts
 * the list to data, and a failure is passed to model.assignment.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取评价信息
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun getAppraiseInfoPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<MutableList<AppraiseData>>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    val obj = runCatching {
        // typeOf gives the full parameterized list type, element type included, which is passed on
        // to ResponseParser.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<MutableList<AppraiseData>>(typeOf<MutableList<AppraiseData>>().javaType))
            .await()
    }
    obj.onSuccess { data.postValueAndSuccess(it) }
    obj.onFailure { model.assignment(it, data, isToastErrorMsg, logout) }
}
