/*
 * Holds one search hit that may be a city, a county or a point, with start, end and
 * current-location data as nullable strings that default to empty. The type string picks the case,
 * and the checks below compare it.
 */
package com.zalnonix.fasteight.app.home.bean

/**
 * 描述：搜索结果
 */
data class EsSearchResult(
    // 城市code
    var cityCode: String? = "",
    // 城市名
    var cityName: String? = "",
    // 区县code
    var countyCode: String? = "",
    // 区县名
    var countyName: String? = "",
    // 终点位置
    var endAddress: String? = "",

    var endCityCode: String? = "",
    var endCityName: String? = "",
    var endCountyCode: String? = "",
    var endCountyName: String? = "",

    // 当前位置的纬度，也是终点纬度
    var latitude: String? = "",
    // 线路
    var lineIds: List<Long> = ArrayList(),
    // 当前位置的经度，也是终点经度
    var longitude: String? = "",
    // 当前位置详细位置
    var pointAddress: String? = "",
    // 当前位置名称
    var locationName: String? = "",
    // 节点顺序
    var pointSort: Long = 0,

    var pointType: String? = "",

    var startAddress: String? = "",

    var startCityCode: String? = "",
    var startCityName: String? = "",
    var startCountyCode: String? = "",
    var startCountyName: String? = "",
    // 当前项，类型，class
    var type: String = "",


    ) {
    /**
     * Exact, case-sensitive match. With the default empty type, all three checks return false.
     */
    fun isCity() = type == "city"

    /**
     * Only the exact lowercase "county" matches.
     */
    fun isCounty() = type == "county"

    /**
     * A point hit is the one that carries the point fields.
     */
    fun isPoint() = type == "point"

}
