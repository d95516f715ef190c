/*
 * Suspends while map is sent as a JSON POST to url and the reply is parsed as a String. The string
 * is posted into data on success. Otherwise the throwable, data, the toast flag and logout go to
 * model.assignment.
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

//------------------------------------删除联系人------------------------------------
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun deleteContactPost(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<String>,
    model: BaseViewModel,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // Every entry in map becomes a JSON body field, so an empty map sends an empty object.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it, data, isToastErrorMsg, logout)
    }
}
