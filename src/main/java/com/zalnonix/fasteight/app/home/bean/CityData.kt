/*
 * Holds one region record, with its codes, names, pinyin, level, parent, sort and paging values;
 * every field is mutable and has a default.
 */
package com.zalnonix.fasteight.app.home.bean

data class CityData(
    var adcode: String = "",
    var areaId: Any? = Any(),
    var cityName: Any? = Any(),
    var citycode: String? = "",
    var countryName: Any? = Any(),
    var delFlag: String? = "",
    var id: Int? = 0,
    var level: String? = "",
    var levelsMap: Any? = Any(),
    var limit: Int? = 0,
    var name: String? = "",
    var page: Int? = 0,
    var parent: String? = "",
    var pinyin: String? = "",
    var pinyinCode: String? = "",
    var provinceName: Any? = Any(),
    var sort: Int? = 0,
    var townsName: Any? = Any()
)
