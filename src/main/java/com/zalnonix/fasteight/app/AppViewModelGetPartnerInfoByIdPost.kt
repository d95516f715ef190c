/*
 * Sends a map as a JSON POST body and posts the parsed CooperatCheckData to the given
 * StateLiveData. Errors go to assignment with the caller's toast flag and logout handler.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.cooperate.withdrawal.CooperatCheckData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.postPartnerInfoById(
    url: String,
    map: HashMap<String, Any?>,
    data: StateLiveData<CooperatCheckData>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // The runtime type token from typeOf tells ResponseParser which class to build, since the
        // generic argument is erased.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<CooperatCheckData>(typeOf<CooperatCheckData>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
