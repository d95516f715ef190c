/*
 * Holds the culture page's image strings, each empty by default.
 */
package com.zalnonix.fasteight.app.mine.culture

data class CultureBean(
    val topImages: String = "",

    val middleImage: String = "",
    val bottomImage: String = ""
)
