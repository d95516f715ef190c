/*
 * Requests OrderData through a JSON POST built from the supplied map and awaited in a
 * BaseViewModel coroutine, then passes the outcome on with the caller's StateLiveData.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.orderDetailsPost(
        url:String,
        map:HashMap<String, Any>,
        data: StateLiveData<OrderData>, isToastErrorMsg: Boolean,logout: LogoutExceptionData)
{
    RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<OrderData>(typeOf<OrderData>().javaType))
            .let { runCatching { it.await() } }
            .onSuccess {
                data.postValueAndSuccess(it)
            }
            .onFailure {
                // Failures are passed with the same data holder to assignment, along with
                // isToastErrorMsg and logout; nothing is rethrown to the caller here.
                assignment(it, data, isToastErrorMsg, logout)
            }
}
