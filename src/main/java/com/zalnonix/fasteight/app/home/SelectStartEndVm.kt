/*
 * Fetches route, start and end location, company, advert, area code and point search data from
 * backend services, and publishes each result to its own live data holder. Each public method
 * builds a URL with api(service, method) and a parameter map with args, then sends a JSON POST in
 * viewModelScope. The response is parsed with ResponseParser into a typed value, which is posted
 * as success or passed to assignment on failure. Each method writes only to the holder of the same
 * name, so calls are independent and need no order. Results arrive asynchronously, so callers
 * observe the holders rather than a return value.
 */
package com.zalnonix.fasteight.app.home

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.app.home.bean.CompanyData
import com.zalnonix.fasteight.app.home.bean.EsSearchResult
import com.zalnonix.fasteight.app.home.bean.HomeSeeyouData
import com.zalnonix.fasteight.app.home.bean.SbCityData
import com.zalnonix.fasteight.app.home.bean.SbStartEndData
import com.zalnonix.fasteight.app.home.bean.StartEndData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf(...).javaType is experimental standard library API, so the opt-in is needed for the
 * parser types built in every method below.
 */
@OptIn(ExperimentalStdlibApi::class)
class SelectStartEndVm : AppViewModel() {
    /**
     * Each holder is created on first access, and its name matches the method that fills it.
     * Kotlin allows a property and a function with the same name, so getData the holder and
     * getData() the call can coexist.
     */
    val getData: StateLiveData<List<StartEndData>> by lazy {
        StateLiveData<List<StartEndData>>()
    }
    val getProvince: StateLiveData<List<SbStartEndData>> by lazy {
        StateLiveData<List<SbStartEndData>>()
    }
    val getEndProvince: StateLiveData<List<SbStartEndData>> by lazy {
        StateLiveData<List<SbStartEndData>>()
    }

    val getStartProvinceSearch: StateLiveData<List<SbStartEndData>> by lazy {
        StateLiveData<List<SbStartEndData>>()
    }
    val getSbCity: StateLiveData<List<SbCityData>> by lazy {
        StateLiveData<List<SbCityData>>()
    }
    val getAllCompany: StateLiveData<List<CompanyData>> by lazy {
        StateLiveData<List<CompanyData>>()
    }
    val getAdColumnsByCode: StateLiveData<List<AdData>> by lazy {
        StateLiveData<List<AdData>>()
    }
    val uptProCode: StateLiveData<HomeSeeyouData> by lazy {
        StateLiveData<HomeSeeyouData>()
    }

