/*
 * Sends a JSON POST request and delivers the result to a StateLiveData. A parsed ExtensionPricData
 * is posted as a success. Any exception thrown while building, sending or parsing the request is
 * caught by runCatching and handed to assignment.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postExtensionPrice(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<ExtensionPricData>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // Each map entry becomes a field of the JSON body. The reflected Java type tells
        // ResponseParser which class to build.
        RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<ExtensionPricData>(typeOf<ExtensionPricData>().javaType))
                .await()
    }.apply {
        onSuccess {
            data.postValueAndSuccess(it)
        }
        // This block runs only for a failed Result, so it never overlaps the success post.
        exceptionOrNull()?.run {
            assignment(this, data, isToastErrorMsg, logout)
        }
    }
}
