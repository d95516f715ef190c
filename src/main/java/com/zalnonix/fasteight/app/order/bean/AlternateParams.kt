package com.zalnonix.fasteight.app.order.bean

/**
 * @Description 补充走签的请求参数
 */
data class AlternateParams(
        var lineId: Long = 0,//线路id
        var marketingCouponUserId:Int?=null,//用户领券后的优惠券id
        var stopSubstituteOrderTime:String="",//不允许补单时间
        var extensionId:Int?=null,//扩展id
        var extensionPrice:Double?=null,//扩展费用
        var orderTotalAmount:Double=0.0,//支付总金额
        var originalPrice:Double=0.0,//订单原总价
        var startDateStr:String = "",//开始日期
        var memberPhone: String? = "",
        var realStartTime: String? = "",//预约时间
        var arrivalTime: String? = "",//上车时间
        var reservationAddress: String? = "",//上车地点位置
        var startLatitude: String = "-1",//上车地点纬度
        var startLongitude: String = "-1",//上车地点经度
        var endLatitude: String = "-1",//下车地点纬度
        var endLongitude: String = "-1",//下车地点经度
        var destinationAddress: String? = "",//下车地点位置
        var startPoint: Int? = 0,//起点id
        var orderSource:Int = 0,//订单来源
        var endPoint: Int? = 0,//终点id
        var splineType: Int? = 0,//班线类型
        var passengerIds: List<Int> = ArrayList(),//乘车人id
        var memberName: String? = "",
        var takeMessages: String? = "",//接机信息
        var realNameFlag: String? = "",//验证乘车人（1-是，0-否）
        var numberOfOrder: Int = 0,//班线票数或包车天数
        var passengersName: String? = null,
        var productActualPrice: Double = 0.0,//订单总金额
        var productPrice: Double = 0.0,//班次售价
        var productPurchasedNum: Int = 0,//申购数量
        var productPurchasedTotalPrice: Double = 0.0,//购买总金额
        var customerVipFlag: Int = 0,//vip用户
        var courtesyId: Int? = null,//优惠id
        var productPurchasedFlag: Int = 0,//修改订单为1
        var orderNotes: String = "",//备注
        var carType: Double = 0.0,//包车车型
        var children: Double = 0.0,//儿童
        var grownMan: Double = 0.0,//成人
        var timeFrame: Double = 0.0,//包车时长
        var comfortId: Int?=null,
        var modelSet: String = "" ,
          var totalOtherPrice: Double = 0.0
)
