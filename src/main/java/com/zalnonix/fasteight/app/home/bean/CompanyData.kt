package com.zalnonix.fasteight.app.home.bean

/**
 * Every property has a default, so a no-argument constructor exists. Each Any() default is a fresh
 * object, and equals() compares it by identity, so two default CompanyData instances are never
 * equal and hashCode differs between them. isMindTirp is the only non-nullable field and falls
 * back to 0.
 */
data class CompanyData(
    //公司地址
    var address: String? = "",
    //常用接送机路线
    var airportRoute: String? = "",
    //区域
    var areaDesc: String? = "",
    //佣金收入
    var cashFee: Any? = Any(),
    //佣金收入计算方式
    var cashFeeType: Any? = Any(),
    //包车流行路线
    var charteredRoute: String? = "",
    //公司名称
    var companyName: String? = "",
    //创建公司人id
    var createBy: Int? = 0,
    //删除标记
    var delFlag: String? = "",
    //公司介绍
    var description: String? = "",
    // 是否启用人脸识别
    var faceDistinguishState: Any? = Any(),
    // 人脸识别单价
    var faceDistinguishUnitPrice: Any? = Any(),
    //车管家头条标题
    var headline: String?= "",
    //拼车线路
    var homeRouteTitle: String? = "",
    //车管家头条内容
    var headlineContext: String? = "",
    var id: Int? = 0,
    //纬度
    var latitude: Any? = Any(),
    //法定代表人
    var legalPerson: Any? = Any(),
    var limit: Int? = 0,
    //是否是独立拼车
    var isMindTirp: Int = 0,
    //经度
    var longitude: Any? = Any(),
    //线下支付渠道
    var offlinePayment: String? = "",
    var page: Int? = 0,
    //手机号
    var phone: String? = "",
    //公司图片
    var picture: Any? = Any(),
    //热门线路
    var popularRoute: String? = "",
    var qq: String? = "",
    //包含地区
    var regionFlag: String? = "",
    //公司备注
    var remark: String? = "",
    //特权金收入
    var royaltyFee: Double? = 0.0,
    //特权金收入计算方式
    var royaltyFeeType: Any? = Any(),
    //旅游景点
    var scenicRoute: String? = "",
    //座位佣金收入
    var seatCommissionFee: Double? = 0.0,
    //座位佣金收入计算方式
    var seatCommissionFeeType: Any? = Any(),
    //公司状态
    var status: String? = "",
    //修改公司人员Id
    var updateBy: Int? = 0,
    //审核状态
    var verifyState: String? = "",
    //是否绑定用户
    var weCheLoginCompany: Int? = 0,
    //可提现金额
    var withdrawMoney: Any? = Any()

)
