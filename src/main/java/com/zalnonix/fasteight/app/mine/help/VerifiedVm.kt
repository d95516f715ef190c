/*
 * Sends the real-name verification request and publishes its outcome through verifiedData.
 * VerifiedAct observes verifiedData both for the Boolean value and for errors.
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

class VerifiedVm : BaseViewModel() {

    val verifiedData by lazy {
        StateLiveData<Boolean>()
    }


    @OptIn(ExperimentalStdlibApi::class)
    fun doneVerified(name: String, idCard: String) {
        // The endpoint is built from NewApi.kbMemberInfoAuthApi plus a path segment.
        val url = api(NewApi.kbMemberInfoAuthApi, "memberDuthentication")
        val data = verifiedData
        // args turns the name and ID card into the map sent as the JSON body.
        val map = args(name, idCard)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<Boolean>(typeOf<Boolean>().javaType))
                    .await()
            }.onSuccess {
                // Both true and false are posted as values; only thrown exceptions take the
                // failure path.
                data.postValueAndSuccess(it)
            }.onFailure {
                // assignment passes the failure on to verifiedData, which triggers observeError in
                // the activity.
                assignment(it, data, true, null)
            }
        }
    }


}
