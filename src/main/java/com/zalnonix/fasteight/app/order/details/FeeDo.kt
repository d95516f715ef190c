/*
 * Mutable data class for one fee entry, with a default for every field.
 */
package com.zalnonix.fasteight.app.order.details

/**
 * Only price and textColor are non-null, both defaulting to zero.
 */
data class FeeDo(
    var amt: String? = "",
    var name: String? = "",
    var takeStatus: String? = "",
    var reTime: Long? = 0,
    var num: Int? = 0,
    var price: Double = 0.0,
    var type: String? = "",
    var textColor: Int = 0
)
