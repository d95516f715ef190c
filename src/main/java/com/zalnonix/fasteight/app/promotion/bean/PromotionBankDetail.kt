package com.zalnonix.fasteight.app.promotion.bean

/**
 *@Description:绑定的银行卡信息
 */
data class PromotionBankDetail(
    var bankCode: String = "",//银行代号
    var bankCardImage: String = "",//银行卡照片
    var orderNo: Int? = 0,//排序
    var bankBranch: String = "",//支行
    var idCard: String = "",//身份证
    var accountType: Int = 0,//账户类型
    var cardOwner: String = "",//本人姓名
    var cardType: Int = 0,//卡类型
    var bindPhone: String = "",//开户预留手机号
    var bankName: String = "",//银行名称
    var updateTime: Long = 0,//更新时间
    var cardNo: String = "",//卡号
    var accountId: Int = 0,//账号id
    var createTime: Long = 0,//创建时间
    var id: Int = 0,//id
    var bankImage: String = "",//银行图片
)
