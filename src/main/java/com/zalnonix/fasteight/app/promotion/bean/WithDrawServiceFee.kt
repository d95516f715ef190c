/*
 * Pairs a cash fee amount, zero by default, with a string naming its type.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class WithDrawServiceFee(
    var cashFee: BigDecimal = BigDecimal.ZERO,
    var cashFeeType: String = ""
)
