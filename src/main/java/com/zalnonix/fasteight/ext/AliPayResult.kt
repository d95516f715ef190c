/*
 * Builds a payment result from a string map, parsing the nested result entry as JSON into
 * ResultInfo.
 */
package com.zalnonix.fasteight.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * 阿里支付结果参数类
 */
data class AliPayResult(
    /** 结果状态码  */
    var resultStatus: String = "",
    /** 授权信息  */
    var result: ResultInfo? = null,

    /**
     * 提示信息表
     */
    var memo: String? = ""
) : Serializable {

    companion object {

        /** 由支付结果 Map 解析  */
        fun fromMap(map: Map<String, String>): AliPayResult {
            return AliPayResult(
                memo = map["memo"],
                result = map["result"]?.let {
                    // When the result key is missing, result stays null and Gson is not called.
                    Gson().fromJson<ResultInfo?>(it,
                        object : TypeToken<ResultInfo?>() {}.type
                    )
                },
                resultStatus = map["resultStatus"] ?: ""
            )
        }
    }

    /**
     * Only the exact status string "9000" counts as success, so the empty default from a missing
     * resultStatus key fails.
     */
    fun isSuccess() = this.resultStatus == "9000"
}
