/*
 * Fetches a recommendation QR code string and a filtered invite list through JSON POST requests to
 * the share API, launched in viewModelScope so they stop when the view model is cleared. Each
 * fetch fills its own StateLiveData and shares no state with the other.
 */
package com.zalnonix.fasteight.app.mine.recommend

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class RecommendedVm : BaseViewModel() {
    /**
     * Built lazily on first access; the same-named method below posts its result or failure here.
     */
    val getRecommendedQRCode: StateLiveData<String> by lazy { StateLiveData() }

    fun getRecommendedQRCode() {
        val url = api(NewApi.SHAREAPI, "getRecommendedQRCode")
        val data = getRecommendedQRCode
        val map = args()
        viewModelScope.launch {
            // typeOf keeps the full generic type at runtime, so ResponseParser gets a reflected
            // type rather than an erased class.
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<String>(typeOf<String>().javaType))
            // Only the request itself is guarded; failures are reported through the view model
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }

    val getLnviteList = StateLiveData<List<RecommendedData>>()

    fun getLnviteList(currentMonth: String?, registerStatus: String?) {
        val url = api(NewApi.SHAREAPI, "getLnviteList")
        val data = getLnviteList
        // Both keys are put even when their value is null, before the map goes through args.
        val map = args(HashMap<String, Any?>().apply {
            put("currentMonth", currentMonth)
            put("registerStatus", registerStatus)
        })
        viewModelScope.launch {
            val await = RxHttp.postJson(url).addAll(map)
                .toParser(ResponseParser<List<RecommendedData>>(typeOf<List<RecommendedData>>().javaType))
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }
}
