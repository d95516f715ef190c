/*
 * Holds compile-time string keys for the app's menu entries. Because each is a const val, callers
 * get the value inlined, so a changed value only takes effect in code recompiled against it.
 */
package com.zalnonix.fasteight.app.bean

/**
 * 简述 : 菜单常量
 */
object MenuCodeConstants {

    /**
     * ALL is the only key without the "Menu" suffix, which sets it apart from the single-entry
     * keys below.
     */
    const val ALL = "all"                                                                //全部展示
    const val POPULAR_ROUTES_MENU = "popularRoutesMenu"                         //热门精选
    const val KB_CHARIOT_MENU = "kbChariotMenu"                                //快巴公交
    const val INTER_CITY_BUS_MENU = "interCityBusMenu"                              //城际大巴
    const val AIRPORT_LINE_MENU = "airportLineMenu"                                 //机场专线
    const val SCENIC_AREA_DIRECT_MENU = "scenicAreaDirectMenu"                     //景区直达
    const val HOTEL_CAR_SERVICE_MENU = "hotelCarServiceMenu"                        //酒店用车
    const val COP_CAR_SERVICE_MENU = "copCarServiceMenu"                               //企业包车
    const val RAIL_SPECIAL_LINE_MENU = "railSpecialLineMenu"                        //铁路专项
    const val BECOME_DRIVER_MENU = "becomeDriverMenu"                                 //成为司机
    const val LOST_AND_FOUND_MENU = "lostAndFoundMenu"                                //失物招领
    /**
     * Keys are plain strings, so any comparison against them is exact and case-sensitive.
     */
    const val COMING_SOON_MENU = "comingSoonMenu"                                            //敬请期待

}
