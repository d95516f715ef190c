/*
 * Lets the user pick a booking day from a calendar popup and passes the chosen time in
 * milliseconds to the result callback. initDatePop sets the month label, limits browsing to today
 * through one month ahead, and blocks days outside a seven-day window. A click on an allowed day
 * stores it in mDate, calls result and dismisses. A non-zero mDate passed in is shown as the
 * preselected day.
 */
package com.zalnonix.fasteight.app.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.haibin.calendarview.CalendarView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopSelectDateBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择时间
 */
class SelectDatePop(var mContext: Context, var mDate:Long, var result: (date:Long)->Unit):BasePopupWindow(mContext) {
	private lateinit var mBinding: PopSelectDateBinding

	init {
		setContentView(R.layout.pop_select_date)
		setAlignBackground(true)
		setAlignBackgroundGravity(Gravity.BOTTOM)
		setPopupGravity(Gravity.BOTTOM)
	}

	override fun onViewCreated(contentView: View) {
		super.onViewCreated(contentView)
		mBinding = PopSelectDateBinding.bind(contentView)
		initView()
	}

	@SuppressLint("SetTextI18n")
	private fun initView(){
		mBinding.currentTime.text="今天是"+System.currentTimeMillis().toDateString("MM月dd日")
		initDatePop()
		mBinding.close.setOnRepeatClickListener { dismiss() }
	}

	private fun initDatePop() {
		val initAppointmentCalendar = Calendar.getInstance()
		val entAppointmentCalendar = Calendar.getInstance()
		// The browsable range ends on the same day one month later, e.g. opening on 10 March
		// allows browsing up to 10 April.
		entAppointmentCalendar.add(Calendar.MONTH, 1)
		// Initial month label; the month-change listener only updates it afterwards
		mBinding.tvDateMid.text = "${initAppointmentCalendar.get(Calendar.YEAR)}年${initAppointmentCalendar.get(Calendar.MONTH) + 1}月"

		mBinding.calendarView.setOnMonthChangeListener { year, month -> mBinding.tvDateMid.text = "${year}年" + "${month}月" }
		// java.util.Calendar months are zero-based, so each month gets +1 before it is passed to
		// the view, e.g. March (2) is passed as 3.
		mBinding.calendarView.setRange(
			initAppointmentCalendar.get(Calendar.YEAR),
			initAppointmentCalendar.get(Calendar.MONTH) + 1,
			initAppointmentCalendar.get(Calendar.DAY_OF_MONTH),
			entAppointmentCalendar.get(Calendar.YEAR),
			entAppointmentCalendar.get(Calendar.MONTH) + 1,
			entAppointmentCalendar.get(Calendar.DAY_OF_MONTH)
		)
		// Only days from now up to seven days ahead can be selected
		mBinding.calendarView.setOnCalendarInterceptListener(object :
			CalendarView.OnCalendarInterceptListener {
			override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
				// 86400000L * 7 is 604800000 ms, seven days after the moment this popup was built;
				// days whose time is before that moment or past that limit are intercepted.
				return calendar.timeInMillis < initAppointmentCalendar.timeInMillis
						|| calendar.timeInMillis > initAppointmentCalendar.timeInMillis + 86400000L * 7
			}

			override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
			}
		})
		mBinding.calendarView.setOnCalendarSelectListener(object :
			CalendarView.OnCalendarSelectListener {
			override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
				// Only clicked selections are reported; a select event with isClick false leaves
				// mDate and the callback untouched.
				if (!isClick) return
				mDate=calendar!!.timeInMillis
				result.invoke(mDate)
				dismiss()
			}

			override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
			}
		})



		// Zero means there is no earlier choice. Otherwise the stored millis are split into year,
		// 1-based month and day for the view's own Calendar type, e.g. a time on 5 May gives month
		// 5 and day 5.
		if (mDate!=0L){
			val selectCalendarEntity = com.haibin.calendarview.Calendar()
			val initDefaultAppointmentCalendar =  java.util.Calendar.getInstance()
			initDefaultAppointmentCalendar.timeInMillis=mDate
			selectCalendarEntity.day =
				initDefaultAppointmentCalendar.get(java.util.Calendar.DAY_OF_MONTH)
			selectCalendarEntity.month = initDefaultAppointmentCalendar.get(java.util.Calendar.MONTH) + 1
			selectCalendarEntity.year = initDefaultAppointmentCalendar.get(java.util.Calendar.YEAR)
			mBinding.calendarView.updateSingleSelected(selectCalendarEntity)
		}
	}

	override fun onCreateShowAnimation(): Animation {
		return AnimationHelper.asAnimation()
			.withTranslation(TranslationConfig.FROM_BOTTOM)
			.toShow()
	}

	override fun onCreateDismissAnimation(): Animation {
		return AnimationHelper.asAnimation()
			.withTranslation(TranslationConfig.TO_BOTTOM)
			.toDismiss()
	}
}
