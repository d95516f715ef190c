/*
 * Holds one pick option; all fields have defaults, and only remark is non-null.
 */
package com.zalnonix.fasteight.app.bean

data class PickTypeData(
    var code: String? = "",
    var iconPath: Any? = Any(),
    var id: Int? = 0,
    var label: String? = "",
    var parentId: Int? = 0,
    var remark: String = "",
    var sort: Int? = 0,
    var value: String? = ""
)
