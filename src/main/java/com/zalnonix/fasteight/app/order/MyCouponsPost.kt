/*
 * Posts the map as JSON to url and decodes the reply into a mutable list of CouponData. A decoded
 * list goes into data. Any exception from sending or parsing goes to model.assignment instead.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend inline fun myCouponsPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<MutableList<CouponData>>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData,
) {
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<MutableList<CouponData>>(typeOf<MutableList<CouponData>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure { throwable ->
        throwable?.let {
            model.assignment(it, data, isToastErrorMsg, logout)
        }
    }
}
