/*
 * Carries four pricing factors; only children and grownMan may be null.
 */
package com.zalnonix.fasteight.app.order

data class SdPricingRulesDTO(
    var children: Double? = 0.0,
    var grownMan: Double? = 0.0,
    var carType: Double = 0.0,
    var timeFrame: Double = 0.0
)
