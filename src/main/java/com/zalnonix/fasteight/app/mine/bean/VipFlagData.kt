package com.zalnonix.fasteight.app.mine.bean

/**
 * 会员信息
 */
data class VipFlagData(
    var effectiveEndTime: Long? = 0L,
    var memberFlagVipFlag: Boolean = false,
    var vipFlag: Boolean = false,
)
