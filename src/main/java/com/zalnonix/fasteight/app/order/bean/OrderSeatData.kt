package com.zalnonix.fasteight.app.order.bean

/**
 * 车辆座位信息（父列表）
 */
open class OrderSeatData(
    var passengerType: Int = 1, //乘客类型
    var seat: String = "",  //车辆座位
    var takeStatus: String = "",//乘车状态（0.未乘车1.已乘车2.无法确认）
    var price: String = "",   //票价
    var otherMoney: String = "0",//其他票价
    var IDCardNum: String = "", //证件号码
    var name: String = "", //姓名
    var type: String = "" //类别（成人/孩子）
)
