/*
 * Holds one order reduction rule; nullable ids default to zero.
 */
package com.zalnonix.fasteight.app.order.details

data class OrderDetailsRulesData(
    var id: Int? = 0,
    var orderId: Int? = 0,
    var orderType: Int? = 0,
    var reduceAmount: Double = 0.0,
    var subType: Int? = 0,
    var type: Int? = 0
)
