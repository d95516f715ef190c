/*
 * Sends one JSON POST request and routes its outcome into a caller-supplied StateLiveData. await
 * suspends until the response is parsed into CreateCheckCoupon, and then exactly one of the
 * success or failure branches runs.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Posts [map] as JSON to [url]; the parsed result goes to [data], a failure to [BaseViewModel.assignment].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun postCheckForceCouponFlag(url: String,map:HashMap<String,Any>,data:StateLiveData<CreateCheckCoupon>,
                                     model:BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData?){
    RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<CreateCheckCoupon>(typeOf<CreateCheckCoupon>().javaType))
        .runCatching {
            // Errors thrown by await, such as network or parse failures, are caught here rather
            // than escaping the coroutine.
            await()
        }.onSuccess {
            data.postValueAndSuccess(it)
        }.onFailure {
            // The toast flag and logout data go to assignment unchanged; nothing else here reads
            // them.
            model.assignment(it,data,isToastErrorMsg, logout)
        }
}
