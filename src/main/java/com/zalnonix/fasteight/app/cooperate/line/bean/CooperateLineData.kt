/*
 * Holds one cooperation line record; most fields are nullable with zero, empty-string or bare Any
 * defaults, but id, lineId and rebateAmount are non-null.
 */
package com.zalnonix.fasteight.app.cooperate.line.bean

/**
 * As a data class, equality, hashCode and copy use all seventeen constructor properties, and every
 * one is var, so instances can change.
 */
data class CooperateLineData(
    var collaborationStatus: Int? = 0,
    var companyId: Int? = 0,
    var companyName: Any? = Any(),
    var createBy: Int? = 0,
    var createTime: Long? = 0,
    var earningsNum: Any? = Any(),
    var endName: String? = "",
    var id: Long = 0,
    var lineId: Long = 0,
    var lineStatus: Int? = 0,
    var orderNum: Int? = 0,
    var partnerId: Int? = 0,
    var rebateAmount: Double = 0.0,
    var startName: String? = "",
    var stationId: Int? = 0,
    var stationName: Any? = Any(),
    var updateTime: Any? = Any()
)
