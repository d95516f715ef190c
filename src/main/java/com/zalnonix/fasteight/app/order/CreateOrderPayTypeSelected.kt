/*
 * Starts payment for the current order once a pay type is picked. It shows loading, records the
 * type on the activity and sets PayType.isPay, then branches on the type. Type 20 calls debugPay,
 * and 23 builds an orderPrePay request for PayVM.payWechat using the stored login token. Every
 * other type calls orderPrePay on the view model, passing the type as a string.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.PayType
import com.zalnonix.fasteight.app.mine.vip.bean.WechatCreate
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv

internal class CreateOrderPayTypeSelected(
    private val act: CreateOrderAct
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        act.showLoading()
        // payType is stored before the when, and the branch is chosen from act.payType, which
        // holds the same value as type.
        act.payType = type
        PayType.isPay = true
        when (act.payType) {
            20 -> act.mViewModel.debugPay(act.mOrderId.toInt())
            23 -> {
                val params = hashMapOf<String, Any>()
                // The service, method and args keys form the request that payWechat sends; the
                // method here names the regular prepay.
                params["service"] = NewApi.intercitySpecialLineApi
                params["method"] = "orderPrePay"
                params["args"] = WechatCreate(act.mOrderId)
                val payVM = PayVM.getInstance(act)
                // The token is read from the login_user store, and payWechat runs only when it is
                // non-null.
                act.openMmkv("login_user").getValue("login_user_token")?.let { token ->
                    payVM.payWechat(
                        act,
                        params,
                        token
                    )
                    // In this branch loading is dismissed as soon as payWechat returns.
                    act.dismissLoading()
                }
            }
            else -> act.mViewModel.orderPrePay(
                act.mOrderId.toInt(),
                act.payType.toString()
            )
        }
    }
}
