/*
 * Recharge request keyed by a VIP order id, with integer defaults for the pay type and the trade
 * type.
 */
package com.zalnonix.fasteight.app.mine.vip.bean

data class WechatRechargeParams(
    val vipOrderId :String,
    val payType : Int = 23,
    val tradeType : Int = 2,
)
