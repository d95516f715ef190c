/*
 * Pairs a count and a price with a type string and a seat type.
 */
package com.zalnonix.fasteight.app.order

data class StatisticalInfo(
    var count: Int = 0,
    var price: Double = 0.0,
    var type: String? = "",
    var seatType: Int = 0
)
