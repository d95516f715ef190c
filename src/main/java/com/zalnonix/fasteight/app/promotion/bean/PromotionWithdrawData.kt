/*
 * Describes one withdrawal record; every property has a default, so an instance can be built with
 * no arguments.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class PromotionWithdrawData(
    var createTime: Long = 0,
    var bankName: String = "",
    var orderNo: String = "",
    var money: BigDecimal = BigDecimal.ZERO, //提现金额
    var audit: Int = 0,
    var status: Int = 0,
    var stationName: String = "",
    var auditOption: String = "",
    var closeTime: String? = ""
)
