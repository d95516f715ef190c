/*
 * Holds one contact record in a mutable data class; every property has a default, so an instance
 * can be built with no arguments.
 */
package com.zalnonix.fasteight.app.mine.contact

data class ContactData(
    var isCheck: Boolean = false,
    var commonFlag:String? ="0",
    var commonName:String?=null,
    var name:String? = null,
    var commonPhone: String? = "",
    var createTime: Long?=0,
    var delFlag: String? = "",
    var id: Int=0,
    var idCard: String?=null,
    var IDCardNum: String?=null,
    var type: String?=null,
    var memberId: Int? = 0,
    var updateTime: String? = ""
)
