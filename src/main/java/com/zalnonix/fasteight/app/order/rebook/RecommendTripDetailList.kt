package com.zalnonix.fasteight.app.order.rebook

// 推荐班次详情
data class RecommendTripDetailList(
    val specialLineOdInfoList: List<RecommendTripDetail> = ArrayList()
)
