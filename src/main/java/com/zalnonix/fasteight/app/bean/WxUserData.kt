/*
 * Holds user data whose rights list holds VipEndDate entries and whose user property may nest
 * another WxUserData.
 */
package com.zalnonix.fasteight.app.bean

/**
 * Each instance built without rights gets its own new empty list.
 */
data class WxUserData(
    var id :String? = "",
    var loginType :Int? = 0,
    var nickName :String? = "",
    var projectId :String? = "",
    var rights: MutableList<VipEndDate>? = mutableListOf(),
    var sex :Int? = 0,
    var uicon :String? = "",
    var user :WxUserData? = null
)
