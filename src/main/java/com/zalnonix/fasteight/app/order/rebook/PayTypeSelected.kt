/*
 * Starts payment for the rebook order once the user picks a pay type. The choice is stored on the
 * screen and loading is shown first. Type 23 builds a prepay request map and passes it to the
 * shared PayVM along with the stored login token. Type 20 and every other type go through the
 * screen's view model.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.vip.bean.WechatCreate
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv

class PayTypeSelected(private val act: RebookAct) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        act.showLoading()
        act.payType = it
        // 20: debug payment, 23: WeChat payment, others: server-side prepay
        if (act.payType == 20) {
            act.mViewModel.debugPay(act.mOrderId.toInt())
        } else if (act.payType == 23) {
            val map = HashMap<String, Any>()
            map["service"] = NewApi.intercitySpecialLineApi
            map["method"] = "orderPrePay"
            map["payType"] = 23
            map["args"] = WechatCreate(act.mOrderId)
            val instance = PayVM.getInstance(act)
            val value = act.openMmkv("login_user").getValue("login_user_token")
            // If no token is stored, nothing is sent and the loading indicator stays on screen.
            if (value != null) {
                instance.payWechat(act, map, value)
                act.dismissLoading()
            }
        } else {
            // The pay type is sent as its decimal string, so 21 becomes "21".
            act.mViewModel.orderPrePay(act.mOrderId.toInt(), act.payType.toString())
        }
    }
}
