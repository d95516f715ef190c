/*
 * Holds one welfare activity's details in a mutable data class that can be built with no
 * arguments.
 */
package com.zalnonix.fasteight.app.mine.welfare.details

/**
 * Every property except inviteNum is nullable, so readers must handle null even though each one
 * defaults to an empty string or zero.
 */
data class WelfareDetailsData(
    var activeName: String? = "",
    var banner: String? = "",
    var couponNum: Int? = 0,
    var couponPortionNum: Int? = 0,
    var endTime: Long? = 0,
    var entrance: String? = "",
    var helpWords: String? = "",
    var id: Int? = 0,
    var inventoryNum: Int? = 0,
    var inviteNum: Int = 0,
    var ruleDescription: String? = "",
    var startTime: Long? = 0,
    var welfare: String? = ""
)
