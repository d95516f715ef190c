/*
 * Data class for one ad column content record; every field is nullable and defaulted, so an
 * instance can be built with no arguments.
 */
package com.zalnonix.fasteight.app.home.bean

data class AdColumnContentData(
    var adColumnId: Int? = 0,
    var clientType: Any? = Any(),
    var clientValue: Any? = Any(),
    var content: String? = "",
    var delFlag: String? = "",
    var id: Int? = 0,
    var name: Any? = Any(),
    var provisionType: Any? = Any(),
    var provisionValue: Any? = Any(),
    var updateBy: Int? = 0,
    var updateTime: Long? = 0
)
