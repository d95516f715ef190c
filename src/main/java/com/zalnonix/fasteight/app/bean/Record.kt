/*
 * Mutable record of profile settings, held as nullable strings with defaults so Record() takes no
 * arguments.
 */
package com.zalnonix.fasteight.app.bean

data class Record(
    var age: String? = "",
    var chooseLanguage: String? = "",
    var `class`: String? = "",
    var gender: String? = "",
    var language: String? = "",
    var nickname: String? = "",
    var profilePicture: String? = "",
    var switchAnytime: String? = ""
)
