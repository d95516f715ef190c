/*
 * Holds one seat option's price, selection state and count.
 */
package com.zalnonix.fasteight.app.order

data class SeatData(
    var type: Int = -1,
    var name: String = "",
    var position: Int = 0,
    var price: Double= 0.0,
    var isCheck: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var num: Int = 1
}
