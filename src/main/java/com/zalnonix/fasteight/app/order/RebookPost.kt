/*
 * Posts map as a JSON body to url, parses the reply into an OrderData, then on the main thread
 * either opens RebookHomeAct or shows a toast. The passed-in order supplies most start arguments,
 * while the fetched reply decides whether rebooking is allowed and how many seats carry over.
 * Every outcome, including a failed request, ends in dismissLoading.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.rebook.RebookHomeAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.parser.ResponseParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun OrderListFrag.postRebook(url: String, map: HashMap<String, Any>, orderData: OrderData) {
    val await = RxHttp.postJson(url)
        .addAll(map)
        .toParser(ResponseParser<OrderData>(typeOf<OrderData>().javaType))
    // Any error thrown by the request or the parsing goes to onFailure instead of propagating.
    runCatching {
        await.await()
    }.onSuccess {
        withContext(Dispatchers.Main) {
            if (it != null) {
                // Only orderStatus 2 permits rebooking, and any other status shows a toast.
                if (it.orderStatus == 2) {
                    // The seat count comes from the reply: a memberSeat of "3,5" splits into 2
                    // seats, and null gives 0. splineId must be non-null here or !! throws.
                    RebookHomeAct.start(
                        mActivity,
                        orderData.id,
                        orderData.tripId,
                        orderData.splineId!!,
                        orderData.orderTime,
                        it.memberSeat?.split(",")?.size ?: 0,
                        orderData.realNameFlag,
                        orderData.extensionPhone ?: ""
                    )
                    dismissLoading()
                } else {
                    toast("司机已发车无法改签")
                    dismissLoading()
                }
            } else {
                toast("未获取到订单信息")
                dismissLoading()
            }
        }
    }.onFailure {
        withContext(Dispatchers.Main) {
            // Falls back to toString when the exception has no message.
            toast(it.message ?: it.toString())
            dismissLoading()
        }
    }
}
