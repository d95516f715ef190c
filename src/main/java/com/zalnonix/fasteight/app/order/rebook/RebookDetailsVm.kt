/*
 * Posts the order id and rebook id as a JSON request to the intercity special line endpoint and
 * publishes the parsed RebookDetailsData through the lazily created getRebookOrderInfo
 * StateLiveData. Failures are handed to assignment with that same LiveData.
 */
package com.zalnonix.fasteight.app.order.rebook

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

class RebookDetailsVm : BaseViewModel() {
    val getRebookOrderInfo: StateLiveData<RebookDetailsData> by lazy { StateLiveData() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getRebookOrderInfo(id: Long, rebookId: Long) {
        val url = api(NewApi.intercitySpecialLineApi, "getRebookOrderInfo")
        val data = getRebookOrderInfo
        val map = args(id.toString(), rebookId.toString())
        viewModelScope.launch {
            // The request runs inside viewModelScope, so it is tied to this view model's lifetime.
            // The parser gets the full RebookDetailsData type through typeOf so the response body
            // is parsed into that class.
            val call = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<RebookDetailsData>(typeOf<RebookDetailsData>().javaType))
            // runCatching catches anything thrown by await, including network and parsing errors,
            // and sends it to onFailure instead of letting it escape the coroutine.
            runCatching { call.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }
}
