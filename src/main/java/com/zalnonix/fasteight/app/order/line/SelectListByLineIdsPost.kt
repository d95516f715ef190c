/*
 * Sends map as a JSON POST to url, parses the reply into a LineCouponData list and reports the
 * result through data: success posts the list, and any failure goes to model.assignment.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.line.bean.LineCouponData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in covers typeOf(...).javaType, which builds the full generic list type that the parser
 * needs.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun selectListByLineIdsPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<List<LineCouponData>>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean, logout: LogoutExceptionData) {
    // Catches every Throwable, including failures from await, so errors are routed to onFailure
    // instead of being thrown to the caller.
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<List<LineCouponData>>(typeOf<List<LineCouponData>>().javaType))
            .await()
    }.onSuccess { response ->
        data.postValueAndSuccess(response)
    }.onFailure { error ->
        model.assignment(error, data, isToastErrorMsg, logout)
    }
}
