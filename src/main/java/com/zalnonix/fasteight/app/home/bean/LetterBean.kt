/*
 * Pairs a letter string with the CityData entries grouped under it.
 */
package com.zalnonix.fasteight.app.home.bean

class LetterBean(
    var letter: String,
    var list: List<CityData>
)
