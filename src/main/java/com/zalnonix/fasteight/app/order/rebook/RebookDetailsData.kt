package com.zalnonix.fasteight.app.order.rebook

/**
 * Answer of intercitySpecialLineApi/getRebookOrderInfo: the new and the old trip, line and order of a
 * rebooking, shown side by side by RebookDetailsAct.
 */
data class RebookDetailsData(
    var newDriverCityLine: NewDriverCityLine? = null,
    var newSpecialLine: NewSpecialLine? = null,
    var newOrderInfo: OrderInfo? = null,
    var oldDriverCityLine: OldDriverCityLine? = null,
    var oldSpecialLine: OldSpecialLine? = null,
    var oldOrderInfo: OrderInfo? = null
) {
    /** The order fields RebookDetailsAct reads: amount, real-name flag ("1" lists passengers) and passengers JSON. */
    data class OrderInfo(
        var orderEsAmt: Double? = 0.0,
        var realNameFlag: String? = "",
        var passengersName: String? = ""
    )
}
