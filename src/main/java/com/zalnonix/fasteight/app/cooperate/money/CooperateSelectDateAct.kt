/*
 * Lets the user pick a date range on a calendar and returns it to the caller as the millisecond
 * extras "start" and "end" with RESULT_OK. initData builds the calendar once: it limits selectable
 * days to a fixed first day through tomorrow, wires the reset and confirm buttons, and scrolls the
 * view to today. mStartData and mEndData are the shared state between the range callback, reset
 * and confirm. A value of 0 in either field means nothing is chosen, and confirm refuses to finish
 * until both are set.
 */
package com.zalnonix.fasteight.app.cooperate.money

import android.app.Activity
import android.content.Intent
import com.haibin.calendarview.CalendarView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActCooperateSelectDateBinding
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateMills
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import java.util.Calendar

class CooperateSelectDateAct :
        BaseActivity<ActCooperateSelectDateBinding>(R.layout.act_cooperate_select_date) {
    /**
     * Holds 0 until a range is picked, and is set back to 0 by reset; confirm treats 0 as "no
     * selection".
     */
    var mStartData: Long = 0//开始时间
    var mEndData: Long = 0//结束时间
    override fun title(): String {
        // Uses the caller's "title" extra when present and falls back to the default text
        // otherwise.
        return intent.getStringExtra("title") ?: "选择时间"
    }

    override fun initObserve() {}

    override fun initData() {
        initDatePop()
    }

    var mDate: Long = 0


    private fun initDatePop() {
        //日期范围
        val calendarS = Calendar.getInstance()
        val calendarE = Calendar.getInstance()
        // The upper bound is this moment plus one day, so tomorrow is the last day that can be
        // chosen.
        calendarE.add(Calendar.DATE, 1)
        // The lower bound is parsed from a fixed literal by toDateMills, at midnight of that day.
        calendarS.setTimeInMillis("2024-01-01 00:00:00".toDateMills())
        // The month gets +1 because java.util.Calendar months start at 0 while the view takes
        // 1–12; for example January is read as 0 and passed as 1.
        mBinding.calendarView.setRange(calendarS.get(Calendar.YEAR), calendarS.get(Calendar.MONTH) + 1, calendarS.get(Calendar.DATE),
                calendarE.get(Calendar.YEAR), calendarE.get(Calendar.MONTH) + 1, calendarE.get(Calendar.DATE))
        val maxMultiSelectSize = mBinding.calendarView.maxMultiSelectSize
        //不可选日期
        mBinding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                val month = calendar.month
                val day = calendar.day
                val monthS = calendarS.get(Calendar.MONTH)
                val dateS = calendarS.get(Calendar.DATE)
                val dateE = calendarE.get(Calendar.DATE)
                val miss = calendarS.timeInMillis//开始
                val mile = calendarE.timeInMillis//结束
                val timeInMillis = calendar.timeInMillis
                // Returns true (blocked) for any day whose millis fall before the start bound or
                // after the end bound. The end bound keeps the current time of day, so it is
                // compared against tomorrow at that time, not against midnight.
                return (timeInMillis > mile || timeInMillis < miss)
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {}
        })
        // The range callback copies both ends as millis and ignores a callback where either end is
        // still null, so a half-finished range never overwrites the stored pair.
        mBinding.calendarView.OnCalendarRangeStartEndSelectListener { startCalendar, endCalendar ->
            if (startCalendar==null|| endCalendar==null){
                return@OnCalendarRangeStartEndSelectListener
            }
            mStartData = startCalendar!!.timeInMillis
            mEndData = endCalendar!!.timeInMillis

        }
        mBinding.reset.setOnRepeatClickListener {
            // Clears the range in the view and zeroes both fields together, so the confirm check
            // sees no selection.
            mBinding.calendarView.clearSelectRange()
            mStartData = 0
            mEndData = 0
        }
        mBinding.sure.setOnRepeatClickListener {
            // Both ends must be non-zero; a missing end shows a toast and keeps the activity open.
            if (mStartData == 0L || mEndData == 0L) {
                toast("请选择时间")
                return@setOnRepeatClickListener
            }
            // The result is posted only after a 500 ms delay through runUiDelay, then the activity
            // finishes with the two extras.
            runUiDelay(500) {
                val data = Intent()
                data.putExtra("start", mStartData)
                data.putExtra("end", mEndData)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

        //滚动到今天
        val currentTimeMillis2 = System.currentTimeMillis()
        // Today's year, month and day come from formatted strings; "MM" is already 1–12, so no +1
        // is needed here, unlike the Calendar fields above.
        val curYear = currentTimeMillis2.toDateString("yyyy").toInt()
        val curMonth = currentTimeMillis2.toDateString("MM").toInt()
        val curDate = currentTimeMillis2.toDateString("dd").toInt()
        // Passing false asks the view to jump to today without smooth scrolling.
        mBinding.calendarView.scrollToCalendar(curYear, curMonth, curDate, false)
    }

    private fun initInitTime() {
        // 初始化时间范围
        val startTimeCal = Calendar.getInstance()
        startTimeCal.timeInMillis = 1111
        mBinding.calendarView.setSelectStartCalendar(startTimeCal.get(Calendar.YEAR), startTimeCal.get(Calendar.MONTH) + 1, startTimeCal.get(Calendar.DATE))
        val endTimeCal = Calendar.getInstance()
        endTimeCal.timeInMillis = 2222
        mBinding.calendarView.setSelectEndCalendar(endTimeCal.get(Calendar.YEAR), endTimeCal.get(Calendar.MONTH) + 1, endTimeCal.get(Calendar.DATE))

    }


}
