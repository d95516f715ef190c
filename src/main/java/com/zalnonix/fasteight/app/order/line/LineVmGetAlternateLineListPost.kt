/*
 * Posts the map as a JSON body to the given URL, parses the reply as a RecommendTripDetailList and
 * posts it to the supplied StateLiveData. Any thrown error goes instead to the view model's
 * assignment, along with the toast flag and the logout data.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because KType.javaType is still experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun postAlternateLineList(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<RecommendTripDetailList>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
