/*
 * Holds one theme entry with its company, sort value, theme dict id and name, and URL.
 */
package com.zalnonix.fasteight.app.home.bean

data class ThemeZoneData(
    var adSort: Int? = 0,
    var companyId: Int? = 0,

    var companyName: String? = "",

    var id: Int? = 0,

    var themeDictId: Int = 0,

    var themeDictName: String? = "",

    var themeUrl: String? = ""
)
