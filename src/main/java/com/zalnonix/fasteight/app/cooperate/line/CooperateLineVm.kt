/*
 * Fetches one page of lines for the current partner and publishes the result through a lazily
 * created StateLiveData. The request body holds a stored partner id, the base class's current
 * page, a fixed limit of 10 and an optional start name. It is posted as JSON in viewModelScope and
 * parsed into a list of CooperateLineData.
 */
package com.zalnonix.fasteight.app.cooperate.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.line.bean.CooperateLineData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CooperateLineVm : AppViewModel() {

    val getLineListByPartnerId by lazy { StateLiveData<List<CooperateLineData>>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLineListByPartnerId(startName: String) {
        val url = api(NewApi.productApi, "getLineListByPartnerId")
        val lineListByPartnerIdMap = HashMap<String, Any>()
        // The partner id is read from the "cooperate" store; when no id is saved, 0 is sent.
        val id = lineListByPartnerIdMap.openMmkv("cooperate").getLong("id", 0)
        lineListByPartnerIdMap["partnerId"] = id
        lineListByPartnerIdMap["page"] = mCurrentPage
        lineListByPartnerIdMap["limit"] = 10
        // An empty startName leaves the key out, so the query is not filtered by start name.
        if (!startName.isNullOrEmpty()) lineListByPartnerIdMap["startName"] = startName
        val formatBody = args(lineListByPartnerIdMap)
        viewModelScope.launch {
            // Any exception from the request or parsing is caught and passed to assignment with
            // the same live data.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(formatBody)
                    .toParser(ResponseParser<MutableList<CooperateLineData>>(typeOf<MutableList<CooperateLineData>>().javaType))
                    .await()
            }
                .onSuccess { getLineListByPartnerId.postValueAndSuccess(it) }
                .onFailure { assignment(it, getLineListByPartnerId, true, null) }
        }
    }
}
