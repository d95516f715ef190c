/*
 * Fetches the rebate-point data for one partner line on a given day and publishes it through a
 * StateLiveData. The request is a JSON POST built from an api path and an argument list. It is
 * awaited inside viewModelScope, and both the parsed result and any thrown failure are routed to
 * the same live data.
 */
package com.zalnonix.fasteight.app.cooperate.line

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.cooperate.line.bean.CooperateBackPrcieData
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//返点
class CooperateBackPriceVm : AppViewModel() {

    val getPartnerLinePoint by lazy { StateLiveData<CooperateBackPrcieData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getPartnerLinePoint(id: Long, currentTimeMillis: Long) {
        val url = api(NewApi.productApi, "getPartnerLinePoint")
        // The time is formatted with a fixed 00:00:00 clock part, so any moment within one day
        // sends the same day-start value; for example, a time of 15:30 becomes that date followed
        // by 00:00:00.
        val arg = args(
            id,
            currentTimeMillis.toDateString("yyyy-MM-dd 00:00:00")
        )
        viewModelScope.launch {
            // runCatching turns network and parsing exceptions into the onFailure branch, so the
            // failure reaches the observer instead of escaping the coroutine.
            runCatching {
                RxHttp.postJson(url)
                    .addAll(arg)
                    .toParser(ResponseParser<CooperateBackPrcieData>(typeOf<CooperateBackPrcieData>().javaType))
                    .await()
            }.onSuccess {
                getPartnerLinePoint.postValueAndSuccess(it)
            }.onFailure {
                assignment(
                    it,
                    getPartnerLinePoint,
                    true,
                    null
                )
            }
        }
    }

}
