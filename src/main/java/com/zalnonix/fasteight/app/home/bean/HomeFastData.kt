package com.zalnonix.fasteight.app.home.bean

//生成一个数据类，初始化值

data class HomeFastData(
    var adName: String? = "",
    var backLineIdList: MutableList<Long> = mutableListOf(),
    var endCity: String? = "",
    var endCityName: String? = "",
    var endCounty: String? = "",
    var endCountyName: String? = "",
    var id: Long =0,
    var lineIdList: MutableList<Long> = mutableListOf(),
    var showImg: String? = "",
    var showType: Int = 0,
    var startCity: String? = "",
    var startCityName: String? = "",
    var startCounty: String? = "",
    var startCountyName: String? = "",
    var childData: List<HomeFastData> = emptyList(),
    var backEndCity: String? = "",
    var backEndCityName: String? = "",
    var backEndCounty: String? = "",
    var backEndCountyName: String? = "",
    var backStartCity: String? = "",
    var backStartCityName: String? = "",
    var backStartCounty: String? = "",
    var backStartCountyName: String? = "",
    var endProvince: Any? = Any(),
    var endProvinceName: Any? = Any(),
    var startProvince: Any? = Any(),
    var startProvinceName: Any? = Any(),
)
