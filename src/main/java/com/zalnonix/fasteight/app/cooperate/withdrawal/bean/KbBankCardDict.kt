/*
 * Holds a bank card dictionary entry, with every field defaulted.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal.bean

/**
 * The field `class` needs backticks because it is a Kotlin keyword; prefix defaults to a new Any()
 * instead of null.
 */
data class KbBankCardDict(
    var bankCardImage: String? = "",//银行卡图片
    var bankCode: String? = "",//银行code
    var bankImage: String? = "",//银行图片
    var bankName: String? = "",//银行名字
    var cardType: Int? = 0,//银行卡类型
    var `class`: String? = "",
    var id: Int? = 0,//银行卡ID
    var orderNo: Int? = 0,
    var prefix: Any? = Any()
)
