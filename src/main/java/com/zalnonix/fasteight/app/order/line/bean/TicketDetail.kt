/*
 * Holds one ticket's line, timing, seat, car-type and pricing values, with carTypes as its only
 * reassignable field.
 */
package com.zalnonix.fasteight.app.order.line.bean

/**
 * Every field except realStartTime has a default, so each construction must pass realStartTime.
 */
data class TicketDetail(
    val id: Long = 0,
    val customTimeId: Long = 0,
    val lineId: Long = 0,
    val lineName: String = "",
    val dispatchFreeNum: Int = 0,
    var carTypes: List<String> = ArrayList(),
    val freeNum: Int = 0,
    val appointmentTime: Float = 0F,
    val seatNum: Int = 0,
    val lineType: Int = 0,
    val shuttleType: String = "",
    val calendarPriceFlag: Int = 0,
    val baseMoney: Double = 0.0,
    val charteredFee: Double = 0.0,
    val realStartTime: String,
)
