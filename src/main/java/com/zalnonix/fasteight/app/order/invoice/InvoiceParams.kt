package com.zalnonix.fasteight.app.order.invoice

import java.math.BigDecimal
import java.util.Date

/**
 * Every field starts as null, so an instance can be made empty and filled field by field; only
 * orderList has a non-null default.
 */
class InvoiceParams {
    //发票类型
    var invoiceType: String? = null
    //抬头类型
    var titleType: String? = null
    //发票抬头
    var invoiceTitle: String? = null
    //发票内容
    var invoiceContent: String? = null
    //发票金额
    var invoiceAmount: BigDecimal? = null
    //发票备注信息
    var invoiceRemark: String? = null
    //公司税号
    var dutyNumber: String? = null
    //申请开票时间
    var applyTime: Date? = null
    //开票状态
    var invoiceStatus: String? = null

    //物流信息
    //快递单号
    var logisticsNumber: String? = null
    //快递公司
    var logisticsCompany: String? = null

    //地址信息
    //收件人姓名
    var receiveName: String? = null
    //收件人电话
    var receivePhone: String? = null
    //省
    var receiveProvince: String? = null
    // 市
    var receiveCity: String? = null
    //区
    var receiveTown: String? = null
    //详细地址
    var receiveAddress: String? = null
    //详细地址
    var detailAddress: String? = null
    /**
     * Defaults to an empty list rather than null, so readers never need a null check.
     */
    var orderList: List<Int> = emptyList()
    var orderNumber: Int? = null
}
