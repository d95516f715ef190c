/*
 * Fetches recommended trip lists, start and end points, seat counts and driver city lines from the
 * server, and exposes each result through its own StateLiveData. Each request method builds a map
 * with getParams for a service and method name, puts its arguments under "args", and posts it as
 * JSON to NewApi.HOST inside viewModelScope, so the call is cancelled when the view model is
 * cleared. ResponseParser turns the reply into the type built by typeOf, which is then posted with
 * postValueAndSuccess or handed with the error to assignment. The calls share no state and can run
 * in any order.
 */
package com.zalnonix.fasteight.app.order.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailList
import com.zalnonix.fasteight.app.order.rebook.StartEndPointResp
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Needed because typeOf(...).javaType, which gives ResponseParser the full generic type, is
 * experimental API.
 */
@OptIn(ExperimentalStdlibApi::class)
class RecommendTripVm : BaseViewModel() {

    /**
     * Each holder is created lazily on first access, so one that is never observed or filled is
     * never built.
     */
    val listData by lazy {
        StateLiveData<RecommendTripDetailList>()
    }

    val listAlternateData by lazy {
        StateLiveData<RecommendTripDetailList>()
    }

    val startEndData by lazy {
        StateLiveData<StartEndPointResp>()
    }

    val seatData by lazy {
        StateLiveData<HashMap<String, String>>()
    }

    val getDriverCityLinesForSingleCustomTime by lazy {
        StateLiveData<RecommendTripDetailDriver>()
    }

    fun getLineList(params: HashMap<String, Any>) {
        val map: HashMap<String, Any> = getParams("productApi", "getHotSpecialByOdCode")
        map["args"] = arrayOf(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(NewApi.HOST)
                    .addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                listData.postValueAndSuccess(it)
            }.onFailure {
                // The failure goes to the same live data as success, so observers learn of both
                // outcomes from one source.
                assignment(it, listData, true)
            }
        }

    }

    /**
     * Sends the same request as getLineList but publishes to listAlternateData, so a second list
     * can load without replacing what listData observers hold.
     */
    fun getAlternateLineList(params: HashMap<String, Any>) {
        val map: HashMap<String, Any> = getParams("productApi", "getHotSpecialByOdCode")
        map["args"] = arrayOf(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(NewApi.HOST)
                    .addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailList>(typeOf<RecommendTripDetailList>().javaType))
                    .await()
            }.onSuccess {
                listAlternateData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, listAlternateData, true)
            }
        }

    }

    fun getPointList(params: HashMap<String, Any>) {
        val map: HashMap<String, Any> = getParams("productApi", "getSpecialPointByOdCode")
        map["args"] = arrayOf(params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(NewApi.HOST)
                    .addAll(map)
                    .toParser(ResponseParser<StartEndPointResp>(typeOf<StartEndPointResp>().javaType))
                    .await()
            }.onSuccess {
                startEndData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, startEndData, true)
            }
        }

    }


    fun getSeat() {
        val map: HashMap<String, Any> = getParams("productApi", "getCarSeatNum")
        // An empty array still fills "args", so this request has the same shape as the ones that
        // carry arguments.
        map["args"] = arrayOf<String>()
        viewModelScope.launch {
            runCatching {
                // typeOf keeps the String key and value types, which a plain class reference would
                // drop when the map is parsed.
                RxHttp.postJson(NewApi.HOST)
                    .addAll(map)
                    .toParser(ResponseParser<HashMap<String, String>>(typeOf<HashMap<String, String>>().javaType))
                    .await()
            }.onSuccess {
                seatData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, seatData, true)
            }
        }

    }

    fun getDriverCityLinesForSingleCustomTime(lineId: Long, params: HashMap<String, Any>) {
        val map: HashMap<String, Any> =
            getParams(NewApi.customTimeOrderRelatedApi, "getDriverCityLinesForRealStartTime")
        // The arguments go in this order: the line id first, then the params map.
        map["args"] = arrayOf(lineId, params)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(NewApi.HOST)
                    .addAll(map)
                    .toParser(ResponseParser<RecommendTripDetailDriver>(typeOf<RecommendTripDetailDriver>().javaType))
                    .await()
            }.onSuccess {
                // This name resolves to the live-data property, not to the enclosing function of
                // the same name, because it is not called here.
                getDriverCityLinesForSingleCustomTime.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getDriverCityLinesForSingleCustomTime, true)
            }
        }

    }

}
