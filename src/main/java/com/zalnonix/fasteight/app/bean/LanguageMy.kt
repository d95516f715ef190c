/*
 * Holds thirty nullable string properties in one mutable data class and renders them as a single
 * text line. Equality, hashing and copy come from the data class and cover every property.
 */
package com.zalnonix.fasteight.app.bean

/**
 * Every property defaults to an empty string, so a no-argument construction gives "" everywhere
 * and null appears only when assigned. The `class` property needs backticks because class is a
 * Kotlin keyword.
 */
data class LanguageMy(
    var aboutUs: String? = "",
    var cancelAccount: String? = "",
    var `class`: String? = "",
    var customerCooperation: String? = "",
    var customerNumbers: String? = "",
    var driver: String? = "",
    var emergencyContact: String? = "",
    var faq: String? = "",
    var feedback: String? = "",
    var hotelVehicles: String? = "",
    var enterprisVehicles: String? = "",
    var lostFound: String? = "",
    var myBenefit: String? = "",
    var onlineConsultation: String? = "",
    var orderQuery: String? = "",
    var passenger: String? = "",
    var recommendedDriver: String? = "",
    var recruitingDrivers: String? = "",
    var safetyNotice: String? = "",
    var securityCenter: String? = "",
    var shareFriend: String? = "",
    var termAgreement: String? = "",
    var myCollect: String? = "",
    var usageGuide: String? = "",
    var aboutKb: String? = "",
    var cityTravel: String? = "",
    var franchise: String? = "",
    var securityServices: String? = "",
    var travelServices: String? = "",
    var promoter: String? = "",

    ) {
    /**
     * Replaces the generated toString, so a property added to the constructor is left out of this
     * output until it is also added to the string below.
     */
    override fun toString(): String {
        // A null value prints as "null" and an empty one as nothing, e.g. "faq=null" versus
        // "faq=".
        return "LanguageMy(aboutUs=$aboutUs, cancelAccount=$cancelAccount, class=${`class`}, customerCooperation=$customerCooperation, customerNumbers=$customerNumbers, driver=$driver, emergencyContact=$emergencyContact, faq=$faq, feedback=$feedback, hotelVehicles=$hotelVehicles, enterprisVehicles=$enterprisVehicles, lostFound=$lostFound, myBenefit=$myBenefit, onlineConsultation=$onlineConsultation, orderQuery=$orderQuery, passenger=$passenger, recommendedDriver=$recommendedDriver, recruitingDrivers=$recruitingDrivers, safetyNotice=$safetyNotice, securityCenter=$securityCenter, shareFriend=$shareFriend, termAgreement=$termAgreement, myCollect=$myCollect, usageGuide=$usageGuide, aboutKb=$aboutKb, cityTravel=$cityTravel, franchise=$franchise, securityServices=$securityServices, travelServices=$travelServices, promoter=$promoter)"
    }


}
