package com.zalnonix.fasteight.app.order.bean

import com.zalnonix.fasteight.app.mine.welfare.CouponData

/**
 * @description:优惠券选择
 */
data class CreateCheckCoupon(
    var kbMyCouponsDTO: CouponData? = null,
    var flag: Boolean = false
)
