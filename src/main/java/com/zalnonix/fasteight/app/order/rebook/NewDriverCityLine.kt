/*
 * Holds one schedule record for a line, with its driver, vehicle, fleet, stations, seats, fees and
 * timestamps, as a single mutable data class. Every property has a default, so on the JVM Kotlin
 * also generates a no-argument constructor, and any subset of fields can be passed by name.
 * Nothing in the class computes or checks values. Callers read and write the properties directly,
 * and the only custom behaviour is the string form.
 */
package com.zalnonix.fasteight.app.order.rebook

/**
 * Loosely typed properties declared as Any? default to a new Any() object rather than to null, so
 * an unset value is non-null and is not a String or number. Because Any uses identity equality,
 * the generated equals compares those defaults by reference: two NewDriverCityLine() instances
 * built with no arguments are unequal, and their hashCode values usually differ. Typed properties
 * default to "" or 0 instead. Since every property is a var, changing one after the object is
 * placed in a hash-based collection changes its hashCode.
 */
data class NewDriverCityLine(
    var appointmentTime: Any? = Any(),
    var arrivalTime: String? = "",
//        调点ID
    var arrivePointId: Any? = Any(),
//        基础价格
    var baseMoney: Any? = Any(),
//        车牌号
    var carNo: String? = "",
//        承运人名
    var carrierName: Any? = Any(),
//        包车费用
    var charteredFee: Any? = Any(),
//        是否可以包车
    var charteredState: Any? = Any(),
    var chooseSeatAuditStatus: Any? = Any(),
//        是否选择座位标志
    var chooseSeatStatus: Any? = Any(),
//        班次名
    var class_: String? = "",
//        车队id
    var companyId: Int? = 0,
//        日历价格标志
    var calendarPriceFlag: Int = 0,
//        车队名
    var companyName: String? = "",
//        副驾费用
    var copilotFee: Any? = Any(),
//        创建人
    var createBy: Any? = Any(),
//        创建时间
    var createTime: Long? = 0,
//        自定义时间标识
    var customTimeId: Any? = Any(),
//        删除标志
    var delFlag: String? = "",
//        舒适度
    var comfortName: String? = "",
    var driverCreate: String? = "",
    var driverId: Int? = 0,
    var driverName: String? = "",
//        司机占用投入的座位数
    var driverOccupy: Any? = Any(),
//        司机占用投入的座位数
    var driverOccupyNum: Any? = Any(),
    var driverPhone: String? = "",
//        结束市区县
    var endAddress: Any? = Any(),
//        结束市
    var endCity: Any? = Any(),
    var endCityName: Any? = Any(),
    var endLinePointList: Any? = Any(),
    var endName: Any? = Any(),
    var endPoints: Any? = Any(),
    var endRail: Any? = Any(),
    var freeNum: Int? = 0,
    var id: Int? = 0,
    var limitFence: Any? = Any(),
//        线路ID
    var lineId: Int? = 0,
    var lineName: String? = "",
//        会员选座费用
    var memberSeat: String? = "",
//        需要占用的座位数
    var occupyNum: Any? = Any(),
    var otherMoney: Any? = Any(),
//        超时标志
    var overtimeFlag: String? = "",
//        是否需要实名认证
    var realNameFlag: Any? = Any(),
    var realStartDate: Any? = Any(),
    var realStartTime: String? = "",
    var seatNum: Int? = 0,
//        座位价格
    var seatPrice: Any? = Any(),
    var shuttleType: Any? = Any(),
//        扫码费用
    var siteFee: Any? = Any(),
//        扫码标志
    var siteFlag: Any? = Any(),
//        出发区市
    var startAddress: Any? = Any(),
    var startDate: Long? = 0,
//        班次所有的发车点
    var startLinePointList: Any? = Any(),

    var startName: Any? = Any(),
    var startPoints: Any? = Any(),
    var startRail: Any? = Any(),
    var stationId: Int? = 0,
    var stationName: String? = "",
    var status: String? = "",
//        更新人
    var updateBy: Any? = Any(),
//        更新时间
    var updateTime: Long? = 0,
//        上车时段
    var waitTime: String? = "",
    var waitTimeDate: Any? = Any(),
//        靠窗费用
    var windowFee: Any? = Any()
) {
    // Replaces the generated string form so the property class_ is printed under the label
    // "class=". All other properties keep their own names and declaration order. The driver's name
    // and phone and the car number are included in full.
    override fun toString(): String = "NewDriverCityLine(appointmentTime=$appointmentTime, arrivalTime=$arrivalTime, arrivePointId=$arrivePointId, baseMoney=$baseMoney, carNo=$carNo, carrierName=$carrierName, charteredFee=$charteredFee, charteredState=$charteredState, chooseSeatAuditStatus=$chooseSeatAuditStatus, chooseSeatStatus=$chooseSeatStatus, class=$class_, companyId=$companyId, calendarPriceFlag=$calendarPriceFlag, companyName=$companyName, copilotFee=$copilotFee, createBy=$createBy, createTime=$createTime, customTimeId=$customTimeId, delFlag=$delFlag, comfortName=$comfortName, driverCreate=$driverCreate, driverId=$driverId, driverName=$driverName, driverOccupy=$driverOccupy, driverOccupyNum=$driverOccupyNum, driverPhone=$driverPhone, endAddress=$endAddress, endCity=$endCity, endCityName=$endCityName, endLinePointList=$endLinePointList, endName=$endName, endPoints=$endPoints, endRail=$endRail, freeNum=$freeNum, id=$id, limitFence=$limitFence, lineId=$lineId, lineName=$lineName, memberSeat=$memberSeat, occupyNum=$occupyNum, otherMoney=$otherMoney, overtimeFlag=$overtimeFlag, realNameFlag=$realNameFlag, realStartDate=$realStartDate, realStartTime=$realStartTime, seatNum=$seatNum, seatPrice=$seatPrice, shuttleType=$shuttleType, siteFee=$siteFee, siteFlag=$siteFlag, startAddress=$startAddress, startDate=$startDate, startLinePointList=$startLinePointList, startName=$startName, startPoints=$startPoints, startRail=$startRail, stationId=$stationId, stationName=$stationName, status=$status, updateBy=$updateBy, updateTime=$updateTime, waitTime=$waitTime, waitTimeDate=$waitTimeDate, windowFee=$windowFee)"
}
