/*
 * Holds one city with its name, province and nested county entries.
 */
package com.zalnonix.fasteight.app.home.bean

data class SbCityData(
    var city: String,
    var countyCodeVOList: List<SbCityDataChild>,
    var name: String,
    var province: String
)
