/*
 * Holds one car record with numeric ids for comfort and seating, labels for each, and timestamps;
 * most fields default to zero or empty.
 */
package com.zalnonix.fasteight.app.order

data class DispathCarModel(
    var carNum: Int? = 0,
    var comfort: String? = "",
    var comfortId: Int = 0,
    var createTime: Long? = 0,
    var customId: Int? = 0,
    var delFlag: Int? = 0,
    var id: Int = 0,
    var lineId: Int? = 0,
    var remark: Any? = Any(),
    var seating: String = "",
    var seatingId: Int = 0,
    var updateTime: Any? = Any()
)
