/*
 * Holds one date group of invites: its creation time and entries.
 */
package com.zalnonix.fasteight.app.mine.recommend

data class RecommendedData(
    var createTime: Long? = 0,
    var inviteVOList: List<InviteVO>? = listOf(),
)
