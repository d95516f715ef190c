package com.zalnonix.fasteight.app.order.rebook

import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO
import com.zalnonix.fasteight.app.order.bean.KbSpecialLineInfo
import com.zalnonix.fasteight.app.order.bean.OrderData

/**
 * Answer of intercitySpecialLineApi/rebookOrderInfo: the order being rebooked, the newly chosen trip,
 * the rebook notice and the line's seat-choice flag, gift product and line info.
 */
data class RebookData(
    var orderInfo: OrderData? = null,
    var driverCityLine: DriverCityLine? = null,
    var rebookDesc: RebookDesc? = null,
    var chooseSeatStatus: Int? = null,
    var kbCourtesy: KbCourtesyDTO? = null,
    var kbSpecialLineInfo: KbSpecialLineInfo? = null
)
