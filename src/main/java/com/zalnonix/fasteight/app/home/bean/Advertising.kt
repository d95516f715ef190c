/*
 * Mutable data class holding one advertising entry; every field is nullable and defaulted,
 * allowing a no-argument constructor.
 */
package com.zalnonix.fasteight.app.home.bean

data class Advertising(
    var adId: Int? = 0,
    var `class`: String? = "",
    var contentUrl: String? = "",
    var id: Int? = 0,
    var jumpParamId: Any? = Any(),
    var jumpPosition: Any? = Any(),
    var packetPosition: Int? = 0,
    var sort: Int? = 0,
    var sublinkMainTitle: String? = "",
    var sublinkSwitch: Int? = 0,
    var sublinkUrl: String? = "",
    var sublinkViceTitle: String? = "",
    var updateBy: Int? = 0,
    var updateTime: Long? = 0,
    var url: String? = ""
)
