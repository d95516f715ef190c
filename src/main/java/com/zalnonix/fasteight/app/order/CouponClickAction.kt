/*
 * Opens the coupon list through getMyCoupons when the coupon label is clicked. It does nothing
 * while the label shows the no-coupon text that rePricing and updateCouponCount write.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.TextView
import com.zalnonix.fasteight.ext.getTextString

internal class CouponClickAction(
    private val textView: TextView,
    private val act: CreateOrderNewAct
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (textView.getTextString() != "暂无可用") {
            act.getMyCoupons()
        }
    }

}
