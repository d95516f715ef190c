/*
 * Builds a hotel-list query from the fields of a HoteListData and posts it as JSON to the
 * getKbHotelListByCode endpoint. The parsed list, or the failure, is published into one shared
 * StateLiveData. Calling getHoteListData fills a map, adds the optional keys only when they are
 * set, and wraps the map with args. It then launches a coroutine in viewModelScope. On success it
 * calls postValueAndSuccess, and on failure it passes the error to assignment.
 */
package com.zalnonix.fasteight.app.order.hotel

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.bean.HotelData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class HotelListVM2 : BaseViewModel() {

    /**
     * Every call to getHoteListData posts into this one lazily created instance, so observers of
     * it see the results of all requests.
     */
    val getHoteListData by lazy { StateLiveData<List<HotelData>>() }

    fun getHoteListData(params: HoteListData) {
        val map = hashMapOf<String, Any>()
        map["cityCode"] = params.cityCode        //城市ID
        map["longitude"] = params.longitude        //经度
        map["latitude"] = params.latitude            //纬度
        map["hotelName"] = params.hotelName            //酒店名称
        map["page"] = params.page                //第几页
        map["limit"] = params.limit                //每页记录数
        map["countyCode"] = params.countyCode              //区县code
        map["moreFlage"] = 1
        // A sortFlage of 0 leaves the key out of the request entirely.
        if (params.sortFlage != 0) {
            map["sortFlage"] = params.sortFlage        //排序方式
        }
        // A null or empty distance is omitted rather than sent as an empty value.
        if (!params.distance.isNullOrEmpty()) {
            map["distance"] = params.distance            //距离（传空不限制）
        }
        val url = api("productApi", "getKbHotelListByCode")
        val data = getHoteListData
        val body = args(map)
        viewModelScope.launch {
            // runCatching routes any exception from the request or the parsing to onFailure
            // instead of letting it escape the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(body)
                    .toParser(ResponseParser<MutableList<HotelData>>(typeOf<MutableList<HotelData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, false, null)
            }
        }
    }

}
