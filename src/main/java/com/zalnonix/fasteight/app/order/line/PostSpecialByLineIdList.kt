/*
 * Posts the map as JSON, parses the reply as RecommendTripDetailList, and either publishes it to
 * the given holder or passes the error, holder and flags to the view model.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun Any.getSpecialByLineIdList(
    url: String, map: HashMap<String, Any>,
    data: StateLiveData<RecommendTripDetailList>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // Any failure while sending, parsing or awaiting lands in onFailure instead of being thrown to
    // the caller.
    runCatching {
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType)).await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
