/*
 * Mutable data holder for an invite record; only registerStatus is non-nullable, and every field
 * has a default.
 */
package com.zalnonix.fasteight.app.mine.recommend

data class InviteVO(
    var contactNumber: String? = "",
    var driverHeader: String? = "",
    var id: Int? = 0,
    var idCardNo: String? = "",
    var name: String? = "",
    var registerStatus: Int = 0
)
