/*
 * Sends map as a JSON POST to url and reads the parsed response as a Boolean. That value is posted
 * into data. Any error is handed to model.assignment together with data, isToastErrorMsg and
 * logout.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//------------------------------------实名认证------------------------------------
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun checkRealNamePost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<Boolean>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // ResponseParser gets the Java reflection type of Boolean, taken from typeOf, which is why the
    // function opts into ExperimentalStdlibApi.
    runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
