/*
 * One order row with its number, Long time, start and end names, and revenue and order fees.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class PromotionLineDataItem(
    var orderNo: String = "",
    var orderTime: Long = 0L,
    var startName: String = "",
    var endName: String = "",
    var revenueFee: BigDecimal = BigDecimal.ZERO,
    var orderFee: BigDecimal = BigDecimal.ZERO
)
