/*
 * Holds one point record for a line as a mutable data class, with ids, codes, string coordinates,
 * sort order, push radius and two prices.
 */
package com.zalnonix.fasteight.app.cooperate.line.bean

/**
 * Every parameter has a default, so it can be built with no arguments; only rangePrice and
 * preferentialPrice are non-null, and the Any? fields default to a bare Any() rather than null.
 */
data class KbSpecialPointData(
    var beforeTime: Int? = 0,
    var cityCode: String? = "",
    var `class`: String? = "",
    var countyCode: String? = "",
    var createTime: Long? = 0,
    var delFlag: String? = "",
    var expirationTime: Any? = Any(),
    var id: Int? = 0,
    var latitude: String? = "",
    var lineId: Int? = 0,
    var longitude: String? = "",
    var pointAddress: String? = "",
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
