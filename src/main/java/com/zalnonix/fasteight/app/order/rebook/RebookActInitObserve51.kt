/*
 * Handles a chosen pay type for the rebooked order. It shows loading, records the type on
 * RebookAct, sets PayType.isPay and then branches. Type 20 calls debugPay. Type 23 builds a prepay
 * request and pays through PayVM.payWechat using the stored login token. Any other type calls
 * orderPrePay with the type passed as text.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.PayType
import com.zalnonix.fasteight.app.mine.vip.bean.WechatCreate
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.PayVM

internal class RebookActInitObserve51(private val rebookAct: RebookAct) : (Int) -> Unit {
    override fun invoke(value: Int) {
        rebookAct.showLoading()
        rebookAct.payType = value
        PayType.isPay = true
        if (rebookAct.payType == 20) {
            rebookAct.mViewModel.debugPay(rebookAct.mOrderId.toInt())
        } else {
            if (rebookAct.payType == 23) {
                // The request names the intercity special-line service and the orderPrePay method,
                // with pay type 23 and a WechatCreate built from the order id as args.
                val map = hashMapOf<String, Any>().also {
                    it["service"] = NewApi.intercitySpecialLineApi
                    it["method"] = "orderPrePay"
                    it["payType"] = 23
                    it["args"] = WechatCreate(rebookAct.mOrderId)
                }
                val instance = PayVM.getInstance(rebookAct)
                val value = rebookAct.openMmkv("login_user").getValue("login_user_token")
                // If no token is stored, nothing is sent and this branch does not dismiss the
                // loading indicator.
                if(value != null){
                    instance.payWechat(rebookAct,map,value)
                    rebookAct.dismissLoading()
                }
            } else {
                rebookAct.mViewModel.orderPrePay(rebookAct.mOrderId.toInt(), rebookAct.payType.toString())
            }
        }
    }
}
