/*
 * Holds one coupon's values in a mutable data class whose properties all have defaults, so an
 * instance can be built with no arguments.
 */
package com.zalnonix.fasteight.app.mine.welfare

/**
 * The generated equals and hashCode compare every property, including isSel, so toggling it
 * changes equality.
 */
data class CouponData(
    var createTime: Long? = 0,
    var discount: Double? = 0.0,
    var expiredFlag: Boolean? = false,
    var id: Int = 0,
    var isRestrict: Any? = Any(),
    var lineId: Long = 0,
    var lineName: String? = "",
    var marketingId: Any? = Any(),
    var premiseAmount: Double? = 0.0,
    var reduceAmount: Double? = 0.0,
    var status: Int? = 0,
    var type: Int? = 0,
    var useFlag: Boolean = false,
    var validTime: Long? = 0,
    var isSel:Boolean=false
)
