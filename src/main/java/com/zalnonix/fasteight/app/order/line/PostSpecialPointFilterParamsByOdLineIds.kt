/*
 * Posts the map as JSON and parses the reply as StartEndPointResp, with the same flow as the
 * start/end point list request, differing only in the URL and map supplied.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.StartEndPointResp
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun Any.getSpecialPointFilterParamsByOdLineIds(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<StartEndPointResp>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // addAll puts each map entry into the JSON body before the request is sent.
        RxHttp.postJson(url)
            .addAll(map).toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
