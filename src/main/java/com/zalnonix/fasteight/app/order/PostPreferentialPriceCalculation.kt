/*
 * Posts map as a JSON body to url and suspends until the reply is parsed as the discount amount, a
 * Double. On success the amount is posted to data; any thrown failure goes to assignment with the
 * toast flag and logout data.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 优惠金额计算.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postPreferentialPriceCalculation(
    url: String, map: HashMap<String, Any>,
    data: StateLiveData<Double>,
    isToastErrorMsg: Boolean, logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Double>(typeOf<Double>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // The failure is reported on the same data that would have held the amount.
        assignment(it, data, isToastErrorMsg, logout)
    }
}
