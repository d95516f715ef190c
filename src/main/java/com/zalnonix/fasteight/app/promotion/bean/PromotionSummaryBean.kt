/*
 * Holds money and settledMoney as BigDecimal, both zero by default, plus payPwd.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class PromotionSummaryBean(
    var money: BigDecimal = BigDecimal.ZERO,
    var settledMoney: BigDecimal = BigDecimal.ZERO,
    var payPwd: String = ""
)
