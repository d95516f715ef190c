/*
 * Fetches route data and two ad banner lists from the backend with JSON POST requests and
 * publishes each into its own StateLiveData for observers. Each fetch method builds the URL with
 * api, wraps its parameters with args, and launches a coroutine in viewModelScope that awaits the
 * parsed list. A success posts the list to the live data. A failure passes the throwable and that
 * same live data to assignment.
 */
package com.zalnonix.fasteight.app.home.theme.routeindex

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.app.home.bean.StartEndData
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed for typeOf and javaType, which build the generic list type handed to
 * ResponseParser.
 */
@OptIn(ExperimentalStdlibApi::class)
class RouteIndexVm : AppViewModel() {
    /**
     * The property shares its name with the getData method, and Kotlin resolves the two by whether
     * parentheses follow.
     */
    val getData: StateLiveData<List<StartEndData>> by lazy { StateLiveData() }
    val bottomBannerData: StateLiveData<List<AdData>> by lazy { StateLiveData() }
    val topBanner: StateLiveData<List<AdData>> by lazy { StateLiveData() }

    // Posts the request on the view model scope; errors are passed to assignment with toast enabled
    fun getData(menthed: String, startAdCode: String, type: String) {
        val url = api(NewApi.specialLineApi, menthed)
        // The target live data is captured before launch so the coroutine callbacks post to it and
        // to no other field.
        val data = getData
        val map = args(HashMap<String, String>().apply {
            put("startAdCode", startAdCode)
            put("trafficFlag", type)
        })
        viewModelScope.launch {
            runCatching {
                // typeOf<MutableList<StartEndData>>().javaType keeps the element type, so the
                // parser can build StartEndData items instead of working from an erased List.
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<StartEndData>>(typeOf<MutableList<StartEndData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }

    }

    /**
     * 专线引导广告图
     */
    fun getBottomBanner(type: String, adcode: String) {
        val url = api(NewApi.kbAdApi, "getAdListByCode")
        val data = bottomBannerData
        val map = args(HashMap<String, String>().apply {
            put("layoutType", type)
            // adClickType is fixed at "1" for every banner request, and only layoutType and adcode
            // vary by caller.
            put("adClickType", "1")
        }, adcode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<AdData>>(typeOf<MutableList<AdData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }

    }


    /**
     * 专线引导广告图
     */
    fun getTopBanner(type: String, adcode: String) {
        // Uses the same endpoint and parameters as getBottomBanner; only the live data filled
        // differs, so callers choose the destination by which method they call.
        val url = api(NewApi.kbAdApi, "getAdListByCode")
        val data = topBanner
        val map = args(HashMap<String, String>().apply {
            put("layoutType", type)
            put("adClickType", "1")
        }, adcode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<List<AdData>>(typeOf<MutableList<AdData>>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }

    }
}
