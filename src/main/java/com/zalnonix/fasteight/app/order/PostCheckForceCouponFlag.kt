/*
 * Sends a JSON POST request and routes the outcome into the given StateLiveData. On success, the
 * parsed CreateCheckCoupon is posted as a success. On failure, the error is passed to the view
 * model's assignment together with the same data, toast flag and logout object.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed for typeOf(...).javaType.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postCheckForceCouponFlag(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<CreateCheckCoupon>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<CreateCheckCoupon>(typeOf<CreateCheckCoupon>().javaType))
            .await()
    }.apply {
        onSuccess {
            data.postValueAndSuccess(it)
        }
        // This block runs only when onSuccess did not, because a Result holds either a value or an
        // exception.
        exceptionOrNull()?.run {
            assignment(this, data, isToastErrorMsg, logout)
        }
    }
}
