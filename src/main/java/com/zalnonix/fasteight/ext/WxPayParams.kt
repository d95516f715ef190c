/*
 * Holds the WeChat payment fields that wxPay copies into a PayReq, and every field is nullable and
 * defaults to empty.
 */
package com.zalnonix.fasteight.ext

data class WxPayParams(
    var appid: String? = "",
    var codeurl: String? = "",
    var noncestr: String? = "",
    var `package`: String? = "",
    var partnerid: String? = "",
    var payOrderNo: String? = "",
    var prepayid: String? = "",
    var sign: String? = "",
    var timestamp: String? = ""
)
