/*
 * Pays for a substitute order linked to the current order once a pay type is picked. It branches
 * like CreateOrderPayTypeSelected: 20 calls debugPay, 23 sends substituteOrderPrePay through
 * payWechat with the stored login token, and every other type calls substituteOrderPrePay on the
 * view model. It does not set PayType.isPay, and it passes both mOrderId and
 * substituteDesc.orderNo.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.mine.vip.bean.WechatCreate1
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv

internal class CreateOrderSubstitutePayAction(
    private val act: CreateOrderAct,
    private val substituteDesc: SubstituteDesc
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        act.showLoading()
        act.payType = type
        when (act.payType) {
            20 -> act.mViewModel.debugPay(act.mOrderId.toInt())
            23 -> {
                val params = hashMapOf<String, Any>()
                params["service"] = NewApi.intercitySpecialLineApi
                params["method"] = "substituteOrderPrePay"
                // WechatCreate1 carries both the order id and the substitute order number, whereas
                // the regular prepay sends only the order id.
                params["args"] = WechatCreate1(act.mOrderId, substituteDesc.orderNo)
                val payVM = PayVM.getInstance(act)
                // payWechat runs and loading is dismissed only when a token is stored under
                // login_user_token.
                act.openMmkv("login_user").getValue("login_user_token")?.let { token ->
                    payVM.payWechat(
                        act,
                        params,
                        token
                    )
                    act.dismissLoading()
                }
            }
            else -> act.mViewModel.substituteOrderPrePay(
                act.mOrderId,
                substituteDesc.orderNo,
                act.payType.toString()
            )
        }
    }
}
