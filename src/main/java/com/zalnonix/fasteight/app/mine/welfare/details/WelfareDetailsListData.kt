/*
 * Mutable record for one welfare detail list entry, with a default on every property so it can be
 * built with no arguments; lineId and discount are non-null, while the Any-typed fields default to
 * a new Object instead of null.
 */
package com.zalnonix.fasteight.app.mine.welfare.details

/**
 * Generated equals compares all nineteen properties, so two default-built instances differ,
 * because each fresh Any() compares by identity.
 */
data class WelfareDetailsListData(
    var cancelCouponNum: Any? = Any(),
    var createTime: Long? = 0L,
    var lineId: Long = 0L,
    var delFlag: String? = "",
    var lineName: String? = "",
    var discount: Double = 0.0,
    var distributeCouponNum: Int? = 0,
    var frozenAmount: Double? = 0.0,
    var id: Int? = 0,
    var marketingId: Int? = 0,
    var premiseAmount: Double? = 0.0,
    var receiveCouponNum: Any? = Any(),
    var reduceAmount: Double? = 0.0,
    var restrict: Any? = Any(),
    var spentAmount: Double? = 0.0,
    var type: Int? = 0,
    var updateTime: Long? = 0L,
    var validTime: Long? = 0L,
    var verifyCouponNum: Any? = Any()
)
