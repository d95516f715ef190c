/*
 * Fetches one courtesy detail record by id with a JSON POST on the view model's coroutine scope,
 * then posts the parsed KbCourtesyDTO, or the failure, to one shared StateLiveData.
 */
package com.zalnonix.fasteight.app.order

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GiftDetailsVm : AppViewModel() {

    /**
     * Created on first access; every call of the same-named function posts into this one instance.
     */
    val getCourtesyDetail by lazy { StateLiveData<KbCourtesyDTO>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getCourtesyDetail(id: Any) {
        val url = api(NewApi.courtesyApi, "getCourtesyDetail")
        val map = args(id)
        val data = getCourtesyDetail
        viewModelScope.launch {
            // runCatching turns any exception from the request or parsing into a failure result.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<KbCourtesyDTO>(typeOf<KbCourtesyDTO>().javaType))
                    .await()
            }.onSuccess {
                data.postValueAndSuccess(it)
            }.onFailure {
                // Errors are not toasted and no logout data is passed
                assignment(it, data, false, null)
            }
        }
    }

}
