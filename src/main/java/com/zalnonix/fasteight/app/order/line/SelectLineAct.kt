/*
 * Lets the user pick a travel day from a seven-day tab strip starting today, plus a passenger
 * count, then asks the view model for lines between two cities and lists them. start packs the
 * date and both cities (as JSON) into the intent, and initData unpacks them, builds the tabs and
 * preselects the tab matching the passed date. Every day change or confirmed count goes through
 * resetDayData, which shows loading and sends the query. initObserve renders the reply, or the
 * empty state, and then dismisses loading. mDate, mCount and mSelectPosition are the shared state
 * each query is built from.
 */
package com.zalnonix.fasteight.app.order.line

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActSelectLineBinding
import com.zalnonix.fasteight.databinding.PopSelectLinePersonCountBinding
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.differDay
import com.zalnonix.fasteight.ext.getDayDesc
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import java.time.LocalDateTime
import java.time.ZoneId
import razerdp.basepopup.BasePopupWindow

class SelectLineAct :
    BaseVMActivity<ActSelectLineBinding, SelectLineVm>(R.layout.act_select_line) {

    companion object {
        /**
         * Cities travel as JSON strings, and initData parses them back with Gson, so both sides
         * must agree on StartEndCityDTO's shape.
         */
        fun start(
            ctx: Context,
            date: Long,
            startCity: StartEndCityDTO,
            endCity: StartEndCityDTO
        ) {
            val intent = Intent(ctx, SelectLineAct::class.java)
            intent.putExtra("date", date)
            intent.putExtra("startCity", startCity.toJson())
            intent.putExtra("endCity", endCity.toJson())
            ctx.startActivity(intent)
        }
    }

    /**
     * Index of the highlighted day tab; it starts at 0, so the first tab is styled as selected
     * when the tabs are built.
     */
    var mSelectPosition = 0

    lateinit var mStartData: StartEndCityDTO
    lateinit var mEndData: StartEndCityDTO

    /**
     * Epoch milliseconds of the day to query; it is replaced with a tab's start-of-day value
     * whenever a tab is selected.
     */
    var mDate: Long = 0

    override fun title(): String {
        return "选择路线"
    }

    override fun initData() {
        // The extras are force-unwrapped, so opening this screen without going through start
        // throws here.
        mStartData = Gson().fromJson(
            intent.getStringExtra("startCity")!!,
            object : TypeToken<StartEndCityDTO>() {}.type
        )
        mEndData = Gson().fromJson(
            intent.getStringExtra("endCity")!!,
            object : TypeToken<StartEndCityDTO>() {}.type
        )
        // A missing date extra becomes 0.
        mDate = intent.getLongExtra("date", 0)
        // 从今天开始的7天
        val today = LocalDateTime.now().toLocalDate().atStartOfDay()
        val date = ArrayList<LocalDateTime>()
        var index = 0
        // Finds which of the seven days matches mDate by checking for a differDay result of 0. If
        // mDate is two days after today, index becomes 2. If no day matches, index stays 0.
        for (i in 0..6) {
            val d = today.plusDays(i.toLong())
            // 判断哪个是选择的tab序号
            if (differDay(
                    d.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), mDate
                ) == 0
            ) {
                index = i
            }
            date.add(d)
        }
        // This lambda's index parameter shadows the outer index, so the styling below compares
        // each tab's position with mSelectPosition, not with the matched day.
        date.forEachIndexed { index, localDateTime ->
            val tab = mBinding.tab.newTab()
            val view = this.layoutInflater.inflate(R.layout.item_select_line_tab, null)
            view.findViewById<TextView>(R.id.name).apply {
                this.text = "${localDateTime.monthValue}月${localDateTime.dayOfMonth}日\n${
                    localDateTime.atZone(
                        ZoneId.systemDefault()
                    ).toInstant().toEpochMilli().toDateString().getDayDesc()
                }"
                this.setBackgroundResource(
                    if (index == mSelectPosition) R.drawable.round10_main_bg else R.drawable.round10_eff1f4
                )
                this.setTextColor(
                    color(
                        if (index == mSelectPosition) R.color.white else R.color.ff949494
                    )
                )
                this.typeface =
                    Typeface.defaultFromStyle(if (index == mSelectPosition) Typeface.BOLD else Typeface.NORMAL)
            }
            tab.customView = view
            mBinding.tab.addTab(tab)
        }
        // The first lambda handles a tab becoming selected and the second a tab losing selection,
        // so the old tab is restyled plain while the new one turns bold and triggers a reload.
        mBinding.tab.setOnTabSelectListener({
            changeTabTextView(it!!, true)
            mSelectPosition = it.position
            mDate = date[mSelectPosition].atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            resetDayData()
        }, {
            changeTabTextView(it!!, false)
        })
        // When the match is the first tab, that tab is already selected, so the data is loaded
        // directly and mDate keeps the passed value. Otherwise, selecting the tab after layout
        // fires the listener, which sets mDate and loads.
        if (index == 0) {
            resetDayData()
        } else {
            mBinding.tab.post {
                mBinding.tab.getTabAt(index)!!.select()
            }
        }
        mBinding.sure.setOnRepeatClickListener {
            showCountPop()
        }
    }

    /**
     * Built once on first use and reused, so the count survives between openings.
     */
    lateinit var mCountPop: BasePopupWindow
    /**
     * Passenger count sent as memberNum; the down button keeps it at 1 or more.
     */
    var mCount = 1

    private fun showCountPop() {
        if (!this::mCountPop.isInitialized) {
            val binding =
                getDataBinding<PopSelectLinePersonCountBinding>(R.layout.pop_select_line_person_count).apply {
                    this.up.setOnClickListener {
                        mCount++
                        this.count.text = "${mCount}人"
                    }
                    this.down.setOnClickListener {
                        if (mCount == 1) {
                            toast("人数不能小于1")
                            return@setOnClickListener
                        }
                        mCount--
                        this.count.text = "${mCount}人"
                    }
                    // Confirming reloads the lines with the new count before the popup closes;
                    // closing without confirming leaves mCount changed but sends no new query.
                    this.sure.setOnRepeatClickListener {
                        resetDayData()
                        mCountPop.dismiss()
                    }
                    this.close.setOnRepeatClickListener {
                        mCountPop.dismiss()
                    }
                }
            mCountPop = getBottomPop(binding)
        }
        mCountPop.showPopupWindow()
    }

    private fun resetDayData() {
        showLoading("加载中...")
        val map = HashMap<String, Any>()
        // Both cities must have a code; a null code throws here.
        map["startAdCode"] = "${mStartData.code!!}"
        map["endAdCode"] = "${mEndData.code!!}"
        // Only the calendar day of mDate is sent, formatted as yyyy-MM-dd.
        map["startDateStr"] = mDate.toDateString("yyyy-MM-dd")
        map["timeInterval"] = "0"
        map["endTimeInterval"] = "0"
        map["charteredState"] = ""
        map["memberNum"] = "${mCount}"
        map["startPointName"] = ""
        map["endPointName"] = ""
        map["searchType"] = "0"
        mViewModel.getDriverCityLineByAdCode(map)
    }

    /**
     * Uses the same three styles as the tab setup in initData, so both places must change
     * together.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val view = tab.customView!!.findViewById<TextView>(R.id.name)
        view.setBackgroundResource(
            if (isBold) R.drawable.round10_main_bg else R.drawable.round10_eff1f4
        )
        view.setTextColor(
            color(
                if (isBold) R.color.white else R.color.ff949494
            )
        )
        view.typeface =
            Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

    override fun initObserve() {
        mViewModel.getDriverCityLineByAdCode.observe(this) {
            // A null or empty list shows the empty state and leaves the existing adapter in place.
            if (it.driverCityLineList.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
            } else {
                val data = ArrayList<ShowLineData>()
                // Each line is turned into display data, with the reply's specialLineList passed
                // along to getShowData.
                it.driverCityLineList.forEach { line ->
                    data.add(line.getShowData(it.specialLineList))
                }
                mBinding.contentView.vertical()
                    .bindData(data, R.layout.item_select_line) { holder, item, _ ->
                        holder.setText(R.id.start_name, item.startTime)
                        holder.setText(R.id.end_name, item.endTime)
                        holder.setText(R.id.start_city, item.startCityName)
                        holder.setText(R.id.end_city, item.endCityName)
                        holder.setText(R.id.start_area, item.startLineName)
                        holder.setText(R.id.end_area, item.endLineName)
                        holder.setText(R.id.price, item.price)
                        holder.setText(R.id.desc, item.desc)
                        holder.setText(R.id.desc2, item.desc2)
                        holder.setText(R.id.num, item.num)
                    }.itemClick { _, _, position ->
                        val line = it.driverCityLineList[position]
                    }
                mBinding.statusView.showContent()
            }
            // Runs on both branches, closing the loading shown by resetDayData.
            dismissLoading()
        }
    }
}
