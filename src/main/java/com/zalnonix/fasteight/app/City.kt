/*
 * Stores the app-wide selected city in MMKV as Gson JSON, and derives area codes and display names
 * from city records and AMap location fixes. updataGlobalCity writes the city under GLOBAL_CITY,
 * and getGlobalCity reads the same key back. When nothing has been written yet, getGlobalCity
 * parses the DEFAULT_CITY JSON instead.
 */
package com.zalnonix.fasteight.app

import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.home.bean.CityData
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.postValue
import com.zalnonix.fasteight.ext.toJson

object City {
    const val DEFAULT_CITY = "{\"adcode\":\"340100\",\"areaId\":{},\"cityName\":{},\"citycode\":\"0551\",\"countryName\":{},\"delFlag\":\"0\",\"id\":9871,\"level\":\"city\",\"levelsMap\":{},\"limit\":1,\"name\":\"合肥市\",\"page\":1,\"parent\":\"340000\",\"pinyin\":\"hefeishi\",\"pinyinCode\":\"H\",\"provinceName\":{},\"sort\":0,\"townsName\":{}}"

    fun getGlobalCity():CityData{
        return Gson().fromJson(
            openMmkv().getString(GLOBAL_CITY,DEFAULT_CITY)!!, object :
                TypeToken<CityData>(){}.type
        )
    }

    /**
     * Names ending in 区 but not 地区 map to their parent code by keeping the first four digits and
     * adding 00, so adcode 340104 becomes 340100. Any other name returns adcode unchanged. Throws
     * if name is null or adcode has fewer than four characters.
     */
    fun CityData.getNewCode():String{
        return if(name!!.endsWith("区") && !name!!.endsWith("地区")){
            adcode.substring(0..3)+"00"
        }else adcode
    }

    /**
     * An empty string gives null; any other string gets the four-digits-plus-00 rule with no name
     * check.
     */
    fun String.getNewCode():String?{
        return if(isEmpty()) null else substring(0..3)+"00"
    }

    fun AMapLocation.getNewCode():String{
        return if(district.endsWith("区") && !district.endsWith("地区")){
            adCode.substring(0..3)+"00"
        }else adCode
    }

    /**
     * Follows the same 区/地区 test as getNewCode, choosing city over district for those districts.
     */
    fun AMapLocation.getShowAddress():String{
        return if(district.endsWith("区") && !district.endsWith("地区")){
            city
        }else{
            district
        }
    }

    const val GLOBAL_CITY = "global_city"
    fun updataGlobalCity(city:CityData) {
        openMmkv().postValue(GLOBAL_CITY,city.toJson())
    }
}
