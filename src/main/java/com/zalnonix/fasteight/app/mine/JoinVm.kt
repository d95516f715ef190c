/*
 * Sends the join form as a JSON POST and reports the outcome through submitEvent, which JoinAct
 * observes.
 */
package com.zalnonix.fasteight.app.mine

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class JoinVm : BaseViewModel() {

    val submitEvent: StateLiveData<Boolean> by lazy { StateLiveData() }

    fun submit(sumbitMap:HashMap<String,Any>) {
        val url = api(NewApi.cooperationJoinFormApi, "toJoin")
        // The posted body is whatever args returns for the caller's map, not sumbitMap itself.
        val map = args(sumbitMap)
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared. The
        // response is parsed as a Boolean through ResponseParser using the reflected Boolean type.
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
            // Post the result on success, otherwise hand the error to the shared handler
            runCatching { await.await() }
                .onSuccess { submitEvent.postValueAndSuccess(it) }
                .onFailure { assignment(it, submitEvent, true, null) }
        }
    }
}
