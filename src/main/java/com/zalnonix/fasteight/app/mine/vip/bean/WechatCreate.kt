/*
 * Request body pairing an id with a payment type that defaults to "23".
 */
package com.zalnonix.fasteight.app.mine.vip.bean

data class WechatCreate(
    val id: String,
    val paymentType: String = "23", // 支付类型
)
