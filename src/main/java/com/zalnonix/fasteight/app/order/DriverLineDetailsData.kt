/*
 * Holds the details of one driver line as mutable properties: route, fees, seats, start and end
 * stops and rails. Every property has a default, so an instance can be built with no arguments.
 * Four accessors take a type code. 1 selects the start side and any other value selects the end
 * side, so callers can use one code path for both sides.
 */
package com.zalnonix.fasteight.app.order

/**
 * Properties typed Any? default to a new Any() object rather than null, so a null check on them is
 * false unless null is assigned.
 */
data class DriverLineDetailsData(
    var appointmentTime: Any? = Any(),
    var arrivalTime: String? = "",
    var arrivePointId: Any? = Any(),
    var freeNum: Int = 0,
    var memberSeat: String = "",
    var seatNum: Int = 0,
    var baseMoney: Double = 0.0,
    var copilotFee: Double = 0.0,
    var otherMoney: Double = 0.0,
    var windowFee: Double = 0.0,
    var siteFee: Double = 0.0,
    var carNo: String? = "",
    var carrierName: String? = "",
    var charteredFee: Double? = 0.0,
    var companyId: Int? = 0,
    var companyName: String? = "",
    var createBy: Any? = Any(),
    var createTime: Long? = 0,
    var customTimeId: Any? = Any(),
    var delFlag: String? = "",
    var driverCreate: String? = "",
    var driverId: Int? = 0,
    var driverName: String? = "",
    var driverPhone: String? = "",
    var endAddress: Any? = Any(),
    var endCity: String? = "",
    var endCityName: String? = "",
    var endLinePointList: Any? = Any(),
    var endName: String? = "",
    var endPoints: List<MyPoint> = ArrayList(),


    var endRail: String? = "",
    var id: Long = 0,
    var limitFence: String? = "",
    var lineId: Long = 0,
    var lineName: String? = "",
    var overtimeFlag: String? = "",
    var realStartDate: Any? = Any(),
    var realStartTime: String? = "",
    var shuttleType: String? = "",
    var siteFlag: String? = "",
    var startAddress: Any? = Any(),
    var startDate: Long? = 0,
    var startLinePointList: Any? = Any(),
    var startName: String? = "",
    var startCounty: String? = "",
    var endCounty: String? = "",
    var startPoints: List<MyPoint> = ArrayList(),
    var startRail: String? = "",
    var realNameFlag: String? = "",
    var chooseSeatStatus: String? = "",
    var charteredState: String? = "",
    var stationId: Int? = 0,
    var stationName: String? = "",
    var status: String? = "",
    var updateBy: Any? = Any(),
    var updateTime: Any? = Any(),
    var waitTime: String? = "",
    var waitTimeDate: Any? = Any(),

    ) {
    // For example, type 1 gives startRail, while type 2 or 0 gives endRail.
    fun getRail(type: Int): String? {
        if (type == 1) {
            return startRail
        } else {
            return endRail
        }
    }

    // Returns the stored list itself, so callers see later reassignments of the property only if
    // they call this again.
    fun getPoints(type: Int): List<MyPoint> {
        if (type == 1) {
            return startPoints
        } else {
            return endPoints
        }
    }

    // For type 1, only position 0 is true. Otherwise only the last index of endPoints is true, for
    // example 3 when it holds 4 points. With an empty endPoints the target index is -1, so no
    // valid position matches.
    fun getDrawType(type: Int, position: Int): Boolean {
        if (type == 1) {
            return position == 0
        } else {
            return position == endPoints.size-1
        }
    }

    // Position does not affect the result. Type 1 returns startName, and any other type returns
    // endCityName.
    fun getCityName(type: Int, position: Int): String? {
        if (type == 1) {
            return startName
        } else {
            return endCityName
        }
    }
}
