/*
 * Sends map as a JSON POST to url, parses the response as a String through ResponseParser, and
 * awaits it inside the suspend call. Success and failure both report through data: a parsed string
 * via postValueAndSuccess, and any caught error via model.assignment with the toast flag and
 * logout handler.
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
suspend fun updateCancelOrderSubstitutePost(url: String,
                                            map:HashMap<String,Any>,
                                            data: StateLiveData<String>,
                                            model: BaseViewModel,
                                            isToastErrorMsg:Boolean,
                                            logout:LogoutExceptionData) {
    // onSuccess and onFailure exclude each other, so data gets either the parsed value or the
    // assignment error handling, never both.
    val result = runCatching {
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }
        .onSuccess{ data.postValueAndSuccess(it) }
        .onFailure{ model.assignment(it,data,isToastErrorMsg, logout) }

}
