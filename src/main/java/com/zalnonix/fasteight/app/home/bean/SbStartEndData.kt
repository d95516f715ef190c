/*
 * Groups city entries under one province, with a name and integer sort.
 */
package com.zalnonix.fasteight.app.home.bean

data class SbStartEndData(
    var kbSpecialLineCityCodeVOList: List<SbCityData>,
    var name: String,
    var province: String,
    var sort: Int
)
