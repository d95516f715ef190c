/*
 * Mirrors WithdrawStationData's fields except stationName; the default profitIds list is created
 * fresh per instance.
 */
package com.zalnonix.fasteight.app.promotion.bean

import java.math.BigDecimal

data class WithdrawStationRequest(
    var stationId: Int = 0,
    var companyId: Int = 0,
    var money: BigDecimal = BigDecimal.ZERO,
    var profitIds: MutableList<Int> = mutableListOf()
)
