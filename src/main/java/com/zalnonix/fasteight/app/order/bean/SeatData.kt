package com.zalnonix.fasteight.app.order.bean

/**
 *   座位信息
 */
data class SeatData(
    var type: Int = -1,
    /**
     * 位置名称 size == 4 && type == -1时： 0空白（被其他乘客占有）1司机、2当前用户、3其他乘客
     */
    var name: String = "",
    /**
     * 位置索引
     */
    var position: Int = 0,
    var price:Double = 0.0,
    var isCheck: Boolean = false,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore num.
     */
    var num: Int = 1
}
