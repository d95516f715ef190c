/*
 * Holds an order's driver and car details in mutable, nullable fields, each defaulting to zero or
 * an empty string, so it can be built without arguments.
 */
package com.zalnonix.fasteight.app.order.bean

data class OrderDriverDo(
    var avgOrderCount: Int? = 0,
    var avgScore: String? = "",
    var callName: String? = "",
    var carBrandName: String? = "",
    var carColorName: String? = "",
    var carId: Int? = 0,
    var carModelName: String? = "",
    var carRegisterType: Int? = 0,
    var driverHeader: String? = "",
    var driverId: Int? = 0,
    var driverTelephone: String? = "",
    var licensePlateNo: String? = "",
    var memberCancelTime: Int? = 0,
    var orderCount: String? = "",
    var serviceItemId: Int? = 0,
    var trustRank: Int? = 0
)
