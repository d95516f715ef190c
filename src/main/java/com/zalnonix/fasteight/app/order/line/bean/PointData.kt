/*
 * Describes a point by address and type, with scenicId defaulting to -1.
 */
package com.zalnonix.fasteight.app.order.line.bean

data class PointData (
    val pointAddress: String = "",
    val pointType: String = "",
    val scenicId: Long = -1

)
