/*
 * Fetches one order's detail data from several backend services and exposes each result through
 * its own StateLiveData. Each request method follows the same path. It builds the endpoint with
 * api and the body with args, launches a coroutine in viewModelScope, POSTs the body as JSON
 * through RxHttp and parses the reply with ResponseParser. A parsed value is posted with
 * postValueAndSuccess, and a thrown error goes to assignment along with the same LiveData, a
 * boolean flag and an optional LogoutExceptionData. The LiveData fields are the only shared state,
 * so calling a method twice posts twice to the same field, and whichever reply finishes last is
 * what stays there.
 */
package com.zalnonix.fasteight.app.order.details

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.DriverTripData
import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.bean.OrderDetailsLineStatusData
import com.zalnonix.fasteight.app.order.bean.RefundPolicy
import com.zalnonix.fasteight.app.order.bean.Weather
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers the javaType conversion on typeOf results, which the standard library marks
 * experimental; every parser below relies on it to get a full generic Java Type.
 */
@OptIn(ExperimentalStdlibApi::class)
class OrderDetailsVm : BaseViewModel() {
    /**包车订单详情*/
    val getOrderDetails by lazy { StateLiveData<OrderData>() }

    /** 线路详情  获取车次信息*/
    val geDriverTripById by lazy { StateLiveData<DriverTripData>() }

    /** 获取双方的到达信息 */
    val getLineStatusByTripId by lazy { StateLiveData<OrderDetailsLineStatusData>() }

    /** 获取评价信息 */
    val getAppraiseInfo by lazy { StateLiveData<List<AppraiseData>>() }

    /** 订单-获取订单评价明细 */
    val orderEvaluateDetail by lazy { StateLiveData<List<AppraiseData>>() }

    /** 根据司机id获取公司名称 */
    val getCompanyByDriverId by lazy { StateLiveData<OrderDetailsCompanyData>() }

    /** 包车|规划|跨城拼车 费用明细 */
    val feeDetails by lazy { StateLiveData<OrderFeeDetailsData>() }

    /** 航班联动 */
    val getQRCodeByOderId by lazy { StateLiveData<String>() }

    /** 包车调度信息 */
    val dispatchData by lazy { StateLiveData<DriverLineDetailsData2>() }

    /** 包车取消订单 */
    val cancelOrderByOrderId by lazy { StateLiveData<String>() }

    /** 部分取消订单 */
    val partCancelOrder by lazy { StateLiveData<String>() }

    /** 获取天气 */
    val getWeather by lazy { StateLiveData<Weather>() }

    /** 获取快捷包车订单计价明细 */
    val queryPricingRulesSnapshotByOrderId by lazy { StateLiveData<List<OrderDetailsRulesData>>() }

    /** 获取快捷包车退订费规则 */
    val getKbRefundSettingsByLineId by lazy { StateLiveData<RefundPolicy>() }

