/*
 * Like WechatCreate, but it also carries an order number and a default client IP string.
 */
package com.zalnonix.fasteight.app.mine.vip.bean

data class WechatCreate1(
    val id: String,
    val orderNo:String,
    val paymentType: String = "23",
    val clientIP: String = "192.168.0.1"
)
