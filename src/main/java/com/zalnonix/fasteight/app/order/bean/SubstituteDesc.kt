/*
 * Holds one order record as a mutable data class whose properties all have defaults, so it can be
 * built with no arguments and filled in later.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * Generated equals compares every property, and each Any() default is a distinct object, so two
 * SubstituteDesc() instances are unequal.
 */
data class SubstituteDesc(
    var arrivalTime: String? = "",

    var delFlag: String? = "",

    var destinationAddress: String? = "",
    var driverCityLineId: Any? = Any(),
    var endAddress: Any? = Any(),

    var endPoint: Int? = 0,

    var endPointName: Any? = Any(),
    var expirationTime: Long? = 0L,
    var id: Int? = 0,

    var lineId: Int? = 0,

    var memberId: Int? = 0,

    var memberName: String? = "",

    var memberPhone: String? = "",

    var numberOfOrder: Int? = 0,

    var orderNo: String = "",

    var orderSubstitutePassengers: String? = null,
    var orderTotalAmount: Double? = 0.0,
    var payStatus: Int = 0,
    var payTime: Any? = Any(),

    var realStartTime: String? = "",
    var refundTime: Any? = Any(),
    var reservationAddress: String? = "",
    var startAddress: Any? = Any(),
    var startDate: Long? = 0L,

    var startPoint: Int? = 0,

    var startPointName: Any? = Any(),

    var substituteStatus: Int? = 0
)
