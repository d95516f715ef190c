/*
 * Holds one status snapshot of an order line as mutable values: current and next stop with
 * coordinates, driver, trip times, order and trip status codes, and payment and verification
 * fields.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * Every parameter has a default, so a no-argument instance is possible. Because all properties are
 * var, equals and hashCode change after mutation. Only nowPointId, orderStatus and tripStatus are
 * non-nullable.
 */
data class OrderDetailsLineStatusData(
    var arrivalStatus: String? = "",
    var arrivalTime: String? = "",
    var driverId: String? = "",
    var lineId: Int? = 0,
    var nextLatitude: Double? = 0.0,
    var nextLongitude: Double? = 0.0,
    var nextPointAddress: String? = "",
    var nextPointId: Int? = 0,
    var nextPointType: String? = "",
    var nowLatitude: Double? = 0.0,
    var nowLongitude: Double? = 0.0,
    var nowPointAddress: String? = "",
    var nowPointId: Int = 0,
    var nowPointType: String? = "",
    var nucleicAcidStatus: String? = "",
    var orderInfoDos: String? = "",
    var orderStatus: Int = 0,
    var payStatus: String? = "",
    var requestTime: Long? = 0L,
    var serviceScore: Int? = 0,
    var tripEndTime: String? = "",
    var tripStartTime: String? = "",
    var tripStatus: Int = 0,
    var verify: String? = ""
)
