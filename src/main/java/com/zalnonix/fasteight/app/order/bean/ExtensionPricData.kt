package com.zalnonix.fasteight.app.order.bean

/**
 * @description:加时延长价格数据
 */
data class ExtensionPricData(
    var extensionId: Int = 0,
    var extensionMode: Int = 0,
    var extensionMoney: Double = 0.0
)
