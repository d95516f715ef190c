/*
 * Holds one order's price breakdown in mutable fields that all have defaults, so an instance can
 * be built empty and filled in later.
 */
package com.zalnonix.fasteight.app.order

/**
 * Only actualPrice, extensionId, product, ticketFee, discountAmount and shareAmount are non-null;
 * callers must null-check the rest before arithmetic, and extensionId starts at -1 rather than
 * zero.
 */
data class OrderPricing constructor(
    var actualPrice: Double = 0.0,   //最终总价
    var charterCarFlag: Boolean? = false,
    var extensionId: Int = -1,
    var originalPrice: Double? = 0.0,
    var passengersNames: String? = "",
    var product: ProductPrice = ProductPrice(),
    var sdPricingRulesDTO: SdPricingRulesDTO? = null,
    var takeMessages: String? = "",
    var ticketBaseAllPrice: Double? = 0.0,  //票价
    var favorableCalculationAmountAll: Double? = 0.0,   // 优惠
    var ticketBasePrice: Double? = 0.0, //座位价格
    var ticketFee: Double = 0.0, //佣金?
    var discountAmount: Double = 0.0,    //抵扣抵用现金
    var shareAmount: Double = 0.0
)
