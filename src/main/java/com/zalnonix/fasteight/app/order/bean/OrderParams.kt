/*
 * Holds every field of one ride order request in a single mutable data class: passenger counts,
 * trip and line ids, coordinates, prices, coupon and promoter ids, rebooking amounts, payment type
 * and purchased props. Every property has a default, so an instance can be created with no
 * arguments and filled in field by field before use. Amounts are Doubles, and several are marked
 * as counted in fen.
 */
package com.zalnonix.fasteight.app.order.bean

/**
 * Because this is a data class, equals, hashCode, copy and toString use all these constructor
 * properties, and since each is a var, changing one after storing the object in a hash set or map
 * changes its hash. Defaults differ by field: orderMembers, startPoint and endPoint default to 0
 * even though they are nullable, while the coupon, promoter, spline, custom, courtesy and comfort
 * ids default to null. Coordinates are Strings with a default of "-1".
 */
data class OrderParams(
    var orderMembers: Int? = 0,                              //拼车订单成员数量
    var tripId: Long = 0,                                  //拼车时间id
    var lineId: Long = 0,                        //拼车路线
    var marketingCouponUserId: Int? = null,      //优惠券id
    var driverAddFlag: String = "0",               //加价
    var memberName: String = "0",
    var memberPrice: Double = 0.0,               //支付价格
    var originalPrice: Double = 0.0,               //原价
    var extensionId: Int? = null,              //推广员id
    var extensionPrice: Double? = 0.0,            //返利金额
    var extensionSharePrice: Double? = 0.0,       //分享返利金额
    var reservationTime: Long? = 0,               //预约时间戳
    var memberPhone: String? = "",                //联系人电话
    var reservationAddress: String? = "",                //地址
    var endLatitude: String = "-1",                //终点纬度
    var endLongitude: String = "-1",               //终点经度
    var startLatitude: String = "-1",              //起点纬度
    var startLongitude: String = "-1",             //起点经度
    var destinationAddress: String? = "",          //终点名称
    var startTime: String? = "",           //出发时间
    var memberSeat: String? = "",           //座椅
    var charteredPerFee: String? = "0",           //等待时间
    var startPoint: Int? = 0,                     //起点id
    var endPoint: Int? = 0,                  //终点id
    var splineType: Int = 1,                 //订单类型：1约 2拼
    var shuttleType: String? = "",                     //车辆类型
    var passengersName: String? = "",                  //乘车人名字
    var orderSource: Int? = 0,                         //订单来源1:小程序,2:公众号,3:Android,4IOS
    var realNameFlag: String? = "",                    //是否需要替人实名
    var takeMessages: String? = "",                    //留言
    var charteredState: String = "0",               //计价模式 0：默认 1:包车 2:顺风车
    var rebookOrderId: Long = 0,                          //订单id
    var rebookChangeAmount: Double = 0.0,                          //改价金额（车费和圈子商品）
    var rebookRefundAmount: Double = 0.0,                   //本次自动退款退道具的金额
    var paymentType: String = "",                //2支付宝   10微信
    var splineId: Long? = null,                    //订单项目id
    var customId: Long? = null,
    var productActualPrice: Double = 0.0,          //道具原价 --商品原价 分
    var productPrice: Double = 0.0,                //道具现价 分
    var productPurchasedNum: Int = 0,                 //购买道具件数 :0
    var productPurchasedTotalPrice: Double = 0.0,   //购买道具总价 分
    var customerVipFlag: Int = 0,                      //该用户是否是vip
    var courtesyId: Int? = null,                       //服务礼ID
    var productPurchasedFlag: Int = 0,                 //购买标识集合: 0否,1是:[是否购买随行边充; 是否购买顺风包车]
    var orderNotes: String = "",                   //订单备注
    var totalOtherPrice: Double = 0.0,             //分
    var carType: Double = 0.0,
    var children: Double = 0.0,
    var grownMan: Double = 0.0,
    var timeFrame: Double = 0.0,
    var comfortId: Int? = null,
    var modelSet: String = "",
)
