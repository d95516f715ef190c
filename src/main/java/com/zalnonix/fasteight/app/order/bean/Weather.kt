/*
 * Models weather for a start place and an end place: each side has a city and county name plus its
 * own list of day forecasts. In a DayWeather, every value is a string except weatherStatus, so
 * values stay as given and are not parsed.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * The two lists are mutable ArrayLists, so code holding a Weather can add or remove days later,
 * and data-class equality compares list contents.
 */
data class Weather(
    val startCity: String,
    val startCounty: String,
    val endCity: String,
    val endCounty: String,
    val startWeathers: ArrayList<DayWeather>,
    val endWeathers: ArrayList<DayWeather>

){
    /**
     * Equality, hashing and copy use all fifteen constructor properties. Only the text form is
     * replaced, and it still lists every field in declaration order.
     */
    data class DayWeather(
        val date: String,
        val dayweather: String,
        val week: String,
        val daypower: String,
        val daytemp: String,
        val daytemp_float: String,
        val nightweather: String,
        val weatherStatus: Int,
        val daywind: String,
        val nighttemp: String,
        val nighttemp_float: String,
        val nightpower: String,
        val liveWeather: String,
        val temperature: String,
        val weather: String
    ) {
        // Printed under the "Weather" prefix rather than the class name.
        override fun toString(): String =
            "Weather(date=$date, dayweather=$dayweather, week=$week, daypower=$daypower, " +
                "daytemp=$daytemp, daytemp_float=$daytemp_float, nightweather=$nightweather, " +
                "weatherStatus=$weatherStatus, daywind=$daywind, nighttemp=$nighttemp, " +
                "nighttemp_float=$nighttemp_float, nightpower=$nightpower, liveWeather=$liveWeather, " +
                "temperature=$temperature, weather=$weather)"
    }
}
