package com.zalnonix.fasteight.app.order.details

/**
 * One row of a price breakdown: the label (key) and the amount text (value).
 */
data class OrderPriceDetailsPopData(val key: String, val value: String)
