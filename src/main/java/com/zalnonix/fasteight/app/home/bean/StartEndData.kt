/*
 * Holds a start and an end province, each with a city list; the derived properties below read the
 * start side first and fall back to the end side.
 */
package com.zalnonix.fasteight.app.home.bean

data class StartEndData(
    var letter: String? = "",

    var sort: String? = "",

    var startCityDTO: MutableList<StartEndCityDTO> = mutableListOf(),

    //省级代码
    var startProvinceCode: String? = null,


    //省级名称
    var startProvinceName: String? = null,

    var endCityDTO: MutableList<StartEndCityDTO> = mutableListOf(),

    var endProvinceCode: String? = null,

    var endProvinceName: String? = null
) {


    // Reads fall back from the start province to the end province
    var provinceCode: String? = null
        get() = startProvinceCode ?: endProvinceCode

    var provinceName: String? = null
        get() = startProvinceName ?: endProvinceName

    /**
     * Returns the start list itself when it is non-empty, otherwise the end list; values assigned
     * here are never read back.
     */
    var cityDTO: MutableList<StartEndCityDTO> = mutableListOf()
        get() = if (startCityDTO.isNotEmpty()) startCityDTO else endCityDTO

    /**
     * Takes the first entry of that same list, so it throws when both lists are empty.
     */
    var cityDTOChild: StartEndCityDTO = StartEndCityDTO()
        get() = if (startCityDTO.isNotEmpty()) startCityDTO[0] else endCityDTO[0]

}
