/*
 * Holds a name, a type string and an optional ID card number.
 */
package com.zalnonix.fasteight.app.mine.contact

data class NewContactData(
    var name : String,
    var type : String,
    var IDCardNum : String?
)
