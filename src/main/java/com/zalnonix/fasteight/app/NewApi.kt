package com.zalnonix.fasteight.app

/**
 * HOST, H5_HOST and SEEYOU are base addresses. The remaining values are service name segments and
 * must match the server's names exactly.
 */
object NewApi {
    val HOST = "https://api.example/getway/api/"

    /**
     * Base for H5 provision pages, separate from the API host.
     */
    val H5_HOST= "http://api.example/operate/h5/provision/"
    val kbThemeZoneApi= "kbThemeZoneApi"
    val kbOrderInfoApi= "kbOrderInfoApi"

    val SEEYOU = "https://partner.example/getway/api/"
    val  AccessSystem="accessSystem"
    val  NoticeApi="noticeApi"
    val kbAccessSystemAuthApi="kbAccessSystemAuthApi"
    val kbMemberInfoAuthApi="kbMemberInfoAuthApi"
    val kbLanguageApi="kbLanguageApi"
    val kbAccessSystemApi="kbAccessSystemApi"

    val  OrderApi="orderApi"
    val kbNotLoggedInNoticeApi="kbNotLoggedInNoticeApi"
    val kbProvisionApi="kbProvisionApi"
    val kbMemberEmergencyContactAuthApi="kbMemberEmergencyContactAuthApi"
    val kbMarketingActivityAuthApi="kbMarketingActivityAuthApi"
    val kbVipApi="kbVipApi"
    val kbLostAndFoundAuthApi="kbLostAndFoundAuthApi"
    val whetherToParticipateActivity="whetherToParticipateActivity"
    val kbAdApi="kbAdApi"
    val  LostAndFoundApi="lostAndFoundApi"
    val  CooperationJoinFormApi="cooperationJoinFormApi"
    val  FeedbackApi="feedbackApi"
    val  CustomizedTransportDriverApi="customizedTransportDriverApi"
    val  Account="account"
    val SysDictApi="sysDictApi"
    val AdApi="adApi"
    /**
     * Holds the same string as kbVipApi, so both names address one service.
     */
    val VipApi="kbVipApi"
    val MemberVipOrderApi="kbMemberVipOrderApi"
    val KbPartnerOrderInfoApi="kbPartnerOrderInfoApi"
    val AdSpecialLineApi="adSpecialLineApi"
    val Notloggedinnoticeapi="notLoggedInNoticeApi"
    val AppraiseApi="appraiseApi"
    val ProductApi="productApi"
    val Invoice="invoice"
    val CourtesyApi="kbCourtesyApi"
    val Payment="payment"
    val SHAREAPI="shareApi"
    val UploadApi="uploadApi"
    val SpecialLineApi="specialLineApi"
    /**
     * Unlike most values here, this one begins with a capital letter. Changing its case changes
     * the string sent.
     */
    val KbSpecialLineCityCodeApi="KbSpecialLineCityCodeApi"
    val PersonalCenter="personalCenter"
    val PointApi="pointApi"
    val MarketingActivityApi="marketingActivityApi"
    val IntercitySpecialLineApi="intercitySpecialLineApi"
    val CustomTimeOrderRelatedApi="customTimeOrderRelatedApi"
    val KbExtensionApi="kbExtensionApi"
    val KbSpeciaLineApi="kbSpeciaLineApi"
    val kbRefundSettingsApi="kbRefundSettingsApi"


}
