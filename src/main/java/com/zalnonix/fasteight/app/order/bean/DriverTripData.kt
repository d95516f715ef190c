package com.zalnonix.fasteight.app.order.bean

import com.zalnonix.fasteight.app.order.MyPoint

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor on the JVM.
 * Fields typed Any? start as a fresh Any() rather than null, so a null check fails on an unset
 * field. Two instances built with defaults are never equal, because each holds its own Any().
 * endPoints and startPoints are the only non-null fields and start empty. All fields are var, so
 * hashCode changes after any mutation.
 */
data class DriverTripData(
    var appointmentTime: Any? = Any(),//发车时间
    var arrivalTime: String? = "", //到达时间
    var arrivePointId: Any? = Any(),//到达站id 仅用于包车的收车点
    var baseMoney: Double? = 0.0,//每人价格
    var carNo: String? = "", //车号
    var carrierName: String? = "",//加盟商
    var charteredFee: Int? = 0, //包车费用
    var charteredState: Any? = Any(),//包车独特状态  null-正常 0-包车候补中 1-取消包车
    var chooseSeatAuditStatus: Any? = Any(),//选座审核 0-不需要审核 1-待审核 2-审核通过 3-审核未通过
    var chooseSeatStatus: Any? = Any(),//是否选座 0-不需要选座 1-乘客暂未选座 2-乘客已经选座
    var companyId: Int? = 0,//车队id
    var companyName: String? = "",//车队
    var copilotFee: Double? = 0.0,//劳务费/副驾费用
    var createBy: Any? = Any(),//创建人id
    var createTime: Long? = 0L,//创建时间
    var customTimeId: Any? = Any(),
    var delFlag: String? = "",//删除标志（0代表存在 2代表删除）
    var driverCreate: String? = "",//司机手动创建标志（0-否1-是）
    var driverId: Int? = 0,//司机Id
    var driverName: String? = "",//司机名称
    var driverPhone: String? = "",//司机手机号
    var endAddress: Any? = Any(),//下车点地址
    var endCity: String? = "",//目的地
    var endCityName: String? = "",//目的地中文名
    var endLinePointList: Any? = Any(),
    var endName: String? = "", //下车站点
    var endPoints: List<MyPoint> = listOf(),//下车点列表
    var endRail: String? = "",//下车点经纬度
    var freeNum: Int? = 0,//免费数量
    var id: Int? = 0,//id
    var limitFence: String? = "",//围栏/限制区域（0-否1-是）
    var lineId: Int? = 0,//线路id
    var lineName: String? = "",//线路名称
    var memberSeat: String? = "",//选的座位
    var otherMoney: Double? = 0.0,//马甲费/其他费用
    var overtimeFlag: String? = "",//超时费标志（0-否1-是）
    var realStartDate: Any? = Any(),//实际发车时间
    var realStartTime: String? = "",//实际发车时间
    var seatNum: Int? = 0,//已选人数
    var seatPrice: Any? = Any(),//排位费
    var shuttleType: String? = "",//排位班次:班 圈 队 次
    var siteFee: Double? = 0.0,//含站费
    var siteFlag: String? = "", //站点管理标志（0-否1-是）
    var startAddress: Any? = Any(),//上车点地址
    var startDate: Long? = 0L,//预计开车时间
    var startLinePointList: Any? = Any(),
    var startName: String? = "",//起点站
    var startPoints: List<MyPoint> = listOf(),//上车点列表
    var startRail: String? = "",//上车点经纬度
    var stationId: Int? = 0,//站点id
    var stationName: String? = "",//站点名称
    var status: String? = "",//状态（0-正常；1-超员风险；2-已出发）
    var updateBy: Any? = Any(),//修改人
    var updateTime: Long? = 0L,//修改时间
    var waitTime: String? = "",//等待时间
    var waitTimeDate: Any? = Any(),//等待时间
    var windowFee: Double? = 0.0//窗口费用

)
