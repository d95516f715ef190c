/*
 * Holds one home screen section: nested advertising lists, a mutable module list, a link URL and
 * many loosely typed display fields.
 */
package com.zalnonix.fasteight.app.home.bean

/**
 * Untyped fields default to a fresh Any(), not null, so a null check alone cannot show whether
 * data arrived.
 */
data class HomeSeeyouData(
    var advertising: List<List<Advertising>>? = emptyList(),
    var areaCode: Any? = Any(),
    var banners: Any? = Any(),
    var bgHexColor: Any? = Any(),
    var bgImgPath: Any? = Any(),
    var bgRGBColor: Any? = Any(),
    var gradientHexEnd: Any? = Any(),
    var gradientHexStart: Any? = Any(),
    var gradientRGBEnd: Any? = Any(),
    var gradientRGBStart: Any? = Any(),
    var modules: MutableList<Module>? = ArrayList(),
    var moreLinkUrl: String? = "",
    var params: List<Any>? = emptyList(),
    var tips: Any? = Any(),
    var title: Any? = Any(),
    var type: Any? = Any()
)
