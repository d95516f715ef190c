/*
 * Holds one welfare activity entry; the list screen reads only welfare, as the cover image, and
 * id, which it passes to details.
 */
package com.zalnonix.fasteight.app.mine.welfare

data class WelfareData(
    var activeName: String? = "",
    var banner: String? = "",
    var couponNum: Int? = 0,
    var couponPortionNum: Int? = 0,
    var endTime: Long? = 0,//活动结束时间
    var entrance: String? = "",
    var helpWords: String? = "",
    var id: Long = 0,
    var inventoryNum: Int? = 0,
    var inviteNum: Int? = 0,
    var ruleDescription: String? = "",
    var startTime: Long? = 0,//活动开始时间
    var welfare: String? = ""//福利图/封面图
)
