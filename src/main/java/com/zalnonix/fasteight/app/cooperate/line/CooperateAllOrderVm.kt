/*
 * Loads one page of order records for the partner whose id is stored locally, and publishes the
 * parsed result through the getPartnerOrderInfoList live data. Callers fill their own filter
 * params, and the method adds the partner id, page and page size before posting them as JSON from
 * viewModelScope.
 */
package com.zalnonix.fasteight.app.cooperate.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.line.bean.CooperateAllOrderData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class CooperateAllOrderVm : AppViewModel() {
    /**
     * Observers receive each successfully parsed page here, and failures go through assignment.
     */
    val getPartnerOrderInfoList: StateLiveData<CooperateAllOrderData> by lazy { StateLiveData<CooperateAllOrderData>() }


    fun getPartnerOrderInfoList(params: HashMap<String, Any>) {
        val url = api(NewApi.kbPartnerOrderInfoApi, "getPartnerOrderInfoList")
        val data = getPartnerOrderInfoList
        // apply writes into the caller's map, so the partnerId, page and limit keys stay in the
        // passed HashMap after the call.
        val map = args(params.apply {
            // Partner id comes from the "cooperate" store under "id", and falls back to 0 when it
            // was never saved.
            this["partnerId"] = openMmkv("cooperate").getLong("id", 0L)
            // mCurrentPage is sent minus one, so a current page of 1 requests page 0.
            this["page"] = mCurrentPage - 1
            this["limit"] = 10
        })
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<CooperateAllOrderData>(typeOf<CooperateAllOrderData>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }
}
