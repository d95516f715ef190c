/*
 * Loads one lost-or-found record by id and submits a clue for a record, each through a coroutine
 * in viewModelScope that posts JSON to an endpoint built from NewApi.kbLostAndFoundAuthApi and
 * parses the reply with ResponseParser. Each request has its own StateLiveData, so screens observe
 * detailData for the record and submitClue for the clue result. On success the parsed value is
 * posted along with a success state. On failure the throwable is handed to assignment with that
 * same LiveData.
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

class LostDetailVm : BaseViewModel() {
    /**
     * Created on first access, so an observer that subscribes before any request still gets the
     * same instance the request later posts to.
     */
    val detailData by lazy { StateLiveData<LostFoundInfo>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getDetailById(id: Long) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "getLostOrFoundsDescById")
        val map = args(id)
        viewModelScope.launch {
            // Any exception from building, sending or parsing the request is caught here and goes
            // to onFailure instead of escaping the coroutine.
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<LostFoundInfo>(typeOf<LostFoundInfo>().javaType))
                    .await()
            }.onSuccess {
                // postValueAndSuccess is called from the coroutine, so the posting path does not
                // depend on which thread resumes after await.
                detailData.postValueAndSuccess(it)
            }.onFailure {
                // errors are toasted, no logout handling
                assignment(it, detailData, true, null)
            }
        }
    }
    val submitClue by lazy { StateLiveData<String>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun createLostOrFoundClue(maps:HashMap<String,Any>) {
        val url = api(NewApi.kbLostAndFoundAuthApi, "createLostOrFoundClue")
        // The caller's map goes through args before it is added to the JSON body, the same path
        // getDetailById uses for its id.
        val map = args(maps)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map)
                    .toParser(ResponseParser<String>(typeOf<String>().javaType))
                    .await()
            }.onSuccess {
                submitClue.postValueAndSuccess(it)
            }.onFailure {
                // errors are toasted, no logout handling
                assignment(it, submitClue, true, null)
            }
        }
    }
}
