/*
 * Builds a year-to-second date picker for an Activity with the pickerview library and a custom
 * layout. The layout's ok, cancel and now buttons confirm, close or reset the selection. The
 * confirmed Date reaches the caller through selectDate.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zalnonix.fasteight.R
import java.util.Calendar
import java.util.Date

fun Activity.getTimePicker(selectDate: (Date) -> Unit): TimePickerView {
    // The builder callback fires when returnData is called and passes the wheels' value to
    // selectDate. The range below uses zero-based Calendar months, so it spans 1 January 1800 to
    // 31 December 2100.
    val mTimePicker = TimePickerBuilder(this) { date, v ->
        selectDate.invoke(date)

    }
        .setType(booleanArrayOf(true, true, true, true, true, true))
        .setTitleText("选择时间")
        .setDividerColor(Color.BLACK)
        .setTextColorCenter(resources.getColor(R.color.black))
        .setContentTextSize(14)
        .setCancelColor(resources.getColor(R.color.color_e7c07c))
        .setSubmitColor(resources.getColor(R.color.color_e7c07c))
        .setRangDate(
            Calendar.getInstance().apply { this.set(1800, 0, 1) },
            Calendar.getInstance().apply { this.set(2100, 11, 31) }
        )
        .setLayoutRes(R.layout.item_pop) {

        }
        .setLineSpacingMultiplier(2.0f)
        .isDialog(false)
        .setLabel("年", "月", "日", "时", "分", "秒")
        .setDate(Calendar.getInstance())
        .build()

    // These views come from item_pop. Ok calls returnData before dismiss so that selectDate gets
    // the date before the picker closes.
    mTimePicker.findViewById<View>(R.id.ok).setOnRepeatClickListener {
        mTimePicker.returnData()
        mTimePicker.dismiss()
    }
    mTimePicker.findViewById<View>(R.id.cancel).setOnRepeatClickListener {
        mTimePicker.dismiss()
    }
    // Only moves the wheels to the current time. It neither confirms nor closes the picker.
    mTimePicker.findViewById<View>(R.id.now).setOnRepeatClickListener {
        val calendar = Calendar.getInstance()
        mTimePicker.setDate(calendar)
    }
    return mTimePicker
}
