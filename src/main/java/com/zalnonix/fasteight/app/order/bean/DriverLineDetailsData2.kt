/*
 * Holds one driver line's details, with separate start and end rails, point lists and names, plus
 * lookups that pick the start or end side from an integer type. A caller passes the same type to
 * each lookup to read one side's rail, points, draw flag and city name.
 */
package com.zalnonix.fasteight.app.order.bean

import com.zalnonix.fasteight.app.order.MyPoint

/**
 * Every property has a default, so the class can be built with no arguments. The Any? fields
 * default to a new Any() object rather than null, and the point lists default to empty mutable
 * lists.
 */
data class DriverLineDetailsData2(
        var arrivalTime: String? = "",
        var arrivePointId: Any? = Any(),
        var carNo: String? = "",
        var carPlateNo: Any? = Any(),//车牌号
        var carrierName: String? = "",//承运商名称
        var charteredFee: Double? = 0.0,
        var charteredState: String? = "",
        var chooseSeatStatus: String? = "",
        var companyId: Int? = 0,//承运商id
        var lineType: Int = 0,
        var companyName: String? = "",
        var copilotFee: Double = 0.0,
        var createBy: Any? = Any(),
        var createTime: Long? = 0L,
        var customTimeId: Int? = 0,
        var delFlag: String? = "",
        var driverCreate: String? = "",
        var driverId: Int? = 0,
        var driverName: String? = "",
        var driverOccupy: Any? = Any(),
        var driverPhone: String? = "",
        var endCity: String? = "",
        var endCityName: String? = "",
        var endName: String? = "",
        var startCityRouteName: String? = null,
        var endCityRouteName: String? = null,
        var startRouteName: String? = null,
        var endRouteName: String? = null,
        var endPoints: MutableList<MyPoint> = mutableListOf(),
        var endRail: String? = "",
        var freeNum: Int = 0,
        var carTypes: MutableList<String> = mutableListOf(),
        var freeNumGroup: Any? = Any(),
        var id: Long = 0,
        var limitFence: String? = "",
        var lineId: Long = 0,
        var lineName: String? = "",
        var memberSeat: String? = "",
        var otherMoney: Double = 0.0,
        var overtimeFlag: String? = "",
        var realNameFlag: String? = "",
        var realStartTime: String? = "",
        var seatNum: Int = 0,
        var comfortName: String = "",
        var setName: Int = 0,
        var comfortId: Int = 0,
        var shuttleType: String? = "",
        var siteFee: Double? = 0.0,
        var siteFlag: String? = "",
        var sort: Int? = 0,
        var startDate: Long? = 0L,          // 出发日期
        var startName: String? = "",        // 起点城市名称
        var startPoints: MutableList<MyPoint> = mutableListOf(),
        var startRail: String? = "",
        var stationId: Int? = 0,
        var stationName: String? = "",
        var status: String? = "",
        var updateBy: Any? = Any(),
        var updateTime: Any? = Any(),
        var waitTime: String? = "",
        var windowFee: Double = 0.0,
        var paramObjectMap: ParamObjectMap? = null
) {
    // type 1 is the start side, any other value the end side
    fun getRail(type: Int): String? {
        return if (type == 1) startRail else endRail
    }

    fun getPoints(type: Int): MutableList<MyPoint> {
        // Returns the stored list itself, so any change the caller makes to it also shows up in
        // this object.
        return if (type == 1) startPoints else endPoints
    }

    fun getDrawType(type: Int, position: Int): Boolean {
        // Gives true at the first position on the start side and at the last position on the end
        // side. With three end points, position 2 gives true and position 0 gives false. An empty
        // end list makes the target index -1, so no position matches.
        return if (type == 1) position == 0
        else position == endPoints.size - 1
    }

    fun getCityName(type: Int, position: Int): String? {
        // The position argument is ignored. The start side gives startName, while the end side
        // gives endCityName rather than endName.
        return if (type == 1) startName else endCityName
    }
}
