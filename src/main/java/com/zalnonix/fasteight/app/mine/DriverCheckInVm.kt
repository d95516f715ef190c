/*
 * Sends the sign-up map as a JSON POST from a viewModelScope coroutine and reports the parsed
 * Boolean, or the failure, through submitEvent.
 */
package com.zalnonix.fasteight.app.mine

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import java.util.HashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DriverCheckInVm : BaseViewModel() {

    /**
     * Carries the server's Boolean on success; failures are handed to assignment from
     * BaseViewModel.
     */
    val submitEvent: StateLiveData<Boolean> by lazy { StateLiveData() }

    @OptIn(ExperimentalStdlibApi::class)
    fun submit(sumbitMap: HashMap<String, Any>) {
        // The endpoint comes from customizedTransportDriverApi plus the signUp path, and the
        // caller's map passes through args before being added to the JSON body.
        val url = api(NewApi.customizedTransportDriverApi, "signUp")
        val map = args(sumbitMap)
        viewModelScope.launch {
            // runCatching captures network and parsing exceptions so they reach onFailure instead
            // of escaping the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                submitEvent.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, submitEvent, true, null)
            }
        }
    }
}
