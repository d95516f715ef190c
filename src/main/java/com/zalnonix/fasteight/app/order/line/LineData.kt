package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.ext.getNoMoreThanTwoDigits
import kotlin.math.roundToInt

fun List<LineData>.getLineData(lineId: Int): LineData? {
    return firstOrNull { it.id == lineId }
}

fun DriverCityLine.getShowData(list: List<LineData>): ShowLineData {
    // Also caches the lookup result, possibly null, on this line.
    val data = list.getLineData(lineId).also {
        this.lineData = it
    }
    val lineName = this.lineName?.split("-") // 起点站-终点站
    return ShowLineData().apply {
        startCityName = data?.startCityName
        endCityName = data?.endCityName
        lineName?.let {
            // Expects the start-end form; a name without '-' has no index 1.
            this.startLineName = lineName[0]
            this.endLineName = lineName[1]
        }
        this.startTime = realStartTime
        endTime = arrivalTime
        // appointmentTime is in hours; remaining minutes are rounded to the nearest minute
        val timeMinute = appointmentTime!! * 60
        // 1.5 hours gives 90 minutes, shown as 预计1小时30分钟; zero parts are omitted.
        val minute = (timeMinute % 60).toDouble().roundToInt()
        val appointment = (timeMinute / 60).toInt()
        val hourStr = if (appointment == 0) "" else "$appointment小时"
        val minuteStr = if (minute == 0) "" else "$minute分钟"
        timeCount = "预计$hourStr$minuteStr"
        // Minus 2 leaves the stops between the two ends, shown as 途经点.
        pointCount = (data?.pointCount!! - 2).toString()
        price = getNoMoreThanTwoDigits(baseMoney.toDouble()).toString()
        desc = "$timeCount $pointCount个途经点"
        desc2 = "${seatNum}座 豪华商务"
        num = "$carNo • 剩余${freeNum}座"
    }
}
