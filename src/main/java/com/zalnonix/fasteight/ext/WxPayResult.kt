/*
 * Non-null WeChat payment fields named like WxPayParams, without codeurl and payOrderNo.
 */
package com.zalnonix.fasteight.ext

data class WxPayResult(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
