/*
 * Holds one entry of an order list as a mutable data class. Every property has a default, so an
 * instance can be built with no arguments and filled in field by field.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * Only id is non-nullable, defaulting to 0. Each Any? property defaults to its own new Any()
 * instead of null. The generated equals compares every property, and each Any() is equal only to
 * itself, so two instances built with no arguments are not equal.
 */
data class OrderListSubstitutesData(
    var arrivalTime: String? = "",
    var delFlag: String? = "",
    var destinationAddress: String? = "",
    var driverCityLineId: Any? = Any(),
    var endAddress: String? = "",
    var endPoint: Int? = 0,
    var endPointName: Any? = Any(),
    var expirationTime: Long? = 0,
    var id: Long = 0,
    var lineId: Int? = 0,
    var memberId: Int? = 0,
    var memberName: String? = "",
    var memberPhone: String? = "",
    var numberOfOrder: Int? = 0,
    var orderNo: String? = "",
    var orderSubstitutePassengers: Any? = Any(),
    var orderTotalAmount: Double? = 0.0,
    var payStatus: Int? = 0,
    var payTime: Any? = Any(),
    var realStartTime: String? = "",
    var refundTime: Any? = Any(),
    var reservationAddress: String? = "",
    var startAddress: String? = "",
    var startDate: Long? = 0,
    var startPoint: Int? = 0,
    var startPointName: Any? = Any(),
    var substituteStatus: Int? = 0
)
