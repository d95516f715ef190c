/*
 * Holds one route point's location, line links, timing, price and transfer text as one mutable
 * value object.
 */
package com.zalnonix.fasteight.app.order.rebook

/**
 * Every parameter has a default, so a no-argument constructor also exists. Data-class equality
 * covers all properties, and each default cityCode, predictTime and updateTime is a new Any
 * compared by identity, so two default-built instances are never equal.
 */
data class StartEndPoint(
    var beforeTime: Int = 0,
    var timeCount: Int = 0,
    var cityCode: Any? = Any(),
    var `class`: String? = "",
    var countyCode: String? = "",
    var pointNear: String = "",
    var delFlag: String? = "",
    var driverLineId: Int? = 0,
    var grayFlag: Boolean? = false,
    var id: Int = 0,
    var latitude: String? = "",
    var lineId: Int? = 0,
    var lineIdList: MutableList<Int> = mutableListOf(),
    var longitude: String? = "",
    var pointAddress: String? = "",
    var pointId: Int = 0,
    var pointType: String? = "",
    var locationName: String? = "",
    var stayRange: String? = "",
    var positionIconPath: String? = "",
    var positionType: Int? = 0,
    var positionTypeName: String? = "",
    var predictTime: Any? = Any(),
    var pushRadius: Double? = 0.0,
    var rangePrice: Double? = 0.0,
    var updateTime: Any? = Any(),
    var bicycleTransfer: String = "",
    var busTransfer: String = "",
    var subwayTransfer: String = ""
)
