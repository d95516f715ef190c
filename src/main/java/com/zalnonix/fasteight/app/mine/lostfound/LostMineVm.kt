/*
 * Manages the current user's own lost-and-found posts: it loads one page of them, claims a post,
 * deletes a post, and can send a batch of uploads. Each call builds its URL from
 * NewApi.kbLostAndFoundAuthApi and posts a JSON body in viewModelScope. On success the parsed
 * result goes to that action's StateLiveData, and on failure the error goes to assignment with the
 * same live data.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.lostfound.data.LostFoundInfo
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class LostMineVm : BaseViewModel() {

    /**
     * Holds the list page last loaded by getLostFoundList. It is created on first access.
     */
    val lostList by lazy { StateLiveData<List<LostFoundInfo>>() }

    val claimEvent by lazy { StateLiveData<String>() }

    val deleteEvent by lazy { StateLiveData<String>() }

    /**
     * Requests page mCurrentPage with ten items per page, so the caller must set mCurrentPage
     * before calling.
     */
    fun getLostFoundList() {
        val param = HashMap<String, Any>()
        param["page"] = mCurrentPage
        param["limit"] = 10
        param["myself"] = 1
        param["dateLimit"] = 7
        val url = api(NewApi.kbLostAndFoundAuthApi, "selectPageList")
        val body = args(param)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(body)
                    .toParser(ResponseParser<MutableList<LostFoundInfo>>(typeOf<MutableList<LostFoundInfo>>().javaType))
                    .await()
            }.onSuccess {
                // Each call replaces the posted value with that page's items and does not append
                // them to earlier pages.
                lostList.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, lostList, true, null)
            }
        }
    }

    fun claim(id: Long) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "claim")
        val param = HashMap<String, Any>()
        param["id"] = id
        val body = args(param)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(body)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                claimEvent.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, claimEvent, true, null)
            }
        }
    }

    fun delete(id: Long) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "deleteLostOrFound")
        // The id is passed straight to args here, whereas claim wraps it in a map under the key
        // "id".
        val body = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(body)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                deleteEvent.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, deleteEvent, true, null)
            }
        }
    }

    /**
     * 批量上传
     */
    inline fun <reified T> uoloadLists(
        lists: List<String>, url: String, map: HashMap<String, Any>? = HashMap()
    ) {
        viewModelScope.launch {
            // Starts one request per list entry, but the entry values are never read, so only the
            // list's size decides how many identical requests carry map.
            lists.mapIndexed { _, _ ->
                async(Dispatchers.IO) {
                    RxHttp.postJson(url)
                        .addAll(map)
                        .toParser(ResponseParser<T>(typeOf<T>().javaType))
                        .await()
                }
            }.asFlow()
                .map {
                    // Awaits the requests in list order, and collect then discards their results.
                    it.await()
                }
                .flowOn(Dispatchers.IO)
                .collect()
        }
    }
}
