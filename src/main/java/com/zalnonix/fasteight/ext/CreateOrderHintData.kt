/*
 * Mutable holder for a line ID, operation status, tip text and tip image.
 */
package com.zalnonix.fasteight.ext

/**
 * Each field is nullable; defaults are zero, empty strings, or a new Any().
 */
data class CreateOrderHintData(
    var createTime: Any? = Any(),
    var lineId: Int? = 0,
    var operationStatus: Int? = 0,
    var operationTips: String? = "",
    var operationTipsImg: String? = "",
    var updateTime: Any? = Any()
)
