/*
 * Mutable holder for one room record; every field has a default, so it can be built without
 * arguments.
 */
package com.zalnonix.fasteight.app.order.bean

data class HotelRoom(
    var price: Int=0,
    var photo: String="",
    var id: Int=0,
    var sort: Int=1,
    var hotelId: Int=1,
    var delFlag: Int=0,
    var clss: String="",
    var roomName: String="",
)
