/*
 * Holds one intercity line's start and end places. Every field has a default of zero or an empty
 * string, so the class can be built with no arguments.
 */
package com.zalnonix.fasteight.app.order.rebook

data class RebookLineDetail(
    val id: Int = 0,
    val lineIntercityType: Int = 0,
    var tripId: Long = 0,
    val startCity: String = "",
    val startCityName: String = "",
    val endCity: String = "",
    val endCityName: String = "",
    val startCounty: String = "",
    val endCounty: String = "",
    val cityCountyName: String = "",
    val endCityCountyName: String = ""
)
