/*
 * Holds one recommended trip's vehicle and line data, with seat and purchase counts, ids, a nested
 * list of the same type and a paging flag.
 */
package com.zalnonix.fasteight.app.order.rebook

/**
 * Only driverCityLines and hasNextPage have no defaults, so every construction must pass them;
 * other fields start empty or zero.
 */
data class RecommendTripDetailDriver(
    var carNo: String = "",
    var driverCityLines: List<RecommendTripDetailDriver>,
    var lineName: String = "",
    var vehicleType: String = "", // 车辆类型

    var seatNum: Int = 0, // 座位数
    var comfortWithSeatNum: String = "",
    var comfortName: String = "", // 车辆舒适度
    var setName: String = "", // 车辆套餐
    var isDemo: Int = 0, // 是否是demo车
    var freeNum: Int = 0, // 空闲座位数
    var count: Int = 0, // 可购买数量

    var id: Long = 0L,
    var lineId: Long = 0L,

    var hasNextPage: Boolean
)
