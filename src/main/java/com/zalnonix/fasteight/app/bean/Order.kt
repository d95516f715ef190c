/*
 * Holds eleven nullable String fields, each defaulting to an empty string so no-argument
 * construction works; the backticked name lets a field be called class, a Kotlin keyword.
 */
package com.zalnonix.fasteight.app.bean

data class Order(
    var alternate: String? = "",
    var cancel: String? = "",
    var `class`: String? = "",
    var complete: String? = "",
    var customize: String? = "",
    var inProgress: String? = "",
    var month: String? = "",
    var noDate: String? = "",
    var securityCenter: String? = "",
    var threeMonths: String? = "",
    var week: String? = ""
)
