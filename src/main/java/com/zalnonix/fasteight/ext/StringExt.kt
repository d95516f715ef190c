package com.zalnonix.fasteight.ext

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri

fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this

/** keeps the first [start] and last [end] characters and masks the rest with '*' */
fun String.desensitized(start: Int, end: Int): String {
    if (length <= start + end) return this
    return take(start) + "*".repeat(length - start - end) + takeLast(end)
}

fun String.desensitizedMobilePhoneNumber(): String = desensitized(3, 4)

/** text of more than 10 characters cut to 10 and "…" */
fun String.resetLength(): String = if (length > 10) take(10) + "…" else this

/** opens the dialler with the number */
fun Context.callPhone(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Context.isOpenGps(): Boolean {
    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

/** the address without its leading province and city, e.g. "安徽省合肥市蜀山区长江路" -> "蜀山区长江路" */
fun String.removeCity(): String =
    replaceFirst(Regex("^.+?(省|自治区)"), "").replaceFirst(Regex("^.+?市"), "")
