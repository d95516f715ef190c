/*
 * Pays for a substitute order with the chosen pay type, sending the substitute description's order
 * number together with the screen's order id. Type 20 goes to debugPay. Type 23 sends a
 * substituteOrderPrePay map through PayVM.payWechat with the stored login token. Other types call
 * the view model's substituteOrderPrePay with the type as a string. PayType.isPay is not set here.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.vip.bean.WechatCreate1
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv

internal class CreateOrderNewActSubstitutePayAction(private val act: CreateOrderNewAct, private val substituteDesc: SubstituteDesc): Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        act.showLoading()
        act.payType = p1
        if (act.payType == 20) {
            act.mViewModel.debugPay(act.mOrderId.toInt())
        } else if (act.payType == 23) {
            val paramsMap: HashMap<String, Any> =
                HashMap()
            paramsMap["service"] = NewApi.intercitySpecialLineApi
            paramsMap["method"] = "substituteOrderPrePay"
            paramsMap["args"] = WechatCreate1(
                act.mOrderId,
                substituteDesc.orderNo
            )
            val payVM = PayVM.getInstance(act)
            val token = act.openMmkv("login_user")
                .getValue(
                    "login_user_token"
                )
            // With no stored token nothing is sent and loading stays shown.
            if (token != null) {
                payVM.payWechat(act, paramsMap, token)
                act.dismissLoading()
            }
        } else {
            act.mViewModel.substituteOrderPrePay(act.mOrderId, substituteDesc.orderNo, act.payType.toString())
        }
    }

}
