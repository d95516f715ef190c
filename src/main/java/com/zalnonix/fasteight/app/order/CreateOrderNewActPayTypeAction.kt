/*
 * Shows loading, records the chosen pay type on the screen and sets PayType.isPay, then starts
 * payment of the screen's order. Type 20 goes to debugPay. Type 23 sends an orderPrePay request
 * map through PayVM.payWechat with the stored login token. Any other type goes to the view model's
 * orderPrePay with the type as a string.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.PayType
import com.zalnonix.fasteight.app.mine.vip.bean.WechatCreate
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv

internal class CreateOrderNewActPayTypeAction(private val act: CreateOrderNewAct): Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        act.showLoading()
        act.payType = p1
        PayType.isPay = true
        if (act.payType == 20) {
            act.mViewModel.debugPay(act.mOrderId.toInt())
        } else if (act.payType == 23) {
            val paramsMap: HashMap<String, Any> =
                HashMap()
            paramsMap["service"] = NewApi.intercitySpecialLineApi
            paramsMap["method"] = "orderPrePay"
            paramsMap["args"] = WechatCreate(
                act.mOrderId
            )
            val payVM = PayVM.getInstance(act)
            val token = act.openMmkv("login_user")
                .getValue(
                    "login_user_token"
                )
            // Without a stored token nothing is sent and loading stays shown.
            if (token != null) {
                payVM.payWechat(act, paramsMap, token)
                act.dismissLoading()
            }
        }else {
            act.mViewModel.orderPrePay(act.mOrderId.toInt(), act.payType.toString())
        }
    }
}
