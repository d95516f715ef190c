/*
 * Data holder that pairs a type string with an integer number.
 */
package com.zalnonix.fasteight.app.mine.contact

data class noRealNameContact(
    var type : String,
    var number : Int
)
