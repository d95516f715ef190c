/*
 * Holds one line record as a data class whose parameters all have defaults, so it can be built
 * with no arguments; only its var properties can be changed afterwards.
 */
package com.zalnonix.fasteight.app.order.line.bean

/**
 * Defaults are empty strings and zeros, except lineType, num and pointCount, which start at -1;
 * only baseMoney, shuttleType, startCity and endCity accept null.
 */
data class LineData(
    val startCityName: String = "",
    var baseMoney: String? = "",
    var charteredFee: Double = 0.0,
    var shuttleType: String? = "",
    var startCity: String? = "",
    var endCity: String? = "",
    var startCityRouteName: String = "",
    var startRouteName: String = "",
    var endCityRouteName: String = "",
    var endRouteName: String = "",
    var startCountryCode: String = "",
    var startCountryName: String = "",
    var endCountryCode: String = "",
    var endCountryName: String = "",
    val id: Long = 0,
    val type: Int = 0,
    var calendarPrice: Double = 0.0,
    val calendarPriceFlag: Int = 0,
    val startName: String = "",
    val startCounty: String = "",
    val endCounty: String = "",
    val startAddress: String = "",
    val lineType: Int = -1,
    var num: Int = -1,
    val pointCount: Int = -1,
    val endCityName: String = "",
    val time: String = "",
    val endName: String = "",
    val endAddress: String = "",
    val lineCategoryAndLabel: String = "",
    val lineLabelBgColor: String = "",
    val lineLabelIcon: String = ""
)
