/*
 * Sends the map as a JSON body to the URL and parses the reply into one RecommendTripDetailDriver,
 * which is posted to data. Failures go to model.assignment together with isToastErrorMsg and
 * logout.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun postDriverCityLinesForSingleCustomTime(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<RecommendTripDetailDriver>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // runCatching wraps errors from the request, the parsing and the await in a Result, so none of
    // them is thrown out of this suspend function.
    runCatching {
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<RecommendTripDetailDriver>(typeOf<RecommendTripDetailDriver>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
