/*
 * Fetches hotels and counties in two separate requests, each launched in viewModelScope.
 * getHoteListData turns a HoteListData query into a parameter map and loads a page of HotelData.
 * getAreaData loads the CountyContent entries for a city code. Each request posts its result or
 * its error to its own lazily created StateLiveData, so the two share no state.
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

/**
 * 酒店列表
 * */
class HotelListVM : BaseViewModel() {

    /**
     * The property and the method below share the name getHoteListData. Kotlin keeps them apart:
     * observers read the property and callers invoke the function.
     */
    val getHoteListData by lazy { StateLiveData<List<HotelData>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getHoteListData(params: HoteListData) {

        // cityCode, the coordinates, hotelName, the paging values and countyCode are always put in
        // the map, even when they are null. moreFlage is always 1.
        val map = hashMapOf<String, Any?>()

        map["cityCode"] = params.cityCode
        map["longitude"] = params.longitude
        map["latitude"] = params.latitude
        map["hotelName"] = params.hotelName
        map["page"] = params.page
        map["limit"] = params.limit
        map["countyCode"] = params.countyCode
        map["moreFlage"] = 1

        // A sortFlage of 0 is left out of the request entirely. For example, 2 is sent but 0 is
        // not.
        if (params.sortFlage != 0)
            map["sortFlage"] = params.sortFlage

        // distance is added only when it is neither null nor empty, so both null and "" leave the
        // key out.
        if (!params.distance.isNullOrEmpty())
            map["distance"] = params.distance

        val url = api("productApi", "getKbHotelListByCode")
        val args = args(map)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(args)
                    .toParser(ResponseParser<List<HotelData>>(typeOf<List<HotelData>>().javaType))
                    .await()
            }.onSuccess {
                getHoteListData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getHoteListData, false, null)
            }
        }
    }

    /**
     *  城市获取的区
     * */
    data class CountyContent(
        val adcode: String,
        val name: String
    )

    val getAreaData by lazy { StateLiveData<List<CountyContent>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getAreaData(cityCode: String) {
        val url = api("productApi", "getAreaDoByAdParentCode")
        val map = args(cityCode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<CountyContent>>(typeOf<List<CountyContent>>().javaType))
                    .await()
            }.onSuccess {
                getAreaData.postValueAndSuccess(it)
            }.onFailure {
                // Unlike the two hotel requests, this failure passes true as the third argument to
                // assignment.
                assignment(it, getAreaData, true, null)
            }
        }
    }

}
