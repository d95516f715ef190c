/*
 * Holds a person's name and ID card number, each defaulting to empty.
 */
package com.zalnonix.fasteight.app.order.invoice

data class passenger(
    var name: String = "",
    var IDCardNum: String = ""
)
