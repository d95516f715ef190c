/*
 * Carries seat and service charge figures plus a StatisticalInfo list, which starts empty and
 * mutable.
 */
package com.zalnonix.fasteight.app.order

data class OrderPricingTakeMessages(
    var serverCount: Int? = 0,
    var serverPrice: Double? = 0.0,
    var fixedMoney: Double = 0.0,  //召坐费
    var serverMoney: Double = 0.0, //服务费
    var charterFlag: Int = 0,
    var statisticalInfos: MutableList<StatisticalInfo> = mutableListOf()
)
