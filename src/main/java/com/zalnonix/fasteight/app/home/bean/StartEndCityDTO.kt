/*
 * Models a start or end city node that can nest child nodes, with derived code, name and
 * child-list properties that each pick the first populated field.
 */
package com.zalnonix.fasteight.app.home.bean

data class StartEndCityDTO(
    var cityName: String? = "",
    var cityCode: String? = "",
    var first: String? = "",
    var list: List<StartEndCityDTO> = emptyList(),
    var parentStartName: String? = "",
    var startAdCode: Long? = null,
    var startName: String? = null,
    var endName: String? = null,
    var adCode: Long? = null,
    var endAdCode: Long? = null,
    var endCityDTOList: List<StartEndCityDTO> = emptyList(),
    var parentEndName: String? = "",
    var provinceCode: String? = null,
    var allCity: String? = null,
    var scenicNum: Any? = Any(),
    var isSearch: Boolean = false
) {

    /**
     * Uses adCode if positive, else endAdCode if positive, else startAdCode even when null or
     * zero; for example, adCode 0 and endAdCode 5 give 5.
     */
    var code: Long? = null
        get() =
            if (null != adCode && adCode!! > 0) adCode
            else if (null != endAdCode && endAdCode!! > 0) endAdCode else startAdCode

    /**
     * A non-null startName wins even when empty; endName is used only when startName is null.
     */
    var name: String? = null
        get() = startName ?: endName

    // Falls back to the end-city list when the start-city list is empty
    var cityList: List<StartEndCityDTO> = emptyList()
        get() = list.ifEmpty { endCityDTOList }
}
