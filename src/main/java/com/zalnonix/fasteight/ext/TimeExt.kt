package com.zalnonix.fasteight.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Long.toDateString(pattern: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(pattern, Locale.CHINA).format(this)

/** the time in milliseconds that the date text gives, 0 when it does not match the pattern */
fun String.toDateMills(pattern: String = "yyyy-MM-dd HH:mm:ss"): Long =
    try {
        SimpleDateFormat(pattern, Locale.CHINA).parse(this)?.time ?: 0L
    } catch (e: java.text.ParseException) {
        0L
    }

fun isToday(time: Long): Boolean = time.toDateString("yyyy-MM-dd") == System.currentTimeMillis().toDateString("yyyy-MM-dd")

/** "今天", "明天", "后天" for the next days, else the weekday after prefix (e.g. "周一") */
fun String.getDayDesc(prefix: String = "周"): String {
    val day = Calendar.getInstance().apply { timeInMillis = take(10).toDateMills("yyyy-MM-dd") }
    return when (differDay(day.timeInMillis, System.currentTimeMillis())) {
        0 -> "今天"
        1 -> "明天"
        2 -> "后天"
        else -> prefix + "日一二三四五六"[day.get(Calendar.DAY_OF_WEEK) - 1]
    }
}

/** the number of calendar days from the day of [end] to the day of [start] (both epoch ms) */
fun differDay(start: Long, end: Long): Int {
    fun day(t: Long) = Calendar.getInstance().apply {
        timeInMillis = t
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    return Math.round((day(start) - day(end)) / 86_400_000.0).toInt()
}
