package com.zalnonix.fasteight.app.mine.lostfound.data

/**
 * @Description 自动填写所用的乘车订单
 */
data class TtreeDayOrder(
        var startName: String = "",                 //发车点
        var startAddress: String = "",              //发车点详细地址
        var endName: String = "",                   //下车点
        var endAddress: String = "",                //下车点详细地址
        var lineName: String = "",                  //班次名称
        var id: Long = 0,
        var startDate: Long = 0,
        var realStartTime: String = ""              //真实发车时刻
)
