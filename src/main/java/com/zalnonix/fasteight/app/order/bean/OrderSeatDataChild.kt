/*
 * Extends OrderSeatData with an id, status, selection flag and memberCommonId. getImg returns the
 * adult icon only when the inherited type is exactly 成人 and the child icon otherwise, and
 * getCheckImg follows isCheck.
 */
package com.zalnonix.fasteight.app.order.bean

import com.zalnonix.fasteight.R

/**
 * 成人/孩子（子列表）
 */
data class OrderSeatDataChild(
        var id: Int = 0,
        val status: String = "正常",//默认正常
        var isCheck: Boolean = false,//是否选中
        var memberCommonId: Int = 0
) : OrderSeatData() {
        fun getImg(): Int {
                return if (type == "成人") {
                        R.mipmap.icon_add_order_da
                } else {
                        R.mipmap.icon_add_order_xiao
                }
        }

        fun getCheckImg(): Int {
                return if (isCheck) {
                        R.mipmap.icon_cb_created_order_checked
                } else {
                        R.mipmap.icon_cb_created_order_nor
                }
        }
}
