/*
 * Static helpers that compute an age in whole years from a birth date and parse date-time strings.
 * getAge counts calendar months between birth and now, and rounds an 11-month remainder up using
 * the day difference.
 */
package com.zalnonix.fasteight.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

/**
 * 日期工具类
 */
class DateUtils {


    companion object {
        @JvmStatic
        fun getAge(birthday: Date): Int {
            val cal = Calendar.getInstance()

            // A future birthday yields 0, the only result below 1.
            if (cal.time.before(birthday)) { //出生日期晚于当前时间，无法计算
                return 0
            }

            val birthCal = Calendar.getInstance()
            birthCal.time = birthday

            //相差的总月数
            val months = (cal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)) * 12 +
                    (cal.get(Calendar.MONTH) - birthCal.get(Calendar.MONTH))
            //计算整岁数
            var age = months / 12
            //计算小月余数（月份有余额）
            val ageMonth = months % 12
            //日期差占当前月天数的比例
            val durationNow = (cal.get(Calendar.DAY_OF_MONTH) - birthCal.get(Calendar.DAY_OF_MONTH)) * 100 /
                    cal.getActualMaximum(Calendar.DAY_OF_MONTH)

            // Born 2000-03-10, now 2001-02-28: months = 12 + (1 - 2) = 11, age 0, and durationNow
            // = 18 * 100 / 28 = 64, which is at least 50, so age becomes 1.
            if (ageMonth == 11) {
                //两个月份相差11个月时，才有此情况
                if (durationNow >= 50 || (durationNow < 0 && durationNow >= -50)) {
                    age++
                }
            }

            if (age < 1)
                age = 1

            return age
        }


        /**
         * 字符串转Date
         */
        @JvmStatic
        fun getDateTime(time: String): Date {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var result: Date? = null
            try {
                result = sdf.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
                // Unparseable input returns the current time instead of throwing.
                result = Date()
            }
            return result!!
        }
    }

}
