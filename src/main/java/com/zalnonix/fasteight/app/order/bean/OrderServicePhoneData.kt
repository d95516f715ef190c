package com.zalnonix.fasteight.app.order.bean

/**
 *   运营联系电话集合
 */
data class OrderServicePhoneData(
    var id:Int = 0,
    var splineType:Int = 0,
    //联系运营电话
    var operatePhone: String = ""
)
