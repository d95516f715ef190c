/*
 * Submits an evaluation of the current order: it ignores its Boolean argument, shows loading, then
 * passes a request map to the screen's view model.
 */
package com.zalnonix.fasteight.app.order.details

import kotlin.jvm.internal.Lambda

internal class AppraiseSubmitLambda(private val act: OrderDetailsAct, private val score: Int, private val ids: String?, private val content: String, private val flag: Int) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {


        act.showLoading()
        act.mViewModel.orderEvaluateDetail(HashMap<String, Any>().apply {
            this["clientType"] = "1"     //客户端类型
            this["serviceScore"] = score.toString() // 服务分值
            // Kotlin's nullable toString sends the literal text null when no item ids were given.
            this["evaluateId"] = ids.toString()  // 评价项id
            this["orderId"] = act.mData.id.toString() // 订单id
            this["companyId"] = act.mData.companyId
            this["content"] = content  //评价的评论
            this["aysFlag"] = flag //评价是否公开
        })
    }

}
