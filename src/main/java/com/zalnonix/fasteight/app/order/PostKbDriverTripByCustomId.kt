/*
 * Sends a JSON POST request and parses the reply into DriverLineDetailsData2. On success, that
 * object is posted to the given StateLiveData. On failure, the caught exception goes to assignment
 * along with the same StateLiveData, toast flag and logout object.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun BaseViewModel.postKbDriverTripByCustomId(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<DriverLineDetailsData2>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    runCatching {
        // The map is flattened into the JSON body. await suspends the caller until the parsed
        // response arrives or an exception is thrown.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<DriverLineDetailsData2>(typeOf<DriverLineDetailsData2>().javaType))
            .await()
    }.apply {
        onSuccess {
            data.postValueAndSuccess(it)
        }
        // Exactly one of onSuccess and this block acts for any Result.
        exceptionOrNull()?.run {
            assignment(this, data, isToastErrorMsg, logout)
        }
    }
}
