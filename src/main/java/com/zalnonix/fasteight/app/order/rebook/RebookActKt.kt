/*
 * Extension functions that turn SeatData lists into display strings and request values. The label
 * and the position list append a separator after each item and then cut off the last character.
 * The price breakdown merges seats that share a name into a count. It returns two blocks of lines
 * joined by '&'. Only reset changes the caller's objects.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.toJson

fun MutableList<SeatData>.getShowStr(): String {
    val builder = StringBuilder()
    forEach {
        if (it.isCheck) {
            // The suffix is position minus one and is left out when that is zero. For example,
            // name X with position 1 gives "X、", and with position 3 gives "X2、".
            builder.append("${it.name}${if (it.position - 1 == 0) "" else (it.position - 1)}、")
        }
    }
    // Removes the trailing separator. If no seat is checked, the result is an empty string.
    return if (builder.isEmpty()) "" else builder.substring(0, builder.length - 1)
}

fun MutableList<SeatData>.getPriceDetails(seatFee: Double): String {
    // A JSON round trip produces copies, so the num increments below never change the caller's
    // seats.
    val json1 = this.toJson()
    val list = Gson().fromJson<MutableList<SeatData>>(json1, object : TypeToken<MutableList<SeatData>>() {}.type)
    val listData = mutableListOf<SeatData>()
    val left = StringBuilder()
    val right = StringBuilder()
    list.forEach { newSeat ->
        var isFind = false
        // Each seat merges into the first entry with the same name and adds one to that entry's
        // num.
        listData.forEach {
            if (it.name == newSeat.name) {
                it.num++
                isFind = true
                return@forEach
            }
        }
        if (!isFind) {
            listData.add(newSeat)
        }
    }
    listData.forEach {
        // The unit price is price plus seatFee. For example, price 10 and seatFee 2 give 12, and
        // two merged seats that each started with num 1 give a total of 24.
        left.append("${if (it.name == "座位") "普通" else it.name}座位${it.price.add(seatFee)}*${it.num}\n")
        right.append("${it.price.add(seatFee).mul(it.num)}元\n")
    }
    return if (listData.isEmpty()) "" else "${left}&${right}"
}

fun MutableList<SeatData>.reset() {
    this.forEach {
        it.isCheck = false
    }
}

/**
 * 获取座位号逗号分隔 如：1,2,3
 */
fun MutableList<SeatData>.getMemberSeat(): String {
    val builder = StringBuilder()
    forEach {
        builder.append(it.position)
        builder.append(",")
    }
    // Removes the final comma, so this relies on a non-empty list.
    return builder.substring(0, builder.length - 1)
}
