/*
 * Click handler that shows a toast on the order details screen explaining the service fee.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.ext.toast

/**
 * 服务费点击
 */
internal class ServiceFeeTipClick(
    private val act: OrderDetailsAct
) : (View) -> Unit {
    override fun invoke(p1: View) {
        act.toast("服务费由平台收取，如有疑问请联系客服")
    }
}
