/*
 * Mutable record whose properties are all nullable with defaults, so it can be built with no
 * arguments.
 */
package com.zalnonix.fasteight.app.home.bean

/**
 * Each default Any() is a new object, so two objects built with defaults are never equal.
 */
data class EmptyLineData(
    var code: String? = "",
    var delFlag: String? = "",
    var iconPath: String? = "",
    var id: Int? = 0,
    var label: String? = "",
    var parentId: Int? = 0,
    var remark: String? = "",
    var reserve1: Any? = Any(),
    var reserve2: Any? = Any(),
    var sort: Int? = 0,
    var updateBy: Any? = Any(),
    var updateTime: Long? = 0,
    var value: String? = ""
)
