/*
 * Holds one county entry with its county, city and name strings.
 */
package com.zalnonix.fasteight.app.home.bean

data class SbCityDataChild(
    var city: String,
    var county: String,
    var name: String
)
