/*
 * Posts the map as JSON, parses the reply as StartEndPointResp, and routes either the value or the
 * thrown error into the given holder.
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

/**
 * The opt-in covers the experimental javaType.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun Any.getPointList(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<StartEndPointResp>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // runCatching traps any Throwable raised while posting, parsing or awaiting.
    runCatching {
        RxHttp.postJson(url)
            .addAll(map).toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        // Errors go to the view model with the same holder, toast flag and logout data.
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
