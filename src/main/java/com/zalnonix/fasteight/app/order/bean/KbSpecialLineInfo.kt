package com.zalnonix.fasteight.app.order.bean

/**
 * Special-line info inside a trip's paramObjectMap: route names shown on the order screen and the
 * per-seat chartered fee sent with a chartered order.
 */
data class KbSpecialLineInfo(
    var startRouteName: String? = null,
    var endRouteName: String? = null,
    var startCityRouteName: String? = null,
    var endCityRouteName: String? = null,
    var charteredFee: Double? = null
)
