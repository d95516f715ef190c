/*
 * Holds a version record whose properties are all mutable and defaulted; only coerce, version and
 * remark reject null.
 */
package com.zalnonix.fasteight.app.bean

/**
 * Equality, hashing and copy cover all twelve properties.
 */
data class VersionData(
    var clientType: String? = "",
    var coerce: Int = 0,
    var crc: String? = "",
    var delFlag: String? = "",
    var filePath: String? = "",
    var hvalue: String? = "",
    var id: Int? = 0,
    var mobileType: String? = "",
    var remark: String = "",
    var updateBy: Int? = 0,
    var version: Int = 0,
    var versionNo: String? = ""
)
