/*
 * Carries product fields in a mutable data class; every property has a default, so it can be built
 * with no arguments.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * Only id is non-nullable, and each Any field defaults to a new Any(), so two default-built
 * instances are never equal.
 */
data class GiftSuccessPopData(
    var buyExplain: String? = "",
    var courtesyImgs: Any? = Any(),
    var createTime: Long? = 0,
    var delFlag: Int? = 0,
    var getWay: Int? = 0,
    var guideImg: String? = "",
    var id: Int = 0,
    var isZeroBuy: Int? = 0,
    var masterImage: Any? = Any(),
    var memberPrice: Any? = Any(),
    var productDesc: String? = "",
    var productImg: String? = "",
    var productName: String? = "",
    var productPrice: Double? = 0.0,
    var status: Int? = 0,
    var updateTime: Long? = 0,
    var vipRestrict: Int? = 0
)
