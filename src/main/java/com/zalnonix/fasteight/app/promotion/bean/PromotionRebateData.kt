/*
 * Carries rebate settings for one line between a start and end name: status strings, a rebate
 * value, an Int mode and a point list, all defaulting to empty or zero.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class PromotionRebateData(
    var lineStatus: String = "", // 线路状态
    var extensionRebatesValue: BigDecimal = BigDecimal.ZERO, // 分销返利
    var extensionMode: Int = 0, // 返利模式
    var startName: String = "", // 始发地
    var cooperateStatus: String = "", // 合作状态
    var endName: String = "", // 目的地
    var kbSpecialPointList: List<PromotionRebateDataPoint> = arrayListOf()
)
