package com.zalnonix.fasteight.app.mine.vip.bean

/**
 * variable name : id
 * createTime : 创建时间
 * delFlag : 0:正常  1:删除
 * updateTime : 更新时间
 * ageing : 时间类型-天数-
 * price : 原价-
 * status : 状态 1:启用；0:停用-
 * name : 名称-
 * timeType : 时间类型1:按天；2:按月；3按年；-
 * dayPrice : 价格/天-
 */
data class VipListData(
    var ageing: Int? = 0,
    var createTime: Long? = 0L,
    var dayPrice: Double? = 0.0,
    var delFlag: Int? = 0,
    var id: Int = 0,
    var name: String? = "",
    var price: Double? = 0.0,
    var sort: Int? = 0,
    var status: Int? = 0,
    var timeType: Int? = 0,
    var updateTime: Long? = 0L
)
