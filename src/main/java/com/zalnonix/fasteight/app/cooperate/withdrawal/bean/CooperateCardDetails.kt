/*
 * Holds one bank card record for a partner; every field has a default, so an instance can be built
 * with no arguments, and it nests the card's dictionary entry.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal.bean

/**
 * Only id is non-nullable; the other fields may be null, and kbBankCardDict defaults to a fresh
 * empty KbBankCardDict.
 */
data class CooperateCardDetails(
    var bankBranch: String? = "",//银行支行
    var bankCardId: Int? = 0,//银行卡ID
    var bankImage: String? = "",//银行图片
    var bankName: String? = "",//银行名字
    var bindPhone: String? = "",//绑定手机号
    var cardNo: String? = "",//银行卡号
    var cardOwner: String? = "",//所有者
    var createTime: Long? = 0,//创建时间
    var delFlag: Int? = 0,
    var id: Int = 0,//银行卡ID
    var isDefault: Int? = 0,
    var kbBankCardDict: KbBankCardDict? = KbBankCardDict(),
    var partnerId: Int? = 0,
    var updateTime: Long? = 0
)
