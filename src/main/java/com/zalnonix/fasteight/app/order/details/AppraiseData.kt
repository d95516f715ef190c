/*
 * Mutable data class for one appraisal record; every field has a default, so it can be built
 * empty.
 */
package com.zalnonix.fasteight.app.order.details

/**
 * Defaulted companyName and updateTime are fresh Any() objects, so two default-built instances are
 * never equal.
 */
data class AppraiseData(
    var clientType: String? = "",
    var companyId: Int? = 0,
    var companyName: Any? = Any(),
    var content: String? = "",
    var delFlag: String? = "",
    var id: Int? = 0,
    var serviceScore: Int = 1,
    var status: String? = "",
    var updateTime: Any? = Any(),
    var isCheck: Boolean = false
)
