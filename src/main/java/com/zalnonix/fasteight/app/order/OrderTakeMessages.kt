/*
 * Groups counts, unit prices and money totals for base, window and copilot seats, all zero until
 * set.
 */
package com.zalnonix.fasteight.app.order

class OrderTakeMessages {
    var baseMoney1: Double = 0.0 // 基本座 服务费
    var basePrice1: Double = 0.0
    var baseSeatNum: Int = 0
    /**
     * Its type is inferred as Double from the 0.0 initializer.
     */
    var copilotMoney1 = 0.0
    var copilotNum: Int = 0
    var copilotPrice1: Double = 0.0
    var count: Int = 0
    var serverMoney: Double = 0.0
    var serverPrice: Double = 0.0
    var specialPrice: Double = 0.0
    var windowMoney1: Double = 0.0 //double 1服务费
    var windowNum: Int = 0
    var windowPrice1: Double = 0.0
}
