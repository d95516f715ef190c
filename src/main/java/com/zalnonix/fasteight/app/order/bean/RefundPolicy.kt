/*
 * Refund fee percentages and a time node, all nullable and defaulting to zero.
 */
package com.zalnonix.fasteight.app.order.bean

data class RefundPolicy(
    val timeNode: Int? = 0,
    val beforePercentage: Int? = 0,
    val afterPercentage: Int? = 0,
    val afterStartPercentage: Int? = 0
)
