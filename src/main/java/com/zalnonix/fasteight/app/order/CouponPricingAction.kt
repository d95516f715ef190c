/*
 * Applies a coupon picked in CouponPop: it stores the coupon as mCoupon and requests a new price,
 * which the pricing observer shows as a discount.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData

internal class CouponPricingAction (private val act: CreateOrderNewAct) : (CouponData) -> Unit {
    override fun invoke(it: CouponData) {
        act.mCoupon = it
        act.pricing()
        act.showLoading()
    }

}
