/*
 * Mutable record of one point on a line, with text coordinates, address, sort position, timing
 * values, push radius and range price; every field is nullable and has a default.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * MyPoint() works with no arguments; the three Any fields start as a plain Any() rather than null,
 * and class needs backticks because it is a keyword.
 */
data class MyPoint(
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
    var positionType: Int? = 0,
    var predictTime: Long? = 0,
    var pushRadius: Double? = 0.0,
    var rangePrice: Double? = 0.0,
    var scenicId: Any? = Any(),
    var updateTime: Any? = Any(),
    var willExpireFlag: Int? = 0
)
