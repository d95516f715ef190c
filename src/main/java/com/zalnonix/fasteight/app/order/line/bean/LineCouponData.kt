/*
 * Holds one coupon activity record as a mutable data class whose fields all have defaults, so it
 * can be built with no arguments and filled in later.
 */
package com.zalnonix.fasteight.app.order.line.bean

/**
 * Every field except id is nullable, so readers must handle null even though the defaults are
 * empty strings and zeros; id is non-null and defaults to 0.
 */
data class LineCouponData (
    /**
     * 活动名称
     */
    var activeName: String? = "",
    /**
     * Banner
     */
    var banner: String? = "",
    /**
     * 优惠券数量
     */
    var couponNum: Int? = 0,
    var couponPortionNum: Int? = 0,
    /**
     * 结束时间
     */
    var endTime: Long? = 0,
    /**
     * 活动入口
     */
    var entrance: String? = "",
    /**
     * 帮助文字
     */
    var helpWords: String? = "",
    var id: Long = 0,
    /**
     * 库存数量
     */
    var inventoryNum: Int? = 0,
    /**
     * 邀请数量
     */
    var inviteNum: Int? = 0,
    /**
     * 活动规则
     */
    var ruleDescription: String? = "",
    /**
     * 开始时间
     */
    var startTime: Long? = 0,
    /**
     * 福利
     */
    var welfare: String? = ""
)
