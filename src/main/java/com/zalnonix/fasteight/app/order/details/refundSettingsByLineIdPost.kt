/*
 * Loads a RefundPolicy with a JSON POST from a BaseViewModel coroutine, delivers the parsed policy
 * to the given StateLiveData via postValueAndSuccess, or hands the failure to assignment with that
 * holder.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.RefundPolicy
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.refundSettingsByLineIdPost(
        url:String,
        map:HashMap<String, Any>,
        data: StateLiveData<RefundPolicy>, isToastErrorMsg: Boolean,logout: LogoutExceptionData ){
    // ResponseParser is given the Java Type of RefundPolicy, obtained via typeOf, as the type to
    // read the awaited response as.
    RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<RefundPolicy>(typeOf<RefundPolicy>().javaType))
            .let { runCatching { it.await() } }
            .onSuccess {
                data.postValueAndSuccess(it)
            }
            .onFailure {
                assignment(it, data, isToastErrorMsg, logout)
            }
}
