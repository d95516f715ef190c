/*
 * Posts the caller's map as JSON to url, awaits a parsed SubstituteDesc, then posts it to data or
 * hands the error to assignment.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which builds the reflect Type that ResponseParser is
 * given for parsing the reply.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.getOrderSubstituteDescByIdPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<SubstituteDesc>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
): Unit {
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<SubstituteDesc>(typeOf<SubstituteDesc>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Receives the throwable together with the same data, toast flag and logout object that
        // the caller passed in.
        assignment(it, data, isToastErrorMsg, logout)
    }
}
