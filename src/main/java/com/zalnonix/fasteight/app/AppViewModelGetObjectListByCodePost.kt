/*
 * Sends a map as a JSON POST body and publishes the parsed list of ObjectListByCodeData to the
 * given StateLiveData. Any error goes to the view model's assignment handler, with the caller's
 * toast flag and logout handler.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.bean.ObjectListByCodeData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.postObjectListByCode(
    url: String,
    map: HashMap<String, Any?>,
    data: StateLiveData<List<ObjectListByCodeData>>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // MutableList and List both map to java.util.List, so the parser receives a list type that
        // still names its element class.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<List<ObjectListByCodeData>>(typeOf<MutableList<ObjectListByCodeData>>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
