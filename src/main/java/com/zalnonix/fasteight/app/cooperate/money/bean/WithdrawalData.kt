/*
 * Holds one record of account, bank card, money-balance and paging fields as a mutable Kotlin data
 * class, so equals, hashCode, toString and copy are generated from every constructor property.
 * Every property has a default, and all are nullable except kbOrderInfo.
 */
package com.zalnonix.fasteight.app.cooperate.money.bean

/**
 * Because every parameter has a default, the JVM also gets a no-argument constructor. The
 * Any-typed fields each default to a new Any(), which compares by identity, so two separately
 * built WithdrawalData() values are not equal.
 */
data class WithdrawalData(
    var accountName: String? = "",
    var accountType: Int? = 0,
    var audit: Int? = 0,
    var auditOption: String? = "",
    var bankBranch: String? = "",
    var bankCode: String? = "",
    var bankName: String? = "",
    var brokerage: Double? = 0.0,
    var cardNo: String? = "",
    var cardOwner: String? = "",
    var closeTime: String? = "",
    var companyId: Any? = Any(),
    var companyName: Any? = Any(),
    var money: Double? = 0.0,
    var orderNo: String? = "",
    var stationId: Any? = Any(),
    var stationName: Any? = Any(),
    var status: Int? = 0,
    var version: Int? = 0,
    var accountId: Int? = 0,
    var another: Int? = 0,
    var anotherType: Int? = 0,
    var createTime: Long? = 0,
    var createTimeEnd: Any? = Any(),
    var createTimeStart: Any? = Any(),
    var frozenMoneyBefore: Double? = 0.0,
    var id: Int? = 0,
    var kbOrderInfo: KbOrderInfo = KbOrderInfo(),
    var limit: Int? = 0,
    var logType: Int? = 0,
    var memo: String? = "",
    var moneyBefore: Double? = 0.0,
    var operator: Int? = 0,
    var operatorName: String? = "",
    var page: Int? = 0,
    var payOrderId: Int? = 0,
    var payOrderNo: Any? = Any(),
    var queryType: Any? = Any(),
    var reserveMoneyBefore: Double? = 0.0,
    var serialNumber: String? = "",
    var source: String? = "",
    var useMoney: Double? = 0.0,
    var useReserveMoney: Double? = 0.0,
    var valid: String? = ""
)
