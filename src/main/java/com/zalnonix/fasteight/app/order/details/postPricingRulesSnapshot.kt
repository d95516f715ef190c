/*
 * Adds a generic JSON POST to BaseViewModel that runs as a coroutine and sends the map entries
 * through RxHttp. It parses the reply with a ResponseParser built from the reified type T.
 */
package com.zalnonix.fasteight.app.order.details

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Posts [map] as JSON to [url] and delivers the parsed result to [data];
 * failures are handed to [BaseViewModel.assignment].
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Any> BaseViewModel.post(
    url: String,
    map: HashMap<String, Any>,
    data: StateLiveData<T>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData? = null,
) {
    // viewModelScope cancels this request when the view model is cleared.
    viewModelScope.launch {
        // runCatching around await turns any throw from sending or parsing into a failed Result,
        // so the error goes to assignment instead of escaping the coroutine.
        RxHttp.postJson(url)
            .addAll(map)
            .toParser(ResponseParser<T>(typeOf<T>().javaType))
            .runCatching { await() }
            .onSuccess { data.postValueAndSuccess(it) }
            .onFailure { assignment(it, data, isToastErrorMsg, logout) }
    }
}
