package com.zalnonix.fasteight.app.home.bean

/**
 * Every field is nullable yet defaults to "" or 0, so an instance built without arguments holds no
 * nulls, but callers must still handle null values set later.
 */
data class HomeMenuBean(
    var cityCode: String? = "",//	string	城市编号
    var code: String? = "",//	string	唯一标识
    var countryCode: String? = "",//	string	国家编号
    var createBy: Int? = 0,//	integer(int32)	创建人编号
    var createTime: Long? = 0,//	integer(int64)	创建时间
    var delFlag: Int? = 0,//	integer(int32)	删除标志
    var deleteBy: String? = "",//	string	删除人
    var deleteTime: String? = "",//	string	删除时间
    var disabled: Int? = 0,//	integer(int32)	状态
    var id: Int? = 0,//	integer(int32)	id
    var imageUrl: String? = "",//	string	图标
    var label: String? = "",//	string	名称
    var promptMsg: String? = "",//	string	提示文案
    var menuLevel: Int? = 0,//	integer(int32)	级别
    var provinceCode: String? = "",//	string	省编号
    var sort: Int? = 0,//	integer(int32)	排序
    var updateBy: Int? = 0,//	integer(int32)	修改人编号
    var updateTime: Long? = 0//	integer(int64)	更新时间
)
