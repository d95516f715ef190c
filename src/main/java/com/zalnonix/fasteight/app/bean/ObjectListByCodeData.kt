/*
 * Holds the same eight fields with the same defaults as MapKeyBean; generated equals compares all
 * eight.
 */
package com.zalnonix.fasteight.app.bean

data class ObjectListByCodeData(
    var code: String? = "",
    var iconPath: Any? = Any(),
    var id: Int? = 0,
    var label: String? = "",
    var parentId: Int? = 0,
    var remark: String? = "",
    var sort: Int? = 0,
    var value: String? = ""
)
