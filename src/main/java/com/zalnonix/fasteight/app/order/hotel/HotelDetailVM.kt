/*
 * Fetches one hotel by id: DetailData posts a JSON request inside viewModelScope, parses the reply
 * as HotelData and reports the outcome through getDetailData, which observers read.
 */
package com.zalnonix.fasteight.app.order.hotel

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.order.bean.HotelData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 酒店详情
 * */
class HotelDetailVM:BaseViewModel() {

    val getDetailData by lazy { StateLiveData<HotelData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun DetailData(id:Int) {
        val url = api("productApi", "getKbHotelById")
        val map = args(id)
        viewModelScope.launch {
            // typeOf(...).javaType passes the full type to ResponseParser. Any exception from the
            // request or from parsing is caught here and sent to onFailure, so it does not escape
            // the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<HotelData>(typeOf<HotelData>().javaType))
                    .await()
            }.onSuccess {
                getDetailData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getDetailData, false, null)
            }
        }
    }

}
