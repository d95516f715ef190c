/*
 * Shows a calendar for picking a day within the next seven days and returns the picked time on the
 * event bus. The start helper passes an optional preselected time as the "date" extra. initData
 * reads that extra into mDate, then initDatePop sets the calendar's limits and listeners and
 * highlights the preselected day.
 */
package com.zalnonix.fasteight.app.date

import android.content.Context
import android.content.Intent
import com.haibin.calendarview.CalendarView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActSelectDateBinding
import com.zalnonix.fasteight.ext.toDateString
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Calendar

class SelectDateAct : BaseActivity<ActSelectDateBinding>(R.layout.act_select_date) {

    /**
     * Selected time in epoch milliseconds; 0 means no day is preselected.
     */
    var mDate: Long = 0L

    override fun title(): String = "选择时间"

    override fun initData() {
        mDate = intent.getLongExtra("date", 0L)
        mBinding.currentTime.text = "今天是"+System.currentTimeMillis().toDateString(pattern = "MM月dd日")
        initDatePop()
    }

    private fun initDatePop() {
        var now = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // One month ahead of now; this marks the end of the visible range.
        calendar2.add(Calendar.MONTH, 1)

        // Calendar.MONTH counts from zero, so one is added: a zero-based 2 shows as month 3.
        mBinding.tvDateMid.text = "${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月"
        mBinding.calendarView.apply {

            setOnMonthChangeListener { year, month ->
                mBinding.tvDateMid.text = "${year}年${month}月"
            }
            // The visible range runs from today to the same day next month, which is wider than
            // the seven days the intercept listener allows.
            setRange(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH) + 1,
                    now.get(Calendar.DAY_OF_MONTH),

                    calendar2.get(Calendar.YEAR),
                    calendar2.get(Calendar.MONTH) + 1,
                    calendar2.get(Calendar.DAY_OF_MONTH)
            )
            //只能选择从现在起七天内
            setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                    // 7 * 86400000 is 604800000 ms, which is seven days; any day before now or
                    // after now plus that span is blocked.
                    return (calendar.timeInMillis < now.timeInMillis
                            || calendar.timeInMillis > now.timeInMillis + 7 * 86400000)
                }

                override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {

                }

            })

            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                }

                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    // Only a user click posts a result and closes the screen.
                    if (!isClick) return
                    mDate = calendar!!.timeInMillis
                    LiveEventBus.get<Long>("select_time").post(mDate)
                    finish()
                }

            })
        }
        // Rebuilds the stored time as a library calendar with a one-based month so the day shows
        // as selected.
        if (mDate != 0L) {
            val selectDate = Calendar.getInstance().apply { timeInMillis = mDate }
            val date = com.haibin.calendarview.Calendar()
            date.day = selectDate.get(Calendar.DAY_OF_MONTH)
            date.month = selectDate.get(Calendar.MONTH) + 1
            date.year = selectDate.get(Calendar.YEAR)
            mBinding.calendarView.updateSingleSelected(date)
        }
    }

    override fun initObserve() {
    }


    companion object {
        /**
         * The default date of 0 opens the screen with no day preselected.
         */
        fun start(ctx: Context, date: Long? = 0L) {
            val intent = Intent(ctx, SelectDateAct::class.java)
            intent.putExtra("date", date)
            ctx.startActivity(intent)
        }
    }
}
