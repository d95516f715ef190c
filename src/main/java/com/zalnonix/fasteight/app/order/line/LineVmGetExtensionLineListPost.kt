/*
 * Posts the map as a JSON body to the URL and parses the reply into a RecommendTripDetailList for
 * data. On any thrown error it calls model.assignment with data, the toast flag and logout.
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

@OptIn(ExperimentalStdlibApi::class)
suspend fun postExtensionLineList(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<RecommendTripDetailList>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // Each map entry is added as a field of the JSON request body.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
