/*
 * Holds the base URLs and API path names. The three base URLs are computed once, when the object
 * is first touched, from the fasteight.server system property, so setting the property later
 * changes nothing. The remaining values are kept exactly as written: KbVipApi and vipApi hold the
 * same string, and kbNotLoggedInNoticeApi and Notloggedinnoticeapi differ only in case.
 */
package com.zalnonix.fasteight.app

object NewApi {
    /**
     * The setting fasteight.server (e.g. http://127.0.0.1:8089) points the app at another server,
     * such as the stand-in server of stubs/server; unset, the given addresses stay.
     */
    private val server: String? = System.getProperty("fasteight.server")

    /**
     * With the property set, the server value is followed directly by "/getway/api/", so a
     * trailing slash in it would yield a doubled slash.
     */
    val HOST = server?.let { "$it/getway/api/" } ?: "https://api.example/getway/api/"

    val H5_HOST= server?.let { "$it/operate/h5/provision/" } ?: "http://api.example/operate/h5/provision/"
    val kbThemeZoneApi= "kbThemeZoneApi"
    val kbOrderInfoApi= "kbOrderInfoApi"

    /**
     * On an overridden server, partner endpoints sit under an extra "/seeyou" prefix, unlike HOST.
     */
    val SEEYOU = server?.let { "$it/seeyou/getway/api/" } ?: "https://partner.example/getway/api/"
    val  accessSystem="accessSystem"
    val  noticeApi="noticeApi"
    val KbAccessSystemAuthApi="kbAccessSystemAuthApi"
    val kbMemberInfoAuthApi="kbMemberInfoAuthApi"
    val kbLanguageApi="kbLanguageApi"
    val kbAccessSystemApi="kbAccessSystemApi"

    val  orderApi="orderApi"
    val kbNotLoggedInNoticeApi="kbNotLoggedInNoticeApi"
    val kbProvisionApi="kbProvisionApi"
    val kbMemberEmergencyContactAuthApi="kbMemberEmergencyContactAuthApi"
    val kbMarketingActivityAuthApi="kbMarketingActivityAuthApi"
    val KbVipApi="kbVipApi"
    val kbLostAndFoundAuthApi="kbLostAndFoundAuthApi"
    val whetherToParticipateActivity="whetherToParticipateActivity"
    val kbAdApi="kbAdApi"
    val  LostAndFoundApi="lostAndFoundApi"
    val  cooperationJoinFormApi="cooperationJoinFormApi"
    val  feedbackApi="feedbackApi"
    val  customizedTransportDriverApi="customizedTransportDriverApi"
    val  account="account"
    val sysDictApi="sysDictApi"
    val adApi="adApi"
    val vipApi="kbVipApi"
    val memberVipOrderApi="kbMemberVipOrderApi"
    val kbPartnerOrderInfoApi="kbPartnerOrderInfoApi"
    val adSpecialLineApi="adSpecialLineApi"
    val Notloggedinnoticeapi="notLoggedInNoticeApi"
    val appraiseApi="appraiseApi"
    val productApi="productApi"
    val invoice="invoice"
    val courtesyApi="kbCourtesyApi"
    val payment="payment"
    val SHAREAPI="shareApi"
    val uploadApi="uploadApi"
    val specialLineApi="specialLineApi"
    /**
     * Its value starts with an upper-case K, unlike the other kb names.
     */
    val kbSpecialLineCityCodeApi="KbSpecialLineCityCodeApi"
    val personalCenter="personalCenter"
    val pointApi="pointApi"
    val MarketingActivityApi="marketingActivityApi"
    val intercitySpecialLineApi="intercitySpecialLineApi"
    val customTimeOrderRelatedApi="customTimeOrderRelatedApi"
    val kbExtensionApi="kbExtensionApi"
    val KbSpeciaLineApi="kbSpeciaLineApi"
    val kbRefundSettingsApi="kbRefundSettingsApi"


}
