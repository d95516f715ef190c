/*
 * Fetches the rebate details of one special line and publishes them through a lazily created state
 * LiveData. The request runs on viewModelScope as a JSON POST. A success posts the parsed
 * PromotionRebateData, and any thrown failure goes to assignment with the same LiveData.
 */
package com.zalnonix.fasteight.app.promotion

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.promotion.bean.PromotionRebateData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PromotionLineRebateVm : BaseViewModel() {
    val promotionLineRebate by lazy { StateLiveData<PromotionRebateData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLineRebate(splineId: Int) {
        val url = api(NewApi.KbSpeciaLineApi, "getExtensionSpecialLineByLineId")
        val data = promotionLineRebate
        val map = args(splineId)
        viewModelScope.launch {
            // The reflected Java type of PromotionRebateData is passed so that the generic
            // ResponseParser knows what to deserialize into.
            val await = RxHttp.postJson(url)
                .addAll(map)
                .toParser(ResponseParser<PromotionRebateData>(typeOf<PromotionRebateData>().javaType))
            // Failures are handed to the base view model, which shows the error message
            runCatching { await.await() }
                .onSuccess { data.postValueAndSuccess(it) }
                .onFailure { assignment(it, data, true, null) }
        }
    }
}
