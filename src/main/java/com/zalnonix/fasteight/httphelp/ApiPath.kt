/*
 * Holds the request path names as compile-time string constants, so callers can name an endpoint
 * by constant instead of repeating the literal. Because each one is a const val, its value is
 * inlined wherever it is used.
 */
package com.zalnonix.fasteight.httphelp

/**
 *
 * 请求地址
 *
 * */
object ApiPath {

    const val GET_START_CHARTERED_LINE_CITY = "getStartCharteredLineCity"
    const val GET_END_LINE_PROVINCE_CITY = "getEndLineProvinceCity"
    const val GET_AD_COLUMNS_BY_CODE = "getAdColumnsByCode"
    const val GET_START_LINE_PROVINCE_CITY_BY_MID = "getStartLineProvinceCityByMId"
    const val GET_ALL_COMPANY = "getAllCompany"
    const val UPT_PRO_CODE = "uptProCode"
    const val GET_KB_REFUND_SETTINGS_BY_LINE_ID = "getKbRefundSettingsByLineId"


    // 快八
    const val GET_KB_START_CITY_CODE_LIST = "getKbStartCityCodeList"
    const val GET_KB_START_PROVINCE_CODE_LIST = "getKbStartProvinceCodeList"
    const val GET_KB_START_CITY_CODE_BY_SEARCH = "getKbStartCityCodeBySearch"
    const val GET_KB_START_LINE_CITY_AND_SP_RAIL = "getKbStartLineCityAndSpRail"
    const val GET_KB_END_LINE_CITY_AND_SP_RAIL = "getKbEndLineCityAndSpRail"

    /**
     * The BY_SP_RAIL names are separate paths from the AND_SP_RAIL ones above, not aliases, and
     * they come as start/end pairs.
     */
    const val GET_KB_START_LINE_CITY_BY_SP_RAIL = "getKbStartLineCityBySpRail"
    const val GET_KB_END_LINE_CITY_BY_SP_RAIL = "getKbEndLineCityBySpRail"
    const val GET_KB_START_CHARTERED_LINE_CITY = "getKbStartCharteredLineCity"
    const val GET_KB_END_LINE_PROVINCE_CITY = "getKbEndLineProvinceCity"
    const val GET_KB_END_CITY_CODE_LIST = "getKbEndCityCodeList"

    /**
     * A short generic path, unlike the get/upt-prefixed names above.
     */
    const val QUERY = "query"


}
