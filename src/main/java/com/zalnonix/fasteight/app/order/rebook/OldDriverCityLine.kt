/*
 * Holds one driver city-line trip record as a mutable data class. Every property is nullable and
 * has a default, so an instance can be built with no arguments and filled in field by field. Typed
 * fields default to an empty string or zero. Fields typed Any? default to a new Any() object, so
 * code reading them must check or cast the type.
 */
package com.zalnonix.fasteight.app.order.rebook

/**
 * Each default Any() is a distinct object compared by identity, so two instances built from
 * defaults are not equal, while copy() shares those objects and keeps equality. The backticks let
 * the keyword class serve as a property name.
 */
data class OldDriverCityLine(
    var appointmentTime: Any? = Any(),
    var arrivalTime: String? = "",
    var arrivePointId: Any? = Any(),
    var baseMoney: Any? = Any(),
    var carNo: String? = "",
    var carrierName: Any? = Any(),
    var charteredFee: Any? = Any(),
    var charteredState: Any? = Any(),
    var chooseSeatAuditStatus: Any? = Any(),
    var chooseSeatStatus: Any? = Any(),
    var `class`: String? = "",
    var companyId: Int? = 0,
    var companyName: String? = "",
    var copilotFee: Any? = Any(),
    var createBy: Any? = Any(),
    var createTime: Long? = 0,
    var customTimeId: Any? = Any(),
    var delFlag: String? = "",
    var driverCreate: String? = "",
    var driverId: Int? = 0,
    var driverName: String? = "",
    var driverOccupy: Any? = Any(),
    var driverOccupyNum: Any? = Any(),
    var driverPhone: String? = "",
    var endAddress: Any? = Any(),
    var endCity: Any? = Any(),
    var endCityName: Any? = Any(),
    var endLinePointList: Any? = Any(),
    var endName: Any? = Any(),
    var endPoints: Any? = Any(),
    var endRail: Any? = Any(),
    var freeNum: Int? = 0,
    var id: Int? = 0,
    var limitFence: Any? = Any(),
    var lineId: Int? = 0,
    var lineName: String? = "",//路线名称
    var memberSeat: String? = "",
    var occupyNum: Any? = Any(),
    var otherMoney: Any? = Any(),
    var overtimeFlag: String? = "",
    var comfortName: String? = "",
    var realNameFlag: Any? = Any(),
    var realStartDate: Any? = Any(),
    var realStartTime: String? = "",
    var seatNum: Int? = 0,
    var seatPrice: Any? = Any(),
    var shuttleType: Any? = Any(),
    var siteFee: Any? = Any(),
    var siteFlag: Any? = Any(),
    var startAddress: Any? = Any(),
    var startDate: Long? = 0,
    var startLinePointList: Any? = Any(),
    var startName: Any? = Any(),
    var startPoints: Any? = Any(),
    var startRail: Any? = Any(),
    var stationId: Int? = 0,
    var stationName: String? = "",//发车站
    var status: String? = "",
    var updateBy: Any? = Any(),
    var updateTime: Long? = 0,
    var waitTime: String? = "",//等待时间
    var waitTimeDate: Any? = Any(),
    var windowFee: Any? = Any()
)
