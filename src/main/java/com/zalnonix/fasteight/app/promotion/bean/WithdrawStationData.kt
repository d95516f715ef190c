/*
 * Groups a station's name, IDs, money and profit IDs; each default-built instance gets its own new
 * list.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class WithdrawStationData(
    var stationName: String = "",
    var stationId: Int = 0,
    var companyId: Int = 0,
    var money: BigDecimal = BigDecimal.ZERO,
    var profitIds: MutableList<Int> = mutableListOf()
)
