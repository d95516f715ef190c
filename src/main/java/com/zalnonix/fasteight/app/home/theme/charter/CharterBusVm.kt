/*
 * Loads ad lists from a single ad endpoint and publishes each result into its own StateLiveData.
 * Both methods build a JSON POST that combines a layout type, a click type and the caller's
 * adcode, then run it in viewModelScope. The response is parsed into a list of AdData, and each
 * outcome goes to the live data that belongs to that method. Nothing forces an order between the
 * two calls.
 */
package com.zalnonix.fasteight.app.home.theme.charter

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CharterBusVm : BaseViewModel() {

    /**
     * Written only by getAdv, and created lazily on first access.
     */
    val bannerData by lazy { StateLiveData<List<AdData>>() }
    /**
     * Written only by getTopBanner, so the two requests never overwrite each other's results.
     */
    val topBanner by lazy { StateLiveData<List<AdData>>() }

    /**
     * The opt-in is required because typeOf(...).javaType is experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getAdv(adcode: String) {
        val api = api(NewApi.kbAdApi, "getAdListByCode")
        // The layout type is fixed at "137" here. getTopBanner takes it from the caller, and the
        // rest of the request is the same.
        val arg = args(hashMapOf("layoutType" to "137", "adClickType" to "1"), adcode)
        viewModelScope.launch {
            // Exceptions from the request or from parsing land in onFailure instead of escaping
            // the coroutine.
            runCatching {
                // The parser gets MutableList<AdData> as a reflected Java type, so the element
                // type is kept when the JSON is deserialized.
                RxHttp.postJson(api)
                    .addAll(arg)
                    .toParser(ResponseParser<List<AdData>>(typeOf<MutableList<AdData>>().javaType))
                    .await()
            }.onSuccess {
                bannerData.postValueAndSuccess(it)
            }.onFailure {
                // The failure and bannerData go to the base class handler with the same flags
                // getTopBanner uses.
                assignment(it, bannerData, true, null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getTopBanner(type: String, adcode: String) {
        val api = api(NewApi.kbAdApi, "getAdListByCode")
        val arg = args(hashMapOf("layoutType" to type, "adClickType" to "1"), adcode)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(api)
                    .addAll(arg)
                    .toParser(ResponseParser<List<AdData>>(typeOf<MutableList<AdData>>().javaType))
                    .await()
            }.onSuccess {
                topBanner.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, topBanner, true, null)
            }
        }
    }
}