    /**包车订单详情*/
    fun getOrderDetails(id: Long) {
        // The endpoint and target LiveData are read into locals before launching, so the coroutine
        // works with fixed references.
        val url = api(NewApi.intercitySpecialLineApi, "getOrderDetailsByOrderId")
        val data = getOrderDetails
        val map = args(id)
        // The LogoutExceptionData carries the order id and reaches assignment only on failure;
        // every method that builds one uses the same code 1.
        val logout = LogoutExceptionData(1).apply { this.id = id }
        viewModelScope.launch {
            // runCatching turns a network or parse exception into a Result, so a failed request
            // reaches onFailure instead of escaping the coroutine.
            runCatching {
                // typeOf keeps the type arguments that erasure would drop, so ResponseParser
                // receives, for example, List<AppraiseData> rather than a raw List; await suspends
                // until the reply is parsed.
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<OrderData>(typeOf<OrderData>().javaType)).await()
            }.onSuccess {
                // On success the parsed value goes straight to the field with no further checks.
                data.postValueAndSuccess(it)
            }.onFailure {
                // The third argument to assignment is true here, while several methods below pass
                // false; the methods do not otherwise differ in how they handle errors.
                assignment(it, data, true, logout)
            }
        }
    }

    /**
     * Same request path as getOrderDetails; only the endpoint, the result type and the false flag
     * passed to assignment differ.
     */
    fun geDriverTripById(id: Long) {
        val url = api(NewApi.intercitySpecialLineApi, "getKbDriverTripById")
        val data = geDriverTripById
        val map = args(id)
        val logout = LogoutExceptionData(1).apply { this.id = id }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<DriverTripData>(typeOf<DriverTripData>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, logout)
            }
        }
    }


    /** 获取双方的到达信息 */
    fun getLineStatusByTripId(id: Long, orderId: Long) {
        val url = api(NewApi.intercitySpecialLineApi, "getLineStatusByTripId")
        val data = getLineStatusByTripId
        val map = args(id, orderId)
        val logout = LogoutExceptionData(1).apply { this.id = id }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<OrderDetailsLineStatusData>(typeOf<OrderDetailsLineStatusData>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, logout)
            }
        }
    }

    /** 获取评价信息 */
    fun getAppraiseInfo(id: Long) {
        val url = api(NewApi.appraiseApi, "getAppraiseInfo")
        val data = getAppraiseInfo
        // The request body is built only from clientType set to the string "1"; the id parameter
        // is used solely for the LogoutExceptionData.
        val map = args(HashMap<String, Any>().apply { this["clientType"] = "1" })
        val logout = LogoutExceptionData(1).apply { this.id = id }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<AppraiseData>>(typeOf<List<AppraiseData>>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, logout)
            }
        }
    }

    /** 订单-获取订单评价明细 */
    fun orderEvaluateDetail(params: HashMap<String, Any>) {
        val url = api(NewApi.orderApi, "orderEvaluateDetail")
        val data = orderEvaluateDetail
        val map = args(params)
        // The logout id comes from the orderId entry via toString and toLong, before the coroutine
        // starts and outside runCatching. A missing key yields "null", so toLong throws
        // NumberFormatException to the caller, as does any non-numeric value. An entry of 42 or
        // "42" both give 42L.
        val logout = LogoutExceptionData(1).apply { this.id = params["orderId"].toString().toLong() }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<AppraiseData>>(typeOf<List<AppraiseData>>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, logout)
            }
        }
    }

    /** 根据司机id获取公司名称 */
    fun getCompanyByDriverId(driverId: String, id: Long) {
        val url = api(NewApi.productApi, "getCompanyByDriverId")
        val data = getCompanyByDriverId
        val map = args(driverId)
        val logout = LogoutExceptionData(1).apply { this.id = id }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<OrderDetailsCompanyData>(typeOf<OrderDetailsCompanyData>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, logout)
            }
        }
    }

    /** 包车|规划|跨城拼车 费用明细 */
    fun feeDetails(orderNo: String?) {
        val url = api(NewApi.orderApi, "feeDetailsOld")
        val data = feeDetails
        // The map is typed Any?, so a null orderNo is still put under the key orderNo rather than
        // left out.
        val map = args(HashMap<String, Any?>().apply { this["orderNo"] = orderNo })
        val logout = LogoutExceptionData(1).apply { id = id }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<OrderFeeDetailsData>(typeOf<OrderFeeDetailsData>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, logout)
            }
        }
    }

    /** 航班联动 */
    fun getQRCodeByOderId(orderID: Long) {
        val url = api(NewApi.adApi, "getQRCodeByOderId")
        val data = getQRCodeByOderId
        val map = args(orderID)
        // The same order id goes into the body through args and into the LogoutExceptionData.
        val logout = LogoutExceptionData(1).apply { this.id = orderID }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, logout)
            }
        }
    }

    /** 包车调度信息 */
    fun getKbDriverTripByCustomId(id: Long, mDate: Long, orderId: Long) {
        val url = api(NewApi.productApi, "getKbDriverTripByCustomId")
        val data = dispatchData
        // Only id and mDate go into the body, and orderId serves just as the logout id. The result
        // lands in dispatchData rather than in a field named after the method.
        val map = args(id, mDate)
        val logout = LogoutExceptionData(1).apply { this.id = orderId }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<DriverLineDetailsData2>(typeOf<DriverLineDetailsData2>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, logout)
            }
        }
    }

    /** 包车取消订单 */
    fun cancelOrderByOrderId(id: String) {
        val url = api(NewApi.intercitySpecialLineApi, "cancelOrderByOrderId")
        val data = cancelOrderByOrderId
        val map = args(id)
        // toLong runs before launching and outside runCatching, so a non-numeric id such as "abc"
        // throws NumberFormatException to the caller and no request is sent.
        val logout = LogoutExceptionData(1).apply { this.id = id.toLong() }
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, logout)
            }
        }

    }

    /** 部分取消订单 */
    fun partCancelOrder(id: Any, count: Int, personIds: List<Int>) {
        val url = api(NewApi.intercitySpecialLineApi, "partCancelOrder")
        val data = partCancelOrder
        val map = args(HashMap<String, Any>().apply {
            this["orderId"] = id
            // productQuantity is sent only for a positive count. A count of 2 adds productQuantity
            // = 2, while 0 or a negative count leaves the key out. orderPassengerIds is always
            // sent, even as an empty list.
            if (count > 0) this["productQuantity"] = count
            this["orderPassengerIds"] = personIds
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // No LogoutExceptionData is built here or in the three methods below, so
                // assignment receives null.
                assignment(it, data, true, null)
            }
        }
    }

    /**  获取天气 */
    fun postWeatherOrder(id: Any) {
        val url = api(NewApi.intercitySpecialLineApi, "getWeatherByOrder")
        val data = getWeather
        // id is typed Any and handed to args as it is, so the caller's value decides what type is
        // sent.
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<Weather>(typeOf<Weather>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**  获取快捷包车订单计价明细 */
    fun queryPricingRulesSnapshotByOrderId(id: Any) {
        // This request goes to kbOrderInfoApi instead of the intercity service, and the full
        // List<OrderDetailsRulesData> type reaches the parser so that each element is parsed as
        // that class.
        val url = api(NewApi.kbOrderInfoApi, "queryPricingRulesSnapshotByOrderId")
        val data = queryPricingRulesSnapshotByOrderId
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<List<OrderDetailsRulesData>>(typeOf<List<OrderDetailsRulesData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**  获取快捷包车退订费规则 */
    fun getKbRefundSettingsByLineId(vararg strs: String) {
        val url = api(NewApi.kbRefundSettingsApi, "getKbRefundSettingsByLineId")
        val data = getKbRefundSettingsByLineId
        // The spread operator passes each string to args as a separate argument, so a call with no
        // strings passes none.
        val map = args(*strs)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<RefundPolicy>(typeOf<RefundPolicy>().javaType)).await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // Like getCompanyByDriverId, this method passes false to assignment, but it has no
                // logout data, which makes it the only call here with both false and null.
                assignment(it, data, false, null)
            }
        }
    }

}
