package com.zalnonix.fasteight.app.cooperate.line.bean

data class ParrtnerOrderInfo(
    var brokerageAmount: Double = 0.0,//订单有效返佣
    var `class`: String? = "",//车型分类
    var destinationAddress: String? = "",//终点地址
    var estimateAmount: Double = 0.0, //预估收入
    var memberName: String? = "",//乘客姓名
    var memberNick: String? = "",//乘客昵称
    var orderMembers: Int? = 0,  //预约乘车人数
    var orderNo: String? = "",//	订单id
    var orderTime: Long = 0, //创建订单时间
    var reservationAddress: String? = "",//订单地址
)
