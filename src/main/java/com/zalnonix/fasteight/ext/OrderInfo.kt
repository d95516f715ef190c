/*
 * Holds an order record as ten nullable string fields, each defaulting to an empty string, and can
 * be passed through Java serialization.
 */
package com.zalnonix.fasteight.ext

import java.io.Serializable

data class OrderInfo(
    var code: String? = "",
    var msg: String? = "",
    var app_id: String? = "",
    var auth_app_id: String? = "",
    var charset: String? = "",
    var timestamp: String? = "",
    var out_trade_no: String? = "",
    var total_amount: String? = "",
    var trade_no: String? = "",
    var seller_id: String? = ""
) : Serializable
