/*
 * Handles a tap on a recommended trip by checking with the server that seats are still free before
 * opening the order page. An id of zero stops early with a toast. Otherwise, inside the block
 * passed to isLogin, it builds the endpoint and parameters from the view model and posts them as
 * JSON in the view model's coroutine scope. It parses the reply as a string-to-int map. The main
 * thread then shows a toast or stores the end city in the global info and starts CreateOrderAct.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Opt-in is needed because typeOf and javaType are experimental standard library APIs.
 */
@OptIn(ExperimentalStdlibApi::class)
internal class CustomTimeClick(
    private val detail: RecommendTripDetail,
    private val act: LineAct,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // A customTimeId of 0 means there is no line, so no request is sent.
        if (detail.customTimeId == 0L) {
            act.toast("线路为空")
        } else {
            act.mGlobalInfo.isLogin {
                val url =
                    act.mViewModel.api(NewApi.productApi, "getCustomTimeFreeNum")
                val paramsUrl = act.mViewModel.args(
                    hashMapOf<String, Any?>(
                        "customTimeId" to detail.customTimeId,
                        "startDate" to act.mDate.toDateString("yyyy-MM-dd"),
                        "lineType" to 3,
                    )
                )
                act.mViewModel.viewModelScope.launch {
                    // Exceptions thrown while sending, awaiting or parsing are caught here and go
                    // to onFailure instead of crashing the coroutine.
                    runCatching {
                        RxHttp.postJson(url)
                            .addAll(paramsUrl)
                            .toParser(ResponseParser<Map<String, Int>>(typeOf<Map<String, Int>>().javaType))
                            .await()
                    }.onSuccess {
                        // Toasts and starting the activity happen on the main thread, not on the
                        // thread that finished the request.
                        withContext(Dispatchers.Main) {
                            // Only open the order page while seats are still free
                            if (it != null && it.containsKey("freeNum")) {
                                // A reply of freeNum 2 opens the order page, while freeNum 0 shows
                                // the same toast as a reply with no freeNum key.
                                if (it["freeNum"]!! > 0) {
                                    // endCode wins unless it is null or empty, and then
                                    // endAreaCode is used; the name below follows the same rule.
                                    act.mGlobalInfo.endCityCode.value =
                                        if (act.endCode.isNullOrEmpty()) act.endAreaCode else act.endCode
                                    act.mGlobalInfo.endCityName.value =
                                        if (act.endCityName.isNullOrEmpty()) act.endAreaName else act.endCityName
                                    CreateOrderAct.start(
                                        act,
                                        detail.customTimeId,
                                        detail.calendarPriceFlag,
                                        act.mDate,
                                        isFromChartered = act.mFromType.isChater(),
                                        isDispatch = true,
                                        lineId = detail.lineId,
                                        cityCode = detail.endCityCode,
                                        contryName = act.endAreaName ?: detail.endCityName
                                    )
                                } else {
                                    act.toast("您手慢了，请重新选择车辆或班次")
                                }
                            } else {
                                act.toast("您手慢了，请重新选择车辆或班次")
                            }
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            // When the exception has no message, its toString text is shown.
                            act.toast(it.message ?: it.toString())
                        }
                    }
                }
            }
        }
    }

}
