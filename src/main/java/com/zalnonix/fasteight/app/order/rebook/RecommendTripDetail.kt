package com.zalnonix.fasteight.app.order.rebook

import java.math.BigDecimal

/**
 * 重新预订推荐行程
 */
data class RecommendTripDetail(
    var appointmentTime: Float = 0f,
    var arrivalTime: String = "",
    var baseMoney: BigDecimal = BigDecimal.ZERO,
    var chooseSeatStatus: String = "",
    var endAddress: String = "",
    var endCityCode: String = "",
    var endCityName: String = "",
    var endCountryCode: String = "",
    var endCountryName: String = "",

    //具体线路id
    val lineId: Long=0,
    val customTimeId: Long=0,
    //景点数量
    var scenicNum: Int = 0,
    //班次代号
    var schedulingName: String = "",

    var startAddress: String = "",
    var startCityCode: String = "",
    var startCityName: String = "",
    var startCityRouteName: String = "",
    var startRouteName: String = "",

    var endCityRouteName: String = "",
    var endRouteName: String = "",

    var startCountryCode: String = "",
    var startCountryName: String = "",
    var startDate: String = "",
    val type: Int = 1,
    var startTime: String = "",
    var distance: String = "",
    var pickUpTime: String = "",
    var isShow: Boolean = false,
    var showFilter: Boolean = false,
    var count: Int = 0,
    var endPoint: List<StartEndPoint> = arrayListOf(),
    var carTypes: List<String> = arrayListOf(),
    var startPoint: List<StartEndPoint> = arrayListOf(),
    var driverCityLineList: MutableList<RecommendTripDetailDriver> = arrayListOf(),
    var offset: Int = -1,
    var maxCount: Int = -1,
    var dispatchFreeNum: Int = 0,
    var hasNext: Boolean = true,
    var isfirst: Boolean = true,
    var calendarPrice: Double = 0.0,
    var calendarPriceFlag: Int = 0,
    var num: Int = 0,
    var charteredFee: Double = 0.0,
    var extensionId: Int = -1,
)
