/*
 * Holds partner pricing for a route: route names, special points, partner money, sign, mode and
 * status, with empty or zero defaults.
 */
package com.zalnonix.fasteight.app.cooperate.line.bean

data class CooperateBackPrcieData(
    var endRouteName: String? = "",
    var kbSpecialPoints: List<KbSpecialPointData> = arrayListOf(),
    var partnerMoney: Double = 0.0,
    var partnerSign: Int? = 0,
    var partnerMode: Int = 0,
    var startRouteName: String? = "",
    var status: String? = "",
)
