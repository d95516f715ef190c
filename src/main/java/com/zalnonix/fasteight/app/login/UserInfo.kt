/*
 * Holds a user's profile as nullable fields, each defaulting to zero, 0.0 or an empty string, and
 * lets callers read or write any field by its name through Java reflection instead of typed
 * property access. Both lookups scan the class's declared fields for an exact, case-sensitive name
 * match.
 */
package com.zalnonix.fasteight.app.login

data class UserInfo (
    var accountId: Int? = 0,
    var address: String? = "",
    var age: String? = "",
    var language: String? = "",
    var areaId: String? = "",
    var birthday: String? = "",
    var certificationStatus: String? = "",
    var certificationStatusName: String? = "",
    var commonlyUsedCompanyAddress: String? = "",
    var commonlyUsedHomeAddress: String? = "",
    var companyAdCode: String? = "",
    var companyId: Int? = 0,
    var companyIdByArea: Int? = 0,
    var companyLatitude: String? = "",
    var companyLongitude: String? = "",
    var companyName: String? = "",
    var companyNameByArea: String? = "",
    var deviceType: String? = "",
    var deviceTypeName: String? = "",
    var email: String? = "",
    var headPortrait: String? = "",
    var homeAdCode: String? = "",
    var homeLatitude: String? = "",
    var homeLongitude: String? = "",
    var id: Int? = 0,
    var idCard: String? = "",
    var introducerId: String? = "",
    var introducerName: String? = "",
    var introducerPhone: String? = "",
    var level: String? = "",
    var loginId: Int? = 0,
    var loginType: String? = "",
    var loginUsername: String? = "",
    var nickName: String? = "",
    var openid: String? = "",
    var orderCount: String? = "",
    var personalSignature: String? = "",
    var phone: String? = "",
    var point: Double? = 0.0,
    var profession: String? = "",
    var realName: String? = "",
    var realTimeTraffic: String? = "",
    var realTimeTrafficName: String? = "",
    var sex: String? = "",
    var sfcAuthenticationStatus: String? = "",
    var sfcDriverId: Int? = 0,
    var sfcDriverLoginId: Int? = 0,
    var stationId: String? = "",
    var stationName: String? = "",
    var status: String? = "",
    var urgentName: String? = "",
    var urgentPhone: String? = "",
    var voicePrompt: String? = "",
    var voicePromptName: String? = "",
){

    /**
     * 根据key获取value值
     */
    fun getValue(key: String): Any? {
        // Returns null both when no declared field is named key and when the matched field holds
        // null; isAccessible is set first because the backing fields are private.
        return UserInfo::class.java.declaredFields.find{
            it.name == key
        }?.apply { isAccessible = true }?.get(this)
    }

    /**
     * 更新对象value
     */
    fun setValueForKey(key: String, value: String) {
        // A key that matches no field leaves the object unchanged.
        val pro = UserInfo::class.java.declaredFields.find{
            it.name == key
        }
        if (pro != null) {
            pro.isAccessible = true
            // Value is a String, so key should name a String? field; Field.set rejects a String
            // for the Int? or Double? fields with IllegalArgumentException.
            pro.set(this, value)
        }
    }
}
