/*
 * Holds one point tied to a line by lineId: its place, order via pointSort, prices and push
 * radius. Every property has a default, so the class can be built with no arguments.
 */
package com.zalnonix.fasteight.app.promotion.bean

/**
 * Only rangePrice and preferentialPrice are non-null; the loosely typed Any? fields default to a
 * new Any() rather than null.
 */
data class PromotionRebateDataPoint (
    var beforeTime: Int? = 0,
    var cityCode: String? = "",
    var `class`: String? = "",
    var countyCode: String? = "",
    var createTime: Long? = 0L,
    var delFlag: String? = "",
    var expirationTime: Any? = Any(),
    var id: Int? = 0,
    var latitude: String? = "",
    var lineId: Int? = 0,
    var longitude: String? = "",
    var pointAddress: String? = "",
    var stayRange: String? = "",
    var locationName: String? = "",
    var pointSort: Int? = 0,
    var pointType: String? = "",
    var pointTypeName: Any? = Any(),
    var positionType: Any? = Any(),
    var pushRadius: Double? = 0.0,
    var rangePrice: Double = 0.0,
    var preferentialPrice: Double = 0.0,
    var scenicId: Any? = Any(),
    var updateTime: Any? = Any(),
    var willExpireFlag: Any? = Any()
)
