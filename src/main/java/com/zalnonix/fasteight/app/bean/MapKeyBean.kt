/*
 * Data holder with eight nullable fields, each defaulted so no-argument construction works;
 * iconPath starts as a fresh Any().
 */
package com.zalnonix.fasteight.app.bean

data class MapKeyBean(
    var code: String? = "",
    var iconPath: Any? = Any(),
    var id: Int? = 0,
    var label: String? = "",
    var parentId: Int? = 0,
    var remark: String? = "",
    var sort: Int? = 0,
    var value: String? = ""
)
