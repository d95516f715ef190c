/*
 * Finds the first option whose value equals the key and returns its remark, falling back to a
 * default PickTypeData's remark when none matches.
 */
@file:JvmName("PickTypeDataKt")

package com.zalnonix.fasteight.app.bean

fun List<PickTypeData>.getShowContent(key: String?): String {
    val data = this.firstOrNull { it.value == key
    }
    return (data ?: PickTypeData()).remark
}
