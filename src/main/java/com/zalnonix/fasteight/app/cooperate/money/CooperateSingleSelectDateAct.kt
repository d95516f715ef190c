/*
 * Shows a calendar for choosing a single day from today through three months ahead, and returns it
 * as the millisecond extra "date". A header shows the visible year and month and follows month
 * swipes. Days outside the range are intercepted. The first user tap on an allowed day ends the
 * activity at once with RESULT_OK.
 */
package com.zalnonix.fasteight.app.cooperate.money

import android.app.Activity
import android.content.Intent
import com.haibin.calendarview.CalendarView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActSingleSelectDateBinding
import com.zalnonix.fasteight.ext.toDateString
import java.util.Calendar

class CooperateSingleSelectDateAct : BaseActivity<ActSingleSelectDateBinding>(R.layout.act_single_select_date) {
    override fun title(): String {
        return "选择时间"
    }

    override fun initObserve() {}

    override fun initData() {
        // Today's date label is set once when the screen opens and is not updated later.
        mBinding.currentTime.text = "今天是" + System.currentTimeMillis().toDateString("MM月dd日")
        initDatePop()
    }

    /**
     * 日历选择
     */
    private fun initDatePop() {
        //日期范围
        val calendarS = Calendar.getInstance()
        val calendarE = Calendar.getInstance()
        // The end bound is three months from this moment, keeping the current time of day.
        calendarE.add(Calendar.MONTH, 3)
        //初始年月
        mBinding.tvDateMid.text = "${calendarS.get(Calendar.YEAR)}年${calendarS.get(Calendar.MONTH) + 1}月"
        //滑动
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            //更新日期控件
            mBinding.tvDateMid.text = "${year}年${month}月"
        }
        // The Calendar months are zero-based, so +1 converts them to the 1–12 months the view
        // expects.
        mBinding.calendarView.setRange(calendarS.get(Calendar.YEAR), calendarS.get(Calendar.MONTH) + 1, calendarS.get(Calendar.DATE),
                calendarE.get(Calendar.YEAR), calendarE.get(Calendar.MONTH) + 1, calendarE.get(Calendar.DATE))
        //不可选日期
        mBinding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                val miss = calendarS.timeInMillis//开始
                val mile = calendarE.timeInMillis//结束
                val timeInMillis = calendar.timeInMillis
                // Returns true (blocked) when the day's millis fall before now or after the
                // three-month bound.
                return (timeInMillis < miss || timeInMillis > mile)
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {}
        })


        //单选

        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                // Only selections made by a tap close the screen; a selection that is not a click
                // returns early so no result is sent.
                if (!isClick) return
                // The chosen day's millis are returned under "date", and finish() follows
                // immediately, so the result goes back on the first valid tap.
                val timeInMillis = calendar!!.timeInMillis
                setResult(Activity.RESULT_OK, Intent().putExtra("date", timeInMillis))
                finish()
            }
        })
        // Starts with no day selected.
        mBinding.calendarView.clearSingleSelect()
    }

}
