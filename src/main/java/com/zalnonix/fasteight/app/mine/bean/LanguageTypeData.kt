/*
 * Holds eight nullable fields with non-null defaults; iconPath starts as a new bare Any object.
 */
package com.zalnonix.fasteight.app.mine.bean

data class LanguageTypeData(
    var code: String? = "",
    var iconPath: Any? = Any(),
    var id: Int? = 0,
    var label: String? = "",
    var parentId: Int? = 0,
    var remark: String? = "",
    var sort: Int? = 0,
    var value: String? = ""
)
