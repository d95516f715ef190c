/*
 * Holds one company record shown with an order's details as a mutable data class. Every property
 * is nullable and has a default, so an instance can be built with no arguments and then filled one
 * field at a time.
 */
package com.zalnonix.fasteight.app.order.details

/**
 * Properties typed Any? default to a new Any() instance instead of null. The generated equals
 * compares those by identity, so two instances built with no arguments are unequal until those
 * properties are reassigned.
 */
data class OrderDetailsCompanyData(

     var address: String? = "",
     var airportRoute: String? = "",
     var areaDesc: String? = "",
     var cashFee: Any? = Any(),
     var cashFeeType: Any? = Any(),
     var charteredRoute: String? = "",
     var companyName: String? = "",
     var createBy: Int? = 0,
     var createTime: Long? = 0,
     var delFlag: String? = "",
     var description: String? = "",
     var driverOccupyFlag: String? = "",
     var faceDistinguishState: Any? = Any(),
     var faceDistinguishUnitPrice: Any? = Any(),
     var headline: Any? = Any(),
     var headlineContext: Any? = Any(),
     var id: Int? = 0,
     var isMindTirp: String? = "",
     var latitude: Any? = Any(),
     var legalPerson: Any? = Any(),
     var limit: Int? = 0,
     var longitude: Any? = Any(),
     var offlinePayment: String? = "",
     var page: Int? = 0,
     var phone: String? = "",
     var picture: Any? = Any(),
     var popularRoute: String? = "",
     var qq: String? = "",
     var regionFlag: String? = "",
     var remark: String? = "",
     var royaltyFee: Double? = 0.0,
     var royaltyFeeType: Any? = Any(),
     var scenicRoute: String? = "",
     var seatCommissionFee: Double? = 0.0,
     var seatCommissionFeeType: Any? = Any(),
     var status: String? = "",
     var updateBy: Int? = 0,
     var updateTime: Long? = 0,
     var verifyState: String? = "",
     var weCheLoginCompany: Int? = 0,
     var withdrawMoney: Any? = Any()
)
