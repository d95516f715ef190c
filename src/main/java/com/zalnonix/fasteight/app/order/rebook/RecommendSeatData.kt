/*
 * Holds one key and value pair. Only the key can be changed after the object is created.
 */
package com.zalnonix.fasteight.app.order.rebook

data class RecommendSeatData(var key: String = "", val value: String = "")
