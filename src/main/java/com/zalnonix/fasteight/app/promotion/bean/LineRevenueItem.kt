/*
 * Holds revenue and status values for one special line; every property has a default, so an
 * instance can be built with no arguments.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

/**
 * Both money fields are BigDecimal values starting at zero, so amounts keep exact decimal digits.
 */
data class LineRevenueItem(
    var startName: String = "",//起始点名称
    var splineId: Int = 0,//专线id
    var extensionMode: Int = 0,//扣款方式
    var toDayRevenue: BigDecimal = BigDecimal.ZERO,//当日收益
    var endName: String = "",//终点名称
    var extensionRebatesValue: BigDecimal = BigDecimal.ZERO,//提成金额
    var lineStatus: String = "",//专线状态
    var cooperateStatus:String = "",//合作状态

    )
