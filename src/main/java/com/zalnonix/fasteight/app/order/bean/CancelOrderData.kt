/*
 * Groups seat entries, an optional KbCourtesyDTO, a gifCount and an isAll string, defaulting to an
 * empty seat list.
 */
package com.zalnonix.fasteight.app.order.bean

data class CancelOrderData(
    var seatData: MutableList<OrderSeatDataChild> = mutableListOf(),
    var kbCourtesyDTO: KbCourtesyDTO? = null,
    var gifCount: Int = 0,
    var isAll: String = ""
)
