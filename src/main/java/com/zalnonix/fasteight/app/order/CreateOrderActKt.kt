/*
 * Joins the names of checked seats with 、, adding position minus one after each name unless that
 * is 0; for example, A at 1 and B at 3 give A、B2.
 */
@file:JvmName("CreateOrderActKt")

package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.SeatData

fun List<SeatData>.getShowStr(): String {
    var s = ""
    forEach {
        if (it.isCheck) {
            s += "${it.name}${if (it.position - 1 == 0) "" else it.position - 1}" + "、"
        }
    }
    if (s.isEmpty()) {
        return ""
    }
    s = s.substring(0, s.length - 1)
    return s
}
