/*
 * Holds one partner record as mutable nullable strings, covering ID card and licence fields,
 * province and city codes with coordinates, contact details, audit fields, and a withdrawal
 * password with salt.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

/**
 * Every property defaults to an empty string, so a no-argument constructor works; `class` needs
 * backticks because it is a Kotlin keyword.
 */
data class Partner(
    var bankCardFront: String? = "",
    var businessLicense: String? = "",
    var cityCode: String? = "",
    var cityName: String? = "",
    var `class`: String? = "",
    var createBy: String? = "",
    var createTime: String? = "",
    var delFlag: String? = "",
    var disableFlag: String? = "",
    var holdIdcardBack: String? = "",
    var holdIdcardFront: String? = "",
    var id: String? = "",
    var idcardBack: String? = "",
    var idcardFront: String? = "",
    var latitude: String? = "",
    var locationAddress: String? = "",
    var longitude: String? = "",
    var name: String? = "",
    var phone: String? = "",
    var provinceCode: String? = "",
    var provinceName: String? = "",
    var salt: String? = "",
    var type: String? = "",
    var updateBy: String? = "",
    var updateTime: String? = "",
    var userId: String? = "",
    var withdrawPwd: String? = ""
)
