/*
 * Each lazily created StateLiveData is paired with a same-named function that builds the endpoint
 * with api(), turns the string varargs into a request map with args(), and fetches in
 * viewModelScope. Observers hold the property, and calling the function refreshes it
 * asynchronously. Every call launches its own coroutine, so repeated calls can run at the same
 * time.
 */
package com.zalnonix.fasteight.app.order

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.bean.OrderListSubstitutesData
import com.zalnonix.fasteight.app.order.bean.RefundPolicy
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Each request posts the args as JSON, publishes the parsed result on success
// and hands any failure to assignment().
@OptIn(ExperimentalStdlibApi::class)
class OrderListVm : AppViewModel() {
    /**
     * Kotlin tells the property and the function apart by the call syntax, so getOrderList without
     * parentheses is this LiveData. Being lazy, it is created on first access, whether by an
     * observer or by the function.
     */
    val getOrderList by lazy { StateLiveData<List<OrderData>>() }
    fun getOrderList(vararg strs: String) {
        val url = api(NewApi.intercitySpecialLineApi, "getMerberOrderListWithRangeTime")
        val data = getOrderList
        val map = args(*strs)
        viewModelScope.launch {
            runCatching {
                // typeOf(...).javaType keeps the full generic type List<OrderData>, so the parser
                // knows the element type despite erasure.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<OrderData>>(typeOf<List<OrderData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // Of the three requests, only this one passes true as the third argument to
                // assignment(); the other two pass false.
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * Same pattern as the order list, with a list of OrderListSubstitutesData.
     */
    val getOrderSubstitutes by lazy { StateLiveData<List<OrderListSubstitutesData>>() }
    fun getOrderSubstitutes(vararg strs: String) {
        val url = api(NewApi.intercitySpecialLineApi, "getOrderSubstitutes")
        val data = getOrderSubstitutes
        val map = args(*strs)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<OrderListSubstitutesData>>(typeOf<List<OrderListSubstitutesData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }

    /**
     * Holds a single RefundPolicy object rather than a list.
     */
    val getKbRefundSettingsByLineId by lazy { StateLiveData<RefundPolicy>() }
    fun getKbRefundSettingsByLineId(vararg strs: String) {
        // Uses the kbRefundSettingsApi base, not the intercity line API that the other two
        // requests use.
        val url = api(NewApi.kbRefundSettingsApi, "getKbRefundSettingsByLineId")
        val data = getKbRefundSettingsByLineId
        val map = args(*strs)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<RefundPolicy>(typeOf<RefundPolicy>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }
}
