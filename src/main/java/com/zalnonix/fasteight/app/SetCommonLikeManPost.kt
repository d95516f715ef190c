/*
 * Posts a JSON body built from map to url, parses the reply as a Boolean with ResponseParser, and
 * suspends until it arrives. A parsed value is passed to data through postValueAndSuccess. Any
 * thrown error, from the network or from parsing, goes with data, isToastErrorMsg and logout to
 * model.assignment, so callers see both outcomes only through data.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun setCommonLikeManPost(url: String,
                                 map:HashMap<String,Any>,
                                 data: StateLiveData<Boolean>,
                                 model: BaseViewModel,
                                 isToastErrorMsg:Boolean,
                                 logout:LogoutExceptionData) {
    val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }
        .onSuccess{
            data.postValueAndSuccess(it)
        }
    // Runs only when runCatching caught an exception, so this never follows a successful post.
    result.exceptionOrNull()?.run {
        model.assignment(this,data,isToastErrorMsg, logout)
    }
}
