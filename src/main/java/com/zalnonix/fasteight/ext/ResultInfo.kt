/*
 * Gson maps the snake_case keys through SerializedName onto the properties. Every property
 * defaults to null, so keys missing from the JSON stay null. Serializable lets the parsed answer
 * travel in an Intent or Bundle.
 */
package com.zalnonix.fasteight.ext

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "result" JSON of an Alipay app payment: the trade answer and its signature.
 */
data class ResultInfo(
    @SerializedName("alipay_trade_app_pay_response")
    var response: AppPayResponse? = null,
    var sign: String? = null,
    @SerializedName("sign_type")
    var signType: String? = null
) : Serializable {

    /**
     * Amounts and timestamps are kept as the strings received.
     */
    data class AppPayResponse(
        var code: String? = null,
        var msg: String? = null,
        @SerializedName("app_id") var appId: String? = null,
        @SerializedName("out_trade_no") var outTradeNo: String? = null,
        @SerializedName("trade_no") var tradeNo: String? = null,
        @SerializedName("total_amount") var totalAmount: String? = null,
        @SerializedName("seller_id") var sellerId: String? = null,
        var charset: String? = null,
        var timestamp: String? = null
    ) : Serializable
}
