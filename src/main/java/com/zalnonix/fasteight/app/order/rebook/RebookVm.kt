/*
 * Backs the rebooking screen with eight server calls, each paired with a lazily created
 * StateLiveData that observers read. Every call has the same shape: build the URL with api from a
 * service constant and an endpoint name, then pack the inputs with args. Inside viewModelScope it
 * posts them as a JSON body through RxHttp and parses the reply with ResponseParser into the live
 * data's own type. A parsed result goes to postValueAndSuccess on that live data, and any caught
 * failure goes to assignment along with the same live data. No call depends on another having run
 * first.
 */
package com.zalnonix.fasteight.app.order.rebook

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf<T>().javaType, which each request uses to hand ResponseParser the full
 * generic Java type, so Map<String, String> keeps its type arguments.
 */
@OptIn(ExperimentalStdlibApi::class)
class RebookVm: AppViewModel() {

    /**
     * Being lazy, the live data is built on first access, whether that is an observer or the
     * success or failure branch below.
     */
    val rebookOrderInfo by lazy { StateLiveData<RebookData>() }
    fun rebookOrderInfo(orderId: Long, id: Long) {
        val url = api(NewApi.intercitySpecialLineApi, "rebookOrderInfo")
        // Both ids are turned into strings before packing, while the other calls here pass their
        // values as they are.
        val map = args(orderId.toString(), id.toString())
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<RebookData>(typeOf<RebookData>().javaType))
                    .await()
            }.onSuccess {
                rebookOrderInfo.postValueAndSuccess(it)
            }.onFailure {
                // A failure passes true as assignment's third argument, as createOrder,
                // sumOtherMoneyByOrderNo, orderPrePay and getRouteStepPrice also do, while
                // debugPay, getExtensionPrice and getRemark pass false.
                assignment(it, rebookOrderInfo, true, null)
            }
        }
    }

    val createOrder by lazy { StateLiveData<String>() }
    fun createOrder(params: OrderParams) {
        val url = api(NewApi.intercitySpecialLineApi, "createRebookOrder")
        // The whole OrderParams object goes to args as a single argument, and the reply is parsed
        // as a plain String.
        val map = args(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                createOrder.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, createOrder, true, null)
            }
        }
    }

    /**
     * 获取信息中转费
     */
    val sumOtherMoneyByOrderNo by lazy { StateLiveData<String>() }
    fun sumOtherMoneyByOrderNo(id: Any) {
        val url = api(NewApi.orderApi, "sumOtherMoneyByOrderNo")
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                sumOtherMoneyByOrderNo.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, sumOtherMoneyByOrderNo, true, null)
            }
        }
    }

    val orderPrePay by lazy { StateLiveData<Map<String, String>>() }
    fun orderPrePay(id: Int, paytype: String) {
        val url = api(NewApi.intercitySpecialLineApi, "orderPrePay")
        // The id and payment type go under the keys id and paymentType in one map, which args
        // receives as its only argument.
        val mapParam = HashMap<String, Any>()
        mapParam["id"] = id
        mapParam["paymentType"] = paytype
        val map = args(mapParam)
        viewModelScope.launch {
            runCatching {
                // The reply is parsed as a string-to-string map and posted unchanged to
                // orderPrePay.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Map<String, String>>(typeOf<Map<String, String>>().javaType))
                    .await()
            }.onSuccess {
                orderPrePay.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, orderPrePay, true, null)
            }
        }
    }

    val debugPay by lazy { StateLiveData<WxPayParams>() }
    fun debugPay(id: Int) {
        // Uses the same orderPrePay endpoint as orderPrePay, but fixes paymentType to "1" and
        // parses the reply as WxPayParams instead of a map.
        val url = api(NewApi.intercitySpecialLineApi, "orderPrePay")
        val mapParam = HashMap<String, Any>()
        mapParam["id"] = id
        mapParam["paymentType"] = "1"
        val map = args(mapParam)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<WxPayParams>(typeOf<WxPayParams>().javaType))
                    .await()
            }.onSuccess {
                debugPay.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, debugPay, false, null)
            }
        }
    }

    /**
     * 查询酷宝途径步骤价格
     */
    val getRouteStepPrice by lazy { StateLiveData<Double>() }
    fun getRouteStepPrice(vararg ids: Any) {
        val url = api(NewApi.orderApi, "getKbRouteStepPrice")
        // The ids are spread into args, so their order and count reach it unchanged.
        val map = args(*ids)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Double>(typeOf<Double>().javaType))
                    .await()
            }.onSuccess {
                getRouteStepPrice.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getRouteStepPrice, true, null)
            }
        }
    }
    /**
     * 计费规则
     */
    val getExtensionPrice by lazy { StateLiveData<ExtensionPricData>() }
    fun getExtensionPrice(id: Long) {
        val url = api(NewApi.productApi, "getExtensionPrice")
        // The Long id is passed straight to args, and the reply is parsed into ExtensionPricData
        // for getExtensionPrice.
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<ExtensionPricData>(typeOf<ExtensionPricData>().javaType))
                    .await()
            }.onSuccess {
                getExtensionPrice.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getExtensionPrice, false, null)
            }
        }
    }
    val getRemark by lazy { StateLiveData<MapKeyBean>() }
    fun getRemark() {
        val url = api(NewApi.sysDictApi, "getDictDTOByCodeAndReserve")
        // The method takes no input and always packs the same two fixed strings, so every call
        // sends an identical request.
        val map = args("order_notes", "orderNotes")
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MapKeyBean>(typeOf<MapKeyBean>().javaType))
                    .await()
            }.onSuccess {
                getRemark.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getRemark, false, null)
            }
        }
    }
}
