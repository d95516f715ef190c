/*
 * Holds a count, an overall revenue fee and line items, each defaulting to zero or empty.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class PromotionLineData(
    var total: Int = 0,
    var totalRevenueFee: BigDecimal = BigDecimal.ZERO,
    var list: List<PromotionLineDataItem> = arrayListOf()
)
