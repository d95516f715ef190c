/*
 * Holds an order's fee figures as a mutable data class: current and old totals, coupon, charter
 * and extension amounts, refund totals, and per-seat and refund detail lists of FeeDo, plus an
 * optional ServiceMoney.
 */
package com.zalnonix.fasteight.app.order.details

/**
 * Every property has a default, so an instance can be built with no arguments: numbers start at
 * zero, lists start empty and serviceMoney starts null; couponAmt is text while oldCouponAmt is a
 * number.
 */
data class OrderFeeDetailsData(

    /**
     * 包车费用
     */
    var charteredFee: Double = 0.0,

    /**
     * 优惠金额
     */
    var couponAmt: String? = "",

    /**
     *续时总费用
     */
    var extensionPrice: Double = 0.0,

    var updateTime: Long = 0L,

    /**
     * 旧订单总费用
     */
    var oldAmt: Double = 0.0,

    /**
     * 新订单总费用
     */
    var amt: Double? = 0.0,

    /**
     * 支付金额
     */
    var getAmt: Double? = 0.0,

    /**
     * 改签差价
     */
    var changAmt: Double? = 0.0,

    /**
     * 旧优惠金额
     */
    var oldCouponAmt: Double = 0.0,

    /**
     * 旧包车的费用
     */
    var oldCharteredFee: Double = 0.0,

    /**
     * 旧续时的总费用
     */
    var oldExtensionPrice: Double = 0.0,

    /**
     * 旧座位费用的详情集合
     */
    var oldSeatDos: List<FeeDo> = mutableListOf(),

    /**
     * 旧退改费用详情的集合
     */
    var oldReList: List<FeeDo> = mutableListOf(),

    /**
     * 总金额,不包含已退款金额
     */
    var payAmt: Double = 0.0,

    /**
     *  退款总金额
     */
    var reAmt: Double = 0.0,

    /**
     * 退改费用详情的集合
     */
    var reList: List<FeeDo> = mutableListOf(),

    /**
     *  座位费用的详情集合
     */
    var seatDos: List<FeeDo> = mutableListOf(),

    /**
     *  订单费用详情
     */
    var serviceMoney: ServiceMoney? = null,

    /**
     *  实际退款费用
     */
    var realRefundMoney: Double = 0.0,

    /**
     * 退款扣款的费用
     */
    var refundDeductMoney: Double = 0.0
)
