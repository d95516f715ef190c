/*
 * Holds one bank card's names, images, codes and ordering data, plus a selection flag.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal.bean

/**
 * Only isCheck is non-nullable and starts false, and each instance gets its own new Any() as
 * prefix.
 */
data class CooperateCardData(
        var bankCardImage: String? = "",
        var bankCode: String? = "",
        var bankImage: String? = "",
        var bankName: String? = "",
        var cardType: Int? = 0,
        var id: Int? = 0,
        var orderNo: Int? = 0,
        //是否选中
        var isCheck: Boolean = false,
        var prefix: Any? = Any()
)
