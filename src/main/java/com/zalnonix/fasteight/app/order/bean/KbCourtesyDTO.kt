/*
 * Mutable holder for one product record; most fields are nullable with defaults, but id,
 * courtesyImgs, productDesc and productPrice are non-null.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * `class` needs backticks because it is a Kotlin keyword; memberPrice defaults to a bare Any
 * instance rather than null.
 */
data class KbCourtesyDTO(
    var buyExplain: String? = "",
    var `class`: String? = "",
    var courtesyImgs: List<String> = listOf(),
    var createTime: Long? = 0,
    var delFlag: Int? = 0,
    var getWay: Int? = 0,
    var guideImg: String? = "",
    var id: Int = 0,
    var isZeroBuy: Int? = 0,
    var masterImage: String? = "",
    var memberPrice: Any? = Any(),
    var productDesc: String = "",
    var productImg: String? = "",
    var productName: String? = "",
    var productPrice: Double = 0.0,
    var status: Int? = 0,
    var updateTime: Long? = 0,
    var vipRestrict: Int? = 0
)
