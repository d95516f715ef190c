/*
 * Sends a JSON POST request and parses the reply as a list of CouponData. On success, the list is
 * posted to the StateLiveData. On failure, the exception goes to assignment with the same target,
 * toast flag and logout object.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postMyCoupons(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<List<CouponData>>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<MutableList<CouponData>>(typeOf<MutableList<CouponData>>().javaType))
            .await()
    }.apply {
        onSuccess {
            data.postValueAndSuccess(it)
        }
        // This block runs only when the Result holds an exception, never after a successful post.
        exceptionOrNull()?.run {
            assignment(this, data, isToastErrorMsg, logout)
        }
    }
}
