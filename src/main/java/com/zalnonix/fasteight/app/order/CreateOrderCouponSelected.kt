/*
 * Reacts to a chosen coupon. It asks for a preferential price on the original price minus other
 * charges, stores the coupon, then shows loading.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.ext.sub

internal class CreateOrderCouponSelected(
    private val act: CreateOrderAct
) : (CouponData) -> Unit {
    override fun invoke(it: CouponData) {
        act.mViewModel.preferentialPriceCalculation(act.mOriginalPrice.sub(act.allOtherMoney), it.id)
        act.mCoupon = it
        act.showLoading()
    }
}
