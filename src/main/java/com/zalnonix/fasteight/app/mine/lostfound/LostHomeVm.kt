/*
 * Builds a filtered page request for lost-and-found entries, posts it as JSON inside
 * viewModelScope, and publishes the parsed list to lostList on success. mCurrentPage, inherited
 * from BaseViewModel, chooses the page, and the fragment sets it to 1 before a reload. Failures go
 * to assignment along with lostList.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LostHomeVm : BaseViewModel() {
    /**
     * Created lazily on first access, which is when the fragment starts observing it.
     */
    val lostList by lazy { StateLiveData<List<LostFoundInfo>>() }

    fun getLostFoundList() {
        // Only page changes between calls; the other filters are fixed at ten per page,
        // auditStatus 1, dateLimit 7, claimStatus 0 and infoType 0.
        val params = HashMap<String, Any>()
        params.put("page", mCurrentPage)
        params.put("limit", 10)
        params.put("auditStatus", 1)
        params.put("dateLimit", 7)
        params.put("claimStatus", 0)
        params.put("infoType", 0)
        val url = api(NewApi.kbLostAndFoundAuthApi, "selectPageList")
        val map = args(params)
        viewModelScope.launch {
            // Posts the JSON body and hands failures to the base model's error handling
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<MutableList<LostFoundInfo>>(typeOf<MutableList<LostFoundInfo>>().javaType))
                    .await()
            }.onSuccess {
                lostList.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, lostList, true, null)
            }
        }

    }

}
