/*
 * Holds one partner account's identity, contact details, status and balance fields, all nullable
 * with defaults, so an empty instance can be built.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

/**
 * Backticks let a property be named class, a Kotlin keyword.
 */
data class PartnerAccount(
    var accountId: Int? = 0,
    var `class`: String? = "",
    var companyName: String? = "",
    var frozenMoney: String? = "",
    var money: Double? = 0.0,
    var withdrawMoney: Double? = 0.0,
    var name: String? = "",
    var phone: String? = "",
    var reserveMoney: String? = "",
    var status: String? = "",
    var statusStr: String? = "",
    var version: String? = ""
)
