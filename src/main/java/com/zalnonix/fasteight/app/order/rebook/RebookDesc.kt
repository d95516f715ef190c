/*
 * Mutable record of nullable fields, each defaulting to an empty string, zero or a new Any
 * instance.
 */
package com.zalnonix.fasteight.app.order.rebook

/**
 * Generated equals compares all fourteen fields, so two default instances are unequal: each gets
 * its own Any objects, which compare by identity.
 */
data class RebookDesc(
    var `class`: String? = "",
    var code: String? = "",
    var delFlag: String? = "",
    var iconPath: Any? = Any(),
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
