/*
 * View model that fetches a rebook line's detail and an order's details over HTTP and publishes
 * each into its own lazily created StateLiveData. Each fetch builds its URL with api and its body
 * with args, posts it as JSON through RxHttp and awaits the parsed response in viewModelScope, so
 * pending requests stop when the view model is cleared. A result is posted with success state; a
 * failure is handed to assignment along with the same live data.
 */
package com.zalnonix.fasteight.app.order.rebook

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RebookHomeVm : BaseViewModel() {

    val lineDetail by lazy { StateLiveData<RebookLineDetail>() }

    /**
     * Kotlin keeps this property apart from the getOrderDetails function below, since one is a
     * property and the other a function.
     */
    val getOrderDetails by lazy { StateLiveData<OrderData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLineDetail(id: Int) {
        val url = api(NewApi.productApi, "getSpecialLineById")
        val map = args(id)
        viewModelScope.launch {
            // The reflected Java type lets ResponseParser read the generic response body as
            // RebookLineDetail; typeOf needs the opt-in above.
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<RebookLineDetail>(typeOf<RebookLineDetail>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                lineDetail.postValueAndSuccess(it)
            }.onFailure {
                // Errors for this request are shown to the user
                assignment(it, lineDetail, true, null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getOrderDetails(id: Long) {
        val url = api(NewApi.intercitySpecialLineApi, "getOrderDetailsByOrderId")
        val map = args(id)
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<OrderData>(typeOf<OrderData>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                getOrderDetails.postValueAndSuccess(it)
            }.onFailure {
                // Errors for this request are not shown to the user
                assignment(it, getOrderDetails, false, null)
            }
        }
    }

}
