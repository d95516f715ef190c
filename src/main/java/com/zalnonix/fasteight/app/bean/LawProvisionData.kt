package com.zalnonix.fasteight.app.bean

/**
 * 简述 : 法规
 */
data class LawProvisionData(
    var name: String? = "",
    var type: String? = "",
    var url: String? = "",
    var id : Int = 0
)
