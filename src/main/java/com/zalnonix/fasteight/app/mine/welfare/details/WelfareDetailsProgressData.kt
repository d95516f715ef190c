/*
 * Mutable progress entry; every property has a default, and isEmpty is the only non-null one.
 */
package com.zalnonix.fasteight.app.mine.welfare.details

data class WelfareDetailsProgressData(
    var avatar: String? = "",
    var id: Int? = 0,
    var marketingMemberId: Int? = 0,
    var updateTime: Long? = 0,
    var userId: Int? = 0,
    var isEmpty :Boolean=false
)
