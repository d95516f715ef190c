/*
 * Holds one rights entry with nullable usage counts, times and product fields, all defaulted.
 */
package com.zalnonix.fasteight.app.bean

data class VipEndDate (
    var allTimes :Int? = 0,
    var endTime :Long? = 0,
    var nowTime :Long? = 0,
    var productId :String? = "",
    var productType :String? = "",
    var usedTimes :Int? = 0
)
