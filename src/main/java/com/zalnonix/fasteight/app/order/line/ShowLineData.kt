package com.zalnonix.fasteight.app.order.line

//线路的总体说明页面
data class ShowLineData(
    var startCityName: String? = "", //起点城市名称
    var endCityName: String? = "",//终点城市名称
    var startLineName: String? = "",//起点线路名称
    var endLineName: String? = "",//终点线路名称
    var startTime: String? = "",//1430-1440定时
    var endTime: String? = "",
    var timeCount: String? = "",//行驶时间
    var pointCount: String? = "",//途径站点
    var price: String? = "",
    var desc: String? = "",
    var desc2: String? = "",
    var num: String? = "",
)
