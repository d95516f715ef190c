/*
 * Carries a line's end city plus start and end names, each defaulting to an empty string.
 */
package com.zalnonix.fasteight.app.order.line.bean

data class LineDetail(
    val endCity: String="",
    val startName: String="",
    val endName: String=""
)
