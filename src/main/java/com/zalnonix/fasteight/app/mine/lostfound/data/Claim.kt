package com.zalnonix.fasteight.app.mine.lostfound.data

/**
 * @Description 认领
 */
data class Claim(var id: Long, var claimCause: String)
