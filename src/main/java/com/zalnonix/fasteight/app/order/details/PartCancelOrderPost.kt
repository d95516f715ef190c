/*
 * Performs one JSON POST built from the map, parses the reply as a String, and reports either that
 * value or the error into the given StateLiveData.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun partCancelOrderPost(url:String,map:HashMap<String,Any>,data:StateLiveData<String>,model: BaseViewModel,isToastErrorMsg:Boolean,logout: LogoutExceptionData)
{
    kotlin.runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }.onSuccess {
        // This runs only when both the request and the parsing succeed; otherwise assignment
        // receives the exception along with the toast and logout flags.
        data.postValueAndSuccess(it)
    }.onFailure {
        model.assignment(it,data,isToastErrorMsg,logout)
    }
}
