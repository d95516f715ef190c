/*
 * Lets the user pick a start and end day on a calendar limited to the span from six months ago to
 * seven days ahead, and returns the pair as epoch milliseconds. start launches it with a date and
 * two StartEndData values as JSON extras. initData sets the range, blocks days outside it, and
 * registers a range listener. Once both ends are chosen, the listener sets RESULT_OK with "start"
 * and "end" extras and then finishes.
 */
package com.zalnonix.fasteight.app.home.selectdate

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.haibin.calendarview.CalendarView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.StartEndData
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActMultipleSelectDateBinding
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.toJson

import java.util.Calendar

class MultipleSelectDateAct : BaseActivity<ActMultipleSelectDateBinding>(R.layout.act_multiple_select_date) {
    companion object {
        fun start(
            ctx: Context,
            date: Long? = 0,
            startCity: StartEndData,
            endCity: StartEndData
        ) {
            ctx.startActivity(
                Intent(ctx, MultipleSelectDateAct::class.java).apply {

                    putExtra("date", date)
                    putExtra("startCity", startCity.toJson())
                    putExtra("endCity", endCity.toJson())
                })
        }
    }

    lateinit var mStartData: StartEndData
    lateinit var mEndData: StartEndData
    var mDate: Long = 0

    override fun title(): String {
        // Falls back to the default heading when the intent has no "title" extra; start itself
        // never sets one.
        return intent.getStringExtra("title") ?: "选择时间"
    }

    override fun initData() {
        initDatePop()
    }

    private fun initDatePop() {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        start.add(Calendar.MONTH, -6)
        end.add(Calendar.DATE, 7)
        // Calendar.MONTH is zero-based while the view takes months 1–12, hence the +1. For
        // example, if today is 10 March, the range runs from 10 September of the previous year to
        // 17 March.
        mBinding.calendarView.setRange(start[Calendar.YEAR], start[Calendar.MONTH] + 1, start[Calendar.DATE],
            end[Calendar.YEAR], end[Calendar.MONTH] + 1, end[Calendar.DATE])
        mBinding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                val day = calendar.day
                val month = calendar.month
                val currentDay = start[Calendar.DATE]
                val currentMonth = start[Calendar.MONTH]
                val endDay = end[Calendar.DATE]
                val time = start.timeInMillis
                val endDate = end.timeInMillis
                val thisDate = calendar.timeInMillis
                // Returning true blocks the day, so only timestamps between start and end stay
                // selectable; both bounds carry the current time of day from when initDatePop ran.
                return thisDate > endDate || thisDate < time
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
            }
        })

        mBinding.calendarView.OnCalendarRangeStartEndSelectListener { start, end ->
            if (start != null && end != null) {
                // Nothing is returned until both ends are chosen; the 500 ms delay runs before the
                // result is set and the screen closes.
                runUiDelay(500) {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("start", start.timeInMillis)
                        putExtra("end", end.timeInMillis)
                    })
                    finish()
                }
            }
        }

        //滚动到当前日子
        mBinding.calendarView.scrollToCurrent()
    }

    private fun initInitTime() {
        val start = Calendar.getInstance()
        start.timeInMillis = 1111
        mBinding.calendarView.setSelectStartCalendar(start[Calendar.YEAR], start[Calendar.MONTH] + 1, start[Calendar.DATE])
        val end = Calendar.getInstance()
        end.timeInMillis = 2222
        mBinding.calendarView.setSelectEndCalendar(end[Calendar.YEAR], end[Calendar.MONTH] + 1, end[Calendar.DATE])
    }

    override fun initObserve() {

    }
}
