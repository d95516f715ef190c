package com.zalnonix.fasteight.ext

import com.tencent.mmkv.MMKV

/** the MMKV store of the given id ("default" is MMKV's default store) */
fun Any.openMmkv(id: String = "default"): MMKV =
    if (id == "default") MMKV.defaultMMKV() else MMKV.mmkvWithID(id)

/** the string stored under key, null when none */
fun MMKV.getValue(key: String): String? = decodeString(key)

fun MMKV.getBooleanValue(key: String): Boolean = decodeBool(key, false)

fun MMKV.postValue(key: String, value: String?) {
    encode(key, value)
}

fun MMKV.clearMMkvValue(key: String) {
    removeValueForKey(key)
}
