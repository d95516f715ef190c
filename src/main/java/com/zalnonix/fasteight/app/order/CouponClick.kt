/*
 * Opens the coupon list on click, unless the coupon text shows the fixed placeholder meaning no
 * coupon is usable.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.TextView
import com.zalnonix.fasteight.ext.getTextString

class CouponClick(
    private val couponText: TextView, private val act: CreateOrderAct
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (couponText.getTextString() != "暂无可用") {
            act.getMyCoupons()
        }
    }
}
