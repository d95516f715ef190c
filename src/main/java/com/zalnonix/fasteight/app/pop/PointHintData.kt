package com.zalnonix.fasteight.app.pop

/**
 * Every field has a default, so PointHintData() builds an empty hint; nullable fields may still be
 * null.
 */
data  class PointHintData(
    //公交信息
    var busInfo:String? = "",
    //提示消息id
    var id:Int? = 0,
    //图片列表
    var imgPath:List<String> = listOf(),
    //单车信息
    var isBicycle:String? = "",
    //地铁信息
    var metroInfo:String? = "",
    //点位id
    var pointId:Int? = 0,
    //地点/方向/场景
    var pointName:String? = "",

){}
