/*
 * Builds the cancel prompt. If any percentage differs from 0, including null, the fee-rule text is
 * filled in; otherwise it returns a plain confirmation.
 */
@file:JvmName("RefundPolicyKt")

package com.zalnonix.fasteight.app.order.bean

fun RefundPolicy.toRefundTip(): String {
    return if (beforePercentage != 0 || afterPercentage != 0 || afterStartPercentage != 0) "亲，本次退票将产生退票费，" +
            "按照应退票价的一定比例计算收取。\n开车前$timeNode" +
            "小时以上按票价${beforePercentage}%计，" +
            "开车前${timeNode}小时以内按票价${afterPercentage}%计，" +
            "开车后按票价${afterStartPercentage}%计。" else
        "确认取消该订单？"
}
