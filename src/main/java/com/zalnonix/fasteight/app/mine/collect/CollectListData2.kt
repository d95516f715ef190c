package com.zalnonix.fasteight.app.mine.collect

import com.zalnonix.fasteight.app.order.rebook.StartEndPoint

/**
 * One favourite line of productApi/getFavoriteByMemberId: the favourite's own id (used to delete it),
 * the line id (splineId) and the line itself.
 */
data class CollectListData2(
    var id: Long = 0,
    var splineId: Long? = 0,
    var kbSpecialLineDTO: KbSpecialLineDTO? = null,
)

/**
 * The favourite line: price, stops, start/end names, travel time in decimal hours, scheduling code
 * and the state fields (delFlag 0, status 1, auditStatus 2 = line still bookable).
 */
data class KbSpecialLineDTO(
    var baseMoney: Double? = null,
    var kbSpecialPointList: MutableList<StartEndPoint> = mutableListOf(),
    var startPoint: MutableList<StartEndPoint> = mutableListOf(),
    var endPoint: MutableList<StartEndPoint> = mutableListOf(),
    var delFlag: Int? = null,
    var status: Int? = null,
    var auditStatus: Int? = null,
    var startName: String? = "",
    var startAreaName: String? = "",
    var startRouteName: String? = "",
    var endName: String? = "",
    var endAreaName: String? = "",
    var endRouteName: String? = "",
    var time: String? = null,
    var scheduling: String? = null,
)
