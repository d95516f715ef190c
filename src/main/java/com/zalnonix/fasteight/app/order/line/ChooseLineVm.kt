/*
 * Fetches line lists and the points of one line from the product API, and publishes each result
 * through its own lazily created StateLiveData. Each fetch builds a URL with api and a body with
 * args, posts JSON on viewModelScope, and parses the reply with ResponseParser for the expected
 * type. A success posts the value. Any thrown error goes to assignment with the same live data.
 */
package com.zalnonix.fasteight.app.order.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.line.bean.LineData
import com.zalnonix.fasteight.app.order.line.bean.PointResponseData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class ChooseLineVm : BaseViewModel() {

    val listData: StateLiveData<MutableList<LineData>> by lazy { StateLiveData() }

    val pointData: StateLiveData<PointResponseData> by lazy { StateLiveData() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLineList(method : String, params : Array<Any>) {
        val url = api(NewApi.productApi, method)
        val data = listData
        val map = args(*params)
        // Post the JSON request; success goes to the live data, failures are handled by the base model
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<LineData>>(typeOf<MutableList<LineData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getPointList(id : Long) {
        // The endpoint name is fixed here, so only the line id goes into the request body.
        val url = api(NewApi.productApi, "getKbSpecialLinePointByLineId")
        val data = pointData
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<PointResponseData>(typeOf<PointResponseData>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

}
