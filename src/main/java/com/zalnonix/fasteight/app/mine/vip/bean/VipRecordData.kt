/*
 * Holds one VIP membership purchase record: pay, actual-pay and reduction amounts, the validity
 * start and end times, and member and plan identifiers. Every property is nullable and mutable,
 * and each defaults to zero or an empty string, so a record built with no arguments is valid.
 */
package com.zalnonix.fasteight.app.mine.vip.bean

data class VipRecordData(
    var actualPayMoney: Double? = 0.0,
    var createTime: Long? = 0,
    var delFlag: Int? = 0,
    var effectiveEndTime: Long? = 0,
    var effectiveStartTime: Long? = 0,
    var id: Int? = 0,
    var memberId: Int? = 0,
    var memberName: String? = "",
    var memberPhone: String? = "",
    var payMoney: Double? = 0.0,
    var payTime: Long? = 0,
    var payType: Int? = 0,
    var reductionMoney: Double? = 0.0,
    var updateTime: Long? = 0,
    var vipId: Int? = 0,
    var vipName: String? = "",
    var vipNo: String? = "",
    var vipStatus: Int? = 0,

    )
