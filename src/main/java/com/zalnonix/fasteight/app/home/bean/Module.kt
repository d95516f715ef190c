/*
 * Holds one home-screen module's titles, background colours and images, gradient endpoints, links
 * and its list of ModuleData entries as plain mutable properties.
 */
package com.zalnonix.fasteight.app.home.bean

/**
 * Every property is a nullable var with a default, so Module() can be built with no arguments.
 * Being a data class, equals, hashCode, toString and copy take in all sixteen properties.
 */
data class Module(
    // Renamed on the JVM so the getter does not clash with Object.getClass()
    @get:JvmName("getClass_2")
    var `class`: String? = "",
    var datas: List<ModuleData>? = emptyList(),
    var gradientHexEnd: String? = "",
    var gradientHexStart: String? = "",
    var gradientRGBEnd: List<Int>? = emptyList(),
    var gradientRGBStart: List<Int>? = emptyList(),
    var moduleBgHexColor: Any? = Any(),
    var moduleBgImgPath: String? = "",
    var moduleBgRGBColor: Any? = Any(),
    var moduleMainTitle: String? = "",
    var moduleParamMaps: Any? = Any(),
    var moduleSubTitle: Any? = Any(),
    var moreLinkUrl: String? = "",
    var pageLinkUrl: Any? = Any(),
    var params: Any? = Any(),
    var type: Any? = Any()
)
