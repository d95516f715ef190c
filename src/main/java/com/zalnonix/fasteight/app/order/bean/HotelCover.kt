/*
 * One hotel cover image: photo, id, and a required sort value.
 */
package com.zalnonix.fasteight.app.order.bean

data class HotelCover(
    var photo: String = "",
    var id: Int = 0,
    var sort: Int
)
