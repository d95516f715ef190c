/*
 * Fetches lost-and-found search results and single-entry details over the network for
 * LostSearchAct. Each call builds the request on a coroutine in viewModelScope: it POSTs JSON with
 * RxHttp and parses the body through ResponseParser. On success the result goes to the matching
 * StateLiveData with postValueAndSuccess. On failure the exception goes to the base class's
 * assignment together with that same live data.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.app.mine.lostfound.data.LostSearchData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LostSearchVm : BaseViewModel() {

    /**
     * Both live-data fields are created lazily on first access, and the activity observes each one
     * for values and for errors.
     */
    val searchList: StateLiveData<List<LostSearchData>> by lazy { StateLiveData<List<LostSearchData>>() }
    val detailData: StateLiveData<LostFoundInfo> by lazy { StateLiveData<LostFoundInfo>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLostList(keyWords: String = "") {
        val url = api(NewApi.kbLostAndFoundAuthApi, "preliminarySelection")
        val args = args(keyWords)
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(args)
                .toParser(ResponseParser<MutableList<LostSearchData>>(typeOf<MutableList<LostSearchData>>().javaType))
            // runCatching turns network and parse exceptions thrown by await into onFailure, so
            // they do not escape the coroutine.
            runCatching {
                await.await()
            }.onSuccess {
                // postValueAndSuccess is used rather than setValue, so the update is posted and
                // does not need the main thread.
                searchList.postValueAndSuccess(it)
            }.onFailure { throwable ->
                assignment(throwable, searchList, true, null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getDetailById(id: Long) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "getLostOrFoundsDescById")
        val args = args(id)
        viewModelScope.launch {
            val await = RxHttp.postJson(url)
                .addAll(args)
                .toParser(ResponseParser<LostFoundInfo>(typeOf<LostFoundInfo>().javaType))
            runCatching {
                await.await()
            }.onSuccess {
                // The detail request follows the same pattern as the search, with a parser typed
                // to a single LostFoundInfo.
                detailData.postValueAndSuccess(it)
            }.onFailure { throwable ->
                assignment(throwable, detailData, true, null)
            }
        }
    }
}
