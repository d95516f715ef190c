/*
 * Loads a substitute order's description for the cancel screen. getOrderSubstituteDescById builds
 * its URL and body with api and args, then posts the JSON request inside viewModelScope. It parses
 * the reply with ResponseParser into SubstituteDesc. Either the value or the failure then goes to
 * the lazily created live data that the activity observes.
 */
package com.zalnonix.fasteight.app.order.substitutes

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CancelSubstitutesOrderVm : AppViewModel() {

    val getOrderSubstituteDescById by lazy { StateLiveData<SubstituteDesc>() }

    /**
     * This opt-in is needed for typeOf<SubstituteDesc>().javaType below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getOrderSubstituteDescById(id: Long) {
        val url = api(NewApi.intercitySpecialLineApi, "getOrderSubstituteDescById")
        val liveData = getOrderSubstituteDescById
        val map = args(id)
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<SubstituteDesc>(typeOf<SubstituteDesc>().javaType))
                    .await()
            }.onSuccess {
                liveData.postValueAndSuccess(it)
            }.onFailure {
                assignment(it, liveData, true, null)
            }
        }
    }
}
