/*
 * Partner order summary with a total amount, an order list and a total limit.
 */
package com.zalnonix.fasteight.app.cooperate.line.bean

data class CooperateAllOrderData(
    var amountTotal: Double = 0.0,
    var partnerOrderInfo: List<ParrtnerOrderInfo> = arrayListOf(),
    var totalLimit: Int = 0
)
