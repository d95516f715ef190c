package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.SeatData

// Joins the checked seats as name plus (position - 1, omitted when zero), separated by "、"
fun List<SeatData>.getShowStr1(): String {
    val builder = StringBuilder()
    for (item in this) {
        if (item.isCheck) {
            builder.append(item.name).append(if (item.position - 1 == 0) "" else item.position - 1)
                .append("、")
        }
    }
    // With no seat checked this returns "", since substring(0, -1) would throw.
    if (builder.isEmpty()) {
        return ""
    }
    // Drops the trailing "、". Checked A (position 1) and B (position 3) give "A、B2".
    return builder.substring(0, builder.length - 1)
}
