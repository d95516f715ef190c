/*
 * Loads paged lost-and-found listings into two observable lists: getLostList fills lostList with
 * entries of infoType 0, and getFoundList fills foundList with infoType 1. Each call builds a
 * parameter map, passes it through the base class helpers api and args, and posts it as JSON from
 * a coroutine in viewModelScope. The parsed list is posted as a success state, while a failed
 * await is handed to assignment along with the target live data.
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

class LostMoreVm : BaseViewModel() {


    /**
     * Built lazily on first read; every later read returns the same instance.
     */
    val lostList by lazy {
        StateLiveData<List<LostFoundInfo>>()
    }

    val foundList by lazy {
        StateLiveData<List<LostFoundInfo>>()
    }


    @OptIn(ExperimentalStdlibApi::class)
    fun getLostList(page: Int, description: String="") {
        val localMap = hashMapOf<String, Any>()
        localMap["infoType"] = 0
        // An empty description adds no key, so the query is not filtered by text.
        if(description.isNotEmpty()){
            localMap["description"] = description
        }
        localMap["page"] = page
        // Page size is fixed at 10, and the same auditStatus and claimStatus values go with each
        // request.
        localMap["limit"] = 10
        localMap["auditStatus"] = 1
        localMap["claimStatus"] = 0
        val api = api(NewApi.kbLostAndFoundAuthApi, "selectPageList")
        val liveDatas = lostList
        val arg = args(localMap)
        viewModelScope.launch {
            // The request is built outside the try; only the await is caught
            val request = RxHttp.postJson(api)
                .addAll(arg)
                .toParser(ResponseParser<MutableList<LostFoundInfo>>(typeOf<MutableList<LostFoundInfo>>().javaType))
            // runCatching turns an exception from await into a Result, so the coroutine ends
            // normally and the error reaches onFailure.
            runCatching {
                request.await()
            }
                .onSuccess {
                    liveDatas.postValueAndSuccess(it)
                }.onFailure {
                    assignment(it, liveDatas, true, null)
                }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getFoundList(page: Int, description: String="") {
        val localMap = hashMapOf<String, Any>()
        // Differs from getLostList only in this infoType value and in the target list, foundList.
        localMap["infoType"] = 1
        if(description.isNotEmpty()){
            localMap["description"] = description
        }
        localMap["page"] = page
        localMap["limit"] = 10
        localMap["auditStatus"] = 1
        localMap["claimStatus"] = 0
        val api = api(NewApi.kbLostAndFoundAuthApi, "selectPageList")
        val liveDatas = foundList
        val arg = args(localMap)
        viewModelScope.launch {
            // The request is built outside the try; only the await is caught
            val request = RxHttp.postJson(api)
                .addAll(arg)
                .toParser(ResponseParser<MutableList<LostFoundInfo>>(typeOf<MutableList<LostFoundInfo>>().javaType))
            runCatching {
                request.await()
            }
                .onSuccess {
                    liveDatas.postValueAndSuccess(it)
                }.onFailure {
                    assignment(it, liveDatas, true, null)
                }
        }
    }


}
