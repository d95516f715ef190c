/*
 * Holds one module's display data (titles, image and video paths, link, price, service count and
 * loosely typed parameters) as a mutable data class.
 */
package com.zalnonix.fasteight.app.home.bean

/**
 * Every parameter has a default, so a no-argument constructor exists; the Any fields default to
 * separate Any() objects, so two default-built instances never compare equal.
 */
data class ModuleData(
    var `class`: String? = "",
    var dataType: String? = "",
    var explainFlag: Int? = 0,
    var guideHeader: String? = "",
    var guideLevel: Any? = Any(),
    var guideName: String? = "",
    var guideScore: Any? = Any(),
    var imgPath: String? = "",
    var labelSkillPropertiesList: Any? = Any(),
    var labelStylePropertiesList: Any? = Any(),
    var linkUrl: String? = "",
    var mainTile: String? = "",
    var paramName: String? = "",
    var paramValue: Any? = Any(),
    var params: Any? = Any(),
    var price: Int? = 0,
    var serviceNum: Int? = 0,
    var strServiceTypeIdArr: Any? = Any(),
    var subTile: String? = "",
    var type: Any? = Any(),
    var videoPath: String? = ""
)
