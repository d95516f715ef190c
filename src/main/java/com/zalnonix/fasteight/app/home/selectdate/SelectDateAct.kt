/*
 * Lets the user pick a travel day on a calendar limited to the coming month, then either reports
 * that day back or opens the line listing screen. Callers enter through one of two start helpers:
 * one passes start and end cities as JSON plus an optional preset date, the other passes a
 * collected line as JSON. initData decodes these extras into the fields, shows today's date, then
 * calls initDatePop. initDatePop sets the range, the blocking rule, the tap handling and any
 * preselected day. After a tap, the screen closes once it has posted the day or opened LineAct.
 */
package com.zalnonix.fasteight.app.home.selectdate

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.CalendarView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.mine.collect.CollectLineData
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActSelectDateBinding
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.Calendar

class SelectDateAct :
    BaseActivity<ActSelectDateBinding>(R.layout.act_select_date) {

    companion object {
        /**
         * Start from an origin and a destination. A date of 0 means no day is preselected. When
         * isFinish is true, a tap only posts the day and closes this screen, and selType is not
         * used.
         */
        fun start(
            ctx: Context,
            date: Long? = 0,
            startCity: StartEndCityDTO,
            endCity: StartEndCityDTO,
            selType: Int = 1,
            isFinish: Boolean = false
        ) {
            val intent = Intent(ctx, SelectDateAct::class.java)
            intent.putExtra("date", date)
            intent.putExtra("startCity", startCity.toJson())//出发地
            intent.putExtra("endCity", endCity.toJson())//目的地
            intent.putExtra("isFinish", isFinish)
            intent.putExtra("selType", selType)
            ctx.startActivity(intent)
        }

        /**
         * Start from a collected line. No date extra is written, so mDate reads 0 and no day is
         * preselected.
         */
        fun start(
            ctx: Context,
            data: CollectLineData,
        ) {
            val intent = Intent(ctx, SelectDateAct::class.java)
            intent.putExtra("data", data.toJson())
            ctx.startActivity(intent)
        }
    }

    var mStartData: StartEndCityDTO? = null
    var mEndData: StartEndCityDTO? = null
    /**
     * Non-null only when launched with a collected line; whether it is set decides which branch a
     * tap takes.
     */
    var mData: CollectLineData? = null
    var mDate: Long = 0

    override fun title(): String {
        // Neither start helper writes a title extra, so launches through them show the fallback
        // title.
        return intent.getStringExtra("title") ?: "选择时间"
    }

    override fun initData() {
        mStartData = intent.getStringExtra("startCity")?.let {
            val type = object : TypeToken<StartEndCityDTO>() {}.type
            Gson().fromJson<StartEndCityDTO>(it, type)
        }
        mEndData = intent.getStringExtra("endCity")?.let {
            val type = object : TypeToken<StartEndCityDTO>() {}.type
            Gson().fromJson<StartEndCityDTO>(it, type)
        }
        intent.getStringExtra("data")?.let {
            val type = object : TypeToken<CollectLineData>() {}.type
            mData = Gson().fromJson<CollectLineData>(it, type)
        }
        Log.e("SelectDateAct-mStartData", mStartData.toString())
        Log.e("SelectDateAct-mEndData", mEndData.toString())
        // mDate must be read before initDatePop, which uses it to preselect a day.
        mDate = intent.getLongExtra("date", 0L)
        mBinding.currentTime.setText("今天是" + System.currentTimeMillis().toDateString("MM月dd日"))
        initDatePop()
    }


    override fun initObserve() {
    }

    private fun initDatePop() {
        val now = Calendar.getInstance()
        val future = Calendar.getInstance()
        // Calendar clamps the day when the next month is shorter: January 31 plus one month gives
        // the last day of February.
        future.add(Calendar.MONTH, 1)
        mBinding.tvDateMid.setText("${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月")
        // Unlike the initial header, no +1 is added here; the month is shown as the listener
        // delivers it.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.tvDateMid.setText("${year}年${month}月")
        }
        mBinding.calendarView.setRange(
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH) + 1,
            now.get(Calendar.DAY_OF_MONTH),
            future.get(Calendar.YEAR),
            future.get(Calendar.MONTH) + 1,
            future.get(Calendar.DAY_OF_MONTH)
        )
        mBinding.calendarView.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Only days from now up to one week ahead can be picked
            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                // Returning true blocks the day. The product is 604,800,000 ms, which fits in an
                // Int before it is added to the Long. This week limit is tighter than the
                // one-month range.
                return calendar.timeInMillis < now.timeInMillis || calendar.timeInMillis > now.timeInMillis + (1000 * 60 * 60 * 24 * 7)
            }

            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
            }
        })
        mBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                // Selection events delivered with isClick false are ignored, so only taps act.
                if (!isClick) return
                this@SelectDateAct.mDate = calendar!!.timeInMillis
                // Without a collected line, the day is posted on the "home_select_time" bus for
                // any listener before the route is handled.
                if (mData.isNull()) {
                    LiveEventBus.get<Long>("home_select_time").post(mDate)
                    if (intent.getBooleanExtra("isFinish", false)) {
                        finish()
                    } else {
                        // The global coupon flag is raised before LineAct opens.
                        mGlobalInfo.isShowCoupon.value = true
                        // Each side uses cityCode and falls back to its ad code when cityCode is
                        // null or empty. For example, an empty cityCode sends
                        // startAdCode.toString(). This branch needs both city extras, which only
                        // the first start helper provides.
                        LineAct.start(
                            ctx = this@SelectDateAct,
                            time = mDate,
                            startCode = if (mStartData!!.cityCode.isNullOrEmpty()) mStartData!!.startAdCode.toString() else mStartData!!.cityCode,
                            startCityName = mStartData!!.cityName!!,
                            startAreaCode = mStartData!!.adCode?.toString(),
                            startAreaName = mStartData!!.startName,
                            endCode = (if (mEndData!!.cityCode.isNullOrEmpty()) mEndData!!.endAdCode.toString() else mEndData!!.cityCode),
                            endCityName = mEndData!!.cityName,
                            endAreaCode = mEndData!!.adCode?.toString(),
                            endAreaName = mEndData!!.endName,
                            selType = intent.getIntExtra("selType", 1)
                        )
                    }

                } else {
                    // A collected line supplies every route field itself.
                    LineAct.start(
                        ctx = this@SelectDateAct,
                        time = mDate,
                        startCode = mData!!.startCity,
                        startCityName = mData!!.startCityName,
                        startAreaCode = mData!!.startCounty,
                        startAreaName = mData!!.cityCountyName,
                        endCode = mData!!.endCity,
                        endCityName = mData!!.endCityName,
                        endAreaCode = mData!!.endCounty,
                        endAreaName = mData!!.endCityCountyName,
                        selType = mData!!.lineIntercityType
                    )
                }
                // Runs after either branch, so this screen does not stay under LineAct.
                finish()
            }
        })
        // A preset time is split into year, month and day, with 1 added to Calendar's 0-based
        // month, then marked as selected.
        if (mDate != 0L) {
            val cd = com.haibin.calendarview.Calendar()
            val mCalendar = Calendar.getInstance()
            mCalendar.timeInMillis = mDate
            cd.day = mCalendar.get(Calendar.DAY_OF_MONTH)
            cd.month = mCalendar.get(Calendar.MONTH) + 1
            cd.year = mCalendar.get(Calendar.YEAR)
            mBinding.calendarView.updateSingleSelected(cd)
        }
    }


}
