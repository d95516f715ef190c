package com.zalnonix.fasteight.util

/**
 * 定位工具类返回AMapLocation优化类
 */
data class CustomAMapLocation(var lat: Double,//纬度
                              var lon: Double,//经度
                              var adCode: String//城市编码
)
