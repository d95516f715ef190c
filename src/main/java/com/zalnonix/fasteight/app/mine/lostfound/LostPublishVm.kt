/*
 * Loads a list of orders and sends create or edit requests for a lost-or-found entry, exposing
 * each result through an observable state holder. Each call builds an endpoint with api and
 * collects parameters with args. It then launches a coroutine in viewModelScope and posts a JSON
 * body through RxHttp. A success is pushed with postValueAndSuccess; a thrown error is caught by
 * runCatching and handed to assignment with the same holder. submit and edit both write to
 * submitEvent, so its observer sees the outcome of either call.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.lostfound.data.TtreeDayOrder
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf(...).javaType, which turns the reified Kotlin type into a Java Type so
 * ResponseParser keeps generic element types such as those of MutableList.
 */
@OptIn(ExperimentalStdlibApi::class)
class LostPublishVm : BaseViewModel() {
    /**
     * Created on first access; getOrderLists fills it with the parsed list or passes failures to
     * it.
     */
    val orderLists by lazy { StateLiveData<List<TtreeDayOrder>>() }
    val submitEvent by lazy { StateLiveData<String>() }
    val editEvent by lazy { StateLiveData<String>() }

    /**
     * 获取近三天订单
     */
    fun getOrderLists() {
        val url = api(NewApi.orderApi, "latelyThreeDaysOfOrder")
        val data = orderLists
        val map = args()
        // The coroutine is cancelled together with the ViewModel, so a late response is not posted
        // afterwards.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<TtreeDayOrder>>(typeOf<MutableList<TtreeDayOrder>>().javaType))
                    .await()
            }.onSuccess {
                // The MutableList parsed above fits here because MutableList is a subtype of the
                // List this holder carries.
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * 发布
     */
    fun submit(
        infoType: Int,
        driverCityLineId: Long,
        description: String,
        userName: String,
        userPhone: String,
        filePaths: List<String>
    ) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "createLostOrFound")
        val data = submitEvent
        // The fields are collected in a map that goes through args before addAll puts them into
        // the JSON body.
        val map = args(HashMap<String, Any>().apply {
            put("infoType", infoType)
            put("driverCityLineId", driverCityLineId)
            put("description", description)
            put("userName", userName)
            put("userPhone", userPhone)
            put("filePaths", filePaths)
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    /**
     * 编辑发布
     */
    fun edit(
        id: Long,
        driverCityLineId: Long,
        description: String,
        userName: String,
        userPhone: String,
        filePaths: List<String>
    ) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "editLostOrFound")
        val data = submitEvent
        val map = args(HashMap<String, Any>().apply {
            // Unlike submit, the entry is identified by id and no infoType is sent.
            put("id", id)
            put("driverCityLineId", driverCityLineId)
            put("description", description)
            put("userName", userName)
            put("userPhone", userPhone)
            put("filePaths", filePaths)
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
