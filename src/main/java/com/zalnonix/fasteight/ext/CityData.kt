/*
 * A private tree node for cities, holding an optional list of children.
 */
package com.zalnonix.fasteight.ext

private data class CityData(
    var id: Int,
    val code: String,
    val name: String,
    val list: MutableList<CityData?>? = null
)
