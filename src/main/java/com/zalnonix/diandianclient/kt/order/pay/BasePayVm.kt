/*
 * Makes two payment calls to the server, each posting the order arguments as JSON to a
 * NewApi.payment endpoint. Each call publishes the parsed String body into its own StateLiveData,
 * or passes the error to assignment. The requests run in viewModelScope, so they are cancelled
 * when the view model is cleared. BasePayAct observes payQuery.
 */
package com.zalnonix.diandianclient.kt.order.pay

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

/**
 * The opt-in covers typeOf<String>().javaType, which tells ResponseParser to parse the response
 * body as a String.
 */
@OptIn(ExperimentalStdlibApi::class)
open class BasePayVm : BaseViewModel() {
    val payResult: StateLiveData<String> by lazy { StateLiveData<String>() }

    fun payResult(orderNo: String, paycode: String, payResultString: String) {
        getParams("payment", "paymentResult").put(
            "args",
            arrayOf(orderNo, paycode, payResultString)
        )
        val url = api(NewApi.payment, "paymentResult")
        val map = args(orderNo)
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // runCatching turns a network or parse failure into an error state on payResult,
            // instead of letting the exception escape the coroutine.
            runCatching { await.await() }
                .onSuccess { payResult.postValueAndSuccess(it) }
                .onFailure { assignment(it, payResult, true, null) }
        }
    }

    val payQuery: StateLiveData<String> by lazy { StateLiveData<String>() }

    fun payQuery(orderNo: String) {
        val url = api(NewApi.payment, "queryThirdPayStatus")
        val map = args(orderNo)
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // On success, the value goes out together with a success state, which BasePayAct's
            // observer turns into payOk; on failure, its error observer calls payCancel.
            runCatching { await.await() }
                .onSuccess { payQuery.postValueAndSuccess(it) }
                .onFailure { assignment(it, payQuery, true, null) }
        }
    }
}
