/*
 * Fetches one page of a line's revenue records from the extension API and publishes the parsed
 * result through promotionLineData for observers. The page number is read from the inherited
 * mCurrentPage at call time, so callers set it before calling getLineLog.
 */
package com.zalnonix.fasteight.app.promotion

import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.promotion.bean.PromotionLineData
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PromotionLineIncomeVm : BaseViewModel() {

    val promotionLineData by lazy { StateLiveData<PromotionLineData>() }

    @OptIn(ExperimentalStdlibApi::class)
    fun getLineLog(queryType: Int = 1, splineId: Int, start: Long = 0, end: Long = 0) {
        val url = api(NewApi.kbExtensionApi, "getExtensionRevenue")
        val map = args(
            hashMapOf<String, Any>(
                "page" to mCurrentPage,
                "limit" to 10,
                "queryType" to queryType,
                "splineId" to splineId,
            ).apply {
                // a custom time range is only sent for query type 3
                if (queryType == 3) {
                    put("startTime", start)
                    put("endTime", end)
                }
            }
        )
        // runCatching inside the coroutine turns network and parsing exceptions into the onFailure
        // branch instead of letting them escape the scope.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url)
                    .addAll(map)
                    .toParser(ResponseParser<PromotionLineData>(typeOf<PromotionLineData>().javaType))
                    .await()
            }.onSuccess {
                promotionLineData.postValueAndSuccess(it)
            }.onFailure {
                // Failures are passed with the same live data to the inherited assignment, so
                // observers of promotionLineData see both outcomes.
                assignment(it, promotionLineData, true, null)
            }
        }
    }
}