    val query: StateLiveData<List<EsSearchResult>> by lazy {
        StateLiveData<List<EsSearchResult>>()
    }
    /**
     * The endpoint method is chosen by the caller through menthed and appended to specialLineApi.
     * trafficFlag is added only when it is non-null, so null omits the key rather than sending a
     * null value. charteredState and lineInterCityType are always sent, with "" and 0 when the
     * caller leaves them out.
     */
    fun getData(menthed: String,startAdCode: String, vagueSearch: String, charteredState: String = "", trafficFlag: String? = null, lineInterCityType: Int = 0) {
        val url = api(NewApi.specialLineApi, menthed)
        val map = args(HashMap<String, Any>().apply {
            put("startAdCode", startAdCode)
            put("vagueSearch", vagueSearch)
            put("charteredState", charteredState)
            put("lineInterCityType", lineInterCityType)
            trafficFlag?.let {
                put("trafficFlag", trafficFlag)
            }
        })
        // Because the request runs in viewModelScope, it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            runCatching {
                // The reflected generic Type keeps the element type StartEndData, so the list is
                // parsed as that class rather than as an erased List.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<StartEndData>>(typeOf<MutableList<StartEndData>>().javaType))
                    .await()
            }.onSuccess {
                getData.postValueAndSuccess(it)
            }.onFailure {
                // Passing true here, unlike the false used in uptProCode, leaves the error
                // eligible to be shown as a toast.
                assignment(it, getData, true, null)
            }
        }
    }

    /**
     * The start code is sent under the key startCode, not startAdCode, and only province-level
     * start entries are requested.
     */
    fun getProvince(startAdCode: String, lineInterCityType: Int = 0) {
        val url = api(NewApi.kbSpecialLineCityCodeApi, "getKbStartProvinceCodeList")
        val map = args(HashMap<String, Any>().apply {
            put("startCode", startAdCode)
            put("lineInterCityType", lineInterCityType)
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<SbStartEndData>>(typeOf<MutableList<SbStartEndData>>().javaType))
                    .await()
            }.onSuccess {
                getProvince.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getProvince, true, null)
            }
        }
    }

    /**
     * startCity narrows the destination list to routes from that city, and vagueSearch is sent
     * under the key searchStr. Because vagueSearch comes last and has no default, callers who skip
     * lineInterCityType must name it.
     */
    fun getEndProvince(startAdCode: String, startCity: String, lineInterCityType: Int = 0, vagueSearch: String) {
        val url = api(NewApi.kbSpecialLineCityCodeApi, "getKbEndCityCodeList")
        val map = args(HashMap<String, Any>().apply {
            put("startCode", startAdCode)
            put("startCity", startCity)
            put("lineInterCityType", lineInterCityType)
            put("searchStr", vagueSearch)
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<SbStartEndData>>(typeOf<MutableList<SbStartEndData>>().javaType))
                    .await()
            }.onSuccess {
                getEndProvince.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getEndProvince, true, null)
            }
        }
    }

    /**
     * Sends a free-text start search under the key searchStr and posts its matches to
     * getStartProvinceSearch, separately from the unfiltered getProvince list.
     */
    fun getStartProvinceSearch(startAdCode: String, lineInterCityType: Int = 0, vagueSearch: String) {
        val url = api(NewApi.kbSpecialLineCityCodeApi, "getKbStartCityCodeBySearch")
        val map = args(HashMap<String, Any>().apply {
            put("startCode", startAdCode)
            put("lineInterCityType", lineInterCityType)
            put("searchStr", vagueSearch)
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<SbStartEndData>>(typeOf<MutableList<SbStartEndData>>().javaType))
                    .await()
            }.onSuccess {
                getStartProvinceSearch.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getStartProvinceSearch, true, null)
            }
        }
    }

    /**
     * Lists the start cities of one province, usually one picked from getProvince, and parses them
     * as SbCityData rather than SbStartEndData.
     */
    fun getSbCity(startAdCode: String, province: String, lineInterCityType: Int = 0) {
        val url = api(NewApi.kbSpecialLineCityCodeApi, "getKbStartCityCodeList")
        val map = args(HashMap<String, Any>().apply {
            put("startCode", startAdCode)
            put("lineInterCityType", lineInterCityType)
            put("province", province)
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<SbCityData>>(typeOf<MutableList<SbCityData>>().javaType))
                    .await()
            }.onSuccess {
                getSbCity.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getSbCity, true, null)
            }
        }
    }

    fun getAllCompany() {
        val url = api(NewApi.productApi, "getAllCompany")
        // No request-specific keys are added, so the body contains only what args itself supplies.
        val map = args()
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<CompanyData>>(typeOf<MutableList<CompanyData>>().javaType))
                    .await()
            }.onSuccess {
                getAllCompany.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getAllCompany, true, null)
            }
        }
    }
    fun getAdColumnsByCode(areaCode: String) {
        val url = api(NewApi.adApi, "getAdColumnsByCode")
        // areaCode is handed to args next to an empty map rather than put in as a key, so args
        // decides how the code is sent.
        val map = args(hashMapOf<String, Any>(), areaCode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<AdData>>(typeOf<MutableList<AdData>>().javaType))
                    .await()
            }.onSuccess {
                getAdColumnsByCode.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, getAdColumnsByCode, true, null)
            }
        }
    }
    /**
     * The parsed result is a single HomeSeeyouData object, not a list like the other calls.
     */
    fun uptProCode(areaCode: String) {
        val url = api(NewApi.personalCenter, "uptProCode")
        // Uses the args overload that takes only the area code, with no extra map.
        val map = args(areaCode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<HomeSeeyouData>(typeOf<HomeSeeyouData>().javaType))
                    .await()
            }.onSuccess {
                uptProCode.postValueAndSuccess(it)
            }.onFailure {
                // errors of this call are not shown as a toast
                assignment(it, uptProCode, false, null)
            }
        }
    }
    /**
     * The caller supplies the whole query map. Inside, args(args) still calls the member function,
     * because the HashMap parameter has no invoke operator, and the map is passed through it.
     */
    fun query(args: HashMap<String,Any>) {
        val url = api(NewApi.pointApi, "query")
        val map = args(args)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<EsSearchResult>>(typeOf<MutableList<EsSearchResult>>().javaType))
                    .await()
            }.onSuccess {
                // The parsed search results replace the previous value of query, so a late
                // response can overwrite the result of a newer call.
                query.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, query, true, null)
            }
        }
    }
}
