/*
 * Turns a driver's line record into display text by joining it with the matching route record from
 * a list. getShowData finds that route through getLineData and stores the result on the
 * DriverCityLine. It then fills a ShowLineData with city and station names, times, a duration
 * label, price and summary strings. LineData is a flat mutable record whose properties all have
 * defaults, and it can hold nested lists of itself and of DriverCityLine.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.ext.getNoMoreThanTwoDigits
import kotlin.math.roundToInt

/**
 * Linear search that returns the first record whose id equals lineId, so duplicate ids resolve to
 * the earliest one; an empty list, no match or a record with a null id gives null.
 */
fun List<LineData>.getLineData(lineId: Int): LineData? {
    return firstOrNull { it.id == lineId }
}

fun DriverCityLine.getShowData(list: List<LineData>): ShowLineData {
    // The lookup result is written to lineData even when it is null, replacing any earlier value.
    val data = list.getLineData(lineId).also {
        this.lineData = it
    }
    val lineName = this.lineName?.split("-") // 起点站-终点站
    return ShowLineData().apply {
        startCityName = data?.startCityName
        endCityName = data?.endCityName
        lineName?.let {
            // Expects the start-end form; a name without '-' leaves endLineName empty.
            this.startLineName = lineName[0]
            // Parts after the second are dropped, so "A-B-C" gives "A" and "B"; the size check
            // keeps a name without '-' from indexing past the end.
            if (lineName.size > 1) this.endLineName = lineName[1]
        }
        this.startTime = realStartTime
        endTime = arrivalTime
        // appointmentTime is in hours; remaining minutes are rounded to the nearest minute
        val timeMinute = appointmentTime!! * 60
        // The !! above throws if appointmentTime is null, before any duration text is built.
        val minute = (timeMinute % 60).toDouble().roundToInt()
        val appointment = (timeMinute / 60).toInt()
        // Zero parts are left out: a value of 2 gives minute 0 and appointment 2, so "预计2小时",
        // while a value of 0 gives just "预计".
        val hourStr = if (appointment == 0) "" else "${appointment}小时"
        val minuteStr = if (minute == 0) "" else "${minute}分钟"
        timeCount = "预计$hourStr$minuteStr"
        // Without a matched record pointCount is not set here; with one, two is subtracted from
        // its count, so a count of 0 shows as "-2".
        data?.let { pointCount = (it.pointCount - 2).toString() }
        price = baseMoney.toDouble().getNoMoreThanTwoDigits().toString()
        // Must come after timeCount and pointCount are assigned above, since it reads both.
        desc = "$timeCount ${pointCount}个途经点"
        desc2 = "${seatNum}座 豪华商务"
        num = "$carNo • 剩余${freeNum}座"
    }
}

/**
 * Every property has a default, so it can be created with no arguments; apart from the two lists,
 * only markFlag and pointCount are non-nullable.
 */
data class LineData(
    var specialLineList: List<LineData> = ArrayList(),
    var driverCityLineList: List<DriverCityLine> = ArrayList(),
    var addFee: Double? = 0.0,
    var markFlag: Boolean = false,
    var charteredFee: Double? = 0.0,
    var charteredState: String? = "",
    var chooseSeatAuditStatus: Int? = 0,
    var chooseSeatStatus: Int? = 0,
    var cityCountyName: String? = "",
    var markHtml: String? = "",
    var `class`: String? = "",
    var classId: String? = "",
    var className: String? = "",
    var companyId: Int? = 0,
    var companyName: String? = "",
    var copilotFee: Double? = 0.0,
    var delFlag: String? = "",
    var dispatchType: String? = "",
    var distance: Double? = 0.0,
    var endAddress: String? = "",
    var endCity: String? = "",
    var endCityCountyName: String? = "",
    var endCityDesc: String? = "",
    var endCityName: String? = "",
    var endCounty: String? = "",
    var endCountyDesc: String? = "",
    var endFlyLine: String? = "",
    var endId: String? = "",
    var endLatitude: Double? = 0.0,
    var endLongitude: Double? = 0.0,
    var endName: String? = "",
    var endPoints: String? = "",
    var endProvince: String? = "",
    var endProvinceDesc: String? = "",
    var endScenic: String? = "",
    var endTowns: String? = "",
    var fivePriceFour: String? = "",
    var fivePriceOne: String? = "",
    var fivePriceThree: String? = "",
    var fivePriceTwo: String? = "",
    var gEndId: String? = "",
    var gId: String? = "",
    var id: Int? = 0,
    var itemId: Int? = 0,
    var limitFence: String? = "",
    var lineName: String? = "",
    var lineType: Int? = 0,
    var nightPriceFlag: Int? = 0,
    var nightPriceRule: Int? = 0,
    var pointCount: Int = 0,
    var price: String? = "",
    var royaltyFlag: String? = "",
    var royaltyStandardId: String? = "",
    var scenicNum: String? = "",
    var sevenPriceFive: String? = "",
    var sevenPriceFour: String? = "",
    var sevenPriceOne: String? = "",
    var sevenPriceSix: String? = "",
    var sevenPriceThree: String? = "",
    var sevenPriceTwo: String? = "",
    var shuttleType: String? = "",
    var siteFee: Double? = 0.0,
    var siteFlag: String? = "",
    var sixPriceFive: String? = "",
    var sixPriceFour: String? = "",
    var sixPriceOne: String? = "",
    var sixPriceThree: String? = "",
    var sixPriceTwo: String? = "",
    var startAddress: String? = "",
    var startCity: String? = "",
    var startCityDesc: String? = "",
    var startCityName: String? = "",
    var startCounty: String? = "",
    var startCountyDesc: String? = "",
    var startFlyLine: String? = "",
    var startId: String? = "",
    var startLatitude: Double? = 0.0,
    var startLongitude: Double? = 0.0,
    var startName: String? = "",
    var startPoints: String? = "",
    var startProvince: String? = "",
    var startProvinceDesc: String? = "",
    var startScenic: String? = "",
    var startTowns: String? = "",
    var status: String? = "",
    var time: Double? = 0.0,
    var windowFee: Double? = 0.0
)
