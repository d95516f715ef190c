/*
 * Sends member setting updates as JSON POSTs to the "saveMemberTation" endpoint under
 * NewApi.accessSystem, each parsed as an Int response. postShareJourney writes its outcome to
 * verifiedData and postReordJourney to recordData. Both methods differ only in the field name and
 * the target live data.
 */
package com.zalnonix.fasteight.app.mine.help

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

class ShareJourneyVm : BaseViewModel() {

    /**
     * Created on first access, so the activity's observers and the request share the same
     * instance.
     */
    val verifiedData by lazy { StateLiveData<Int>() }

    val recordData by lazy { StateLiveData<Int>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun postShareJourney(status: String, id: Int) {
        // The target is captured before launching so the coroutine posts to the same live data
        // whichever method ran.
        val url = api(NewApi.accessSystem, "saveMemberTation")
        val data = verifiedData
        val map = args(
            hashMapOf(
                "itinerarySharing" to status,
                "id" to id,
            )
        )
        viewModelScope.launch {
            // runCatching turns network or parsing exceptions from await into a Result instead of
            // cancelling the scope; typeOf<Int>().javaType is why the method needs
            // ExperimentalStdlibApi.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Int>(typeOf<Int>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // On failure, the throwable and target live data are handed to the base class's
                // assignment with flags true and null.
                assignment(it, data, true, null)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun postReordJourney(status: String, id: Int) {
        val url = api(NewApi.accessSystem, "saveMemberTation")
        val data = recordData
        val map = args(
            hashMapOf(
                "realTimeTraffic" to status,
                "id" to id,
            )
        )
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Int>(typeOf<Int>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, data, true, null)
            }
        }
    }

}
