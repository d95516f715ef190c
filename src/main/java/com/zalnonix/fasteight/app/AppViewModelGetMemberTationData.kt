/*
 * Runs one JSON POST from a BaseViewModel coroutine and publishes a HelpMemberTation, or hands the
 * error on. The parser gets a runtime type token, since generic types are erased at runtime. The
 * caller picks whether errors toast and which logout handler applies.
 */
package com.zalnonix.fasteight.app

import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Posts [map] as JSON to [url]; a parsed result goes to [data], any failure is handed to [BaseViewModel.assignment].
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun BaseViewModel.postMemberTationData(
    url: String,
    map: HashMap<String, Any?>,
    data: StateLiveData<HelpMemberTation>,
    isToastErrorMsg: Boolean,
    logout: LogoutExceptionData
) {
    // Anything thrown while building, awaiting or parsing the request is caught here instead of
    // escaping the suspend call.
    runCatching {
        // Each map entry becomes a field of the JSON body, and await suspends until parsing
        // finishes.
        RxHttp.postJson(url).addAll(map)
            .toParser(ResponseParser<HelpMemberTation>(typeOf<HelpMemberTation>().javaType))
            .await()
    }.onSuccess {
        data.postValueAndSuccess(it)
    }.onFailure {
        assignment(it, data, isToastErrorMsg, logout)
    }
}
