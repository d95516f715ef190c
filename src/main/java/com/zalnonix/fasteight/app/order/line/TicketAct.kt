/*
 * Shows seven departure-date tabs for one line and, for the chosen day, a list of trips whose buy
 * button opens CreateOrderAct. start() packs id, type, carNum and startTime into the intent, and
 * initData reads them back, builds the tabs and the list, then requests the line detail. Choosing
 * a tab sets mDate and calls loadData, which asks TicketVm for trips; initObserve copies the
 * result into lists and refreshes the adapter. When carNum is positive the caller's count replaces
 * the passenger filter and the filter bar is hidden; otherwise a bottom popup edits count and
 * timeInterval directly, and closing it reloads.
 */
package com.zalnonix.fasteight.app.order.line

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.order.CreateOrderAct
import com.zalnonix.fasteight.app.order.line.bean.LineDetail
import com.zalnonix.fasteight.app.order.line.bean.TicketDetail
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActTicketBinding
import com.zalnonix.fasteight.databinding.PopLineDispatchHintBinding
import com.zalnonix.fasteight.databinding.PopTicketLineFilterBinding
import com.zalnonix.fasteight.ext.differDay
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getDayDesc
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.appendSizeSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.setOnTabSelectListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.ext.setOnClickListener
import razerdp.basepopup.BasePopupWindow
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt

class TicketAct : BaseVMActivity<ActTicketBinding, TicketVm>(R.layout.act_ticket) {
    companion object {
        /**
         * Defaults carNum = -1 and startTime = 0 mean no fixed passenger count and no preferred
         * day, so initData shows the filter bar and initTab stays on today's tab.
         */
        fun start(
            ctx: Context,
            type: Int,
            id: Long,
            carNum: Int = -1,
            startTime: Long = 0,
        ) {
            Intent(ctx, TicketAct::class.java).apply {
                putExtra("id", id)
                putExtra("type", type)
                putExtra("carNum", carNum)
                putExtra("startTime", startTime)
            }.also {
                ctx.startActivity(it)
            }
        }
    }

    /**
     * Holds the "type" extra; its only use is the mLineType == 5 flag passed to CreateOrderAct.
     */
    private var mLineType = 0
    /**
     * Index of the selected date tab, 0 to 6; still 0 while initTab styles the tabs, so tab 0 is
     * drawn as selected at first.
     */
    var mSelectPosition = 0
    private var mLineDetail: LineDetail? = null

    /**
     * Positive only when the caller fixed the passenger count; then it is sent instead of count
     * and the filter bar is hidden.
     */
    private var carNum = 0
    private var startTime = 0L
    private var id = 0L
    /**
     * Epoch milliseconds of local midnight for the chosen tab; 0 means no day chosen yet, and
     * loadData does nothing while it is 0.
     */
    var mDate: Long = 0       //选中的日期
    /**
     * Built on the first showFilterPop call and reused afterwards, so the popup keeps its count
     * and time selection between openings.
     */
    lateinit var mPointPop: BasePopupWindow
    /**
     * Index 0 is the unrestricted entry; the index itself, not the text, is sent to the view model
     * as a string.
     */
    var timeInterval = 0 //filterTimes 中的时间段下标
    var mPopTicketLineFilterBinding: PopTicketLineFilterBinding? = null

    override fun title(): String? {
        return "快巴出行"
    }

    /**
     * Passenger count for the filter; the popup's minus and plus buttons keep it within 1 to 14.
     */
    private var count = 1
    /**
     * Order matters: positions here are what timeInterval stores, e.g. choosing "08:00-14:00"
     * sends "2".
     */
    val filterTimes = mutableListOf<String>(
        "不限",
        "00:00-08:00",
        "08:00-14:00",
        "14:00-17:00",
        "17:00-24:00",
    )

    override fun initData() {
        mLineType = intent.getIntExtra("type", 0)

        // A missing id reads as -1, which skips getLineDetail below but is still passed to getList
        // by loadData.
        id = intent.getLongExtra("id", -1)
        carNum = intent.getIntExtra("carNum", -1)
        startTime = intent.getLongExtra("startTime", -1)

        initTab()

        initXrv()

        // The filter bar only makes sense when this screen chooses the passenger count itself.
        if (carNum <= 0) {
            mBinding.lyFilter.visible()
            setFilterInfo()
        } else {
            mBinding.lyFilter.gone()
        }

        if (id > -1) {
            mViewModel.getLineDetail(id)
        }

        mBinding.lyFilter.setOnClickListener {
            showFilterPop()
        }
    }

    private fun initTab() {
        // Local midnight today; each tab is this plus 0 to 6 days.
        val calendar = LocalDateTime.now().toLocalDate().atStartOfDay()
        val dates = arrayListOf<LocalDateTime>()
        var index = 0
        for (i in 0 until 7L) {
            val day = calendar.plusDays(i)
            // With a fixed count and a start time, the tab on the same calendar day as startTime
            // becomes the target; if none of the seven days matches, index stays 0.
            if (carNum > 0 && startTime > 0 && differDay(
                    day.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    startTime
                ) == 0
            ) {
                index = i.toInt()
            }
            dates.add(day)
        }
        dates.forEachIndexed { i, it ->
            val tab = mBinding.tab.newTab()
            // Inflated without a parent; the tab becomes its container once set as customView.
            val tabView = layoutInflater.inflate(R.layout.item_select_line_tab2, null)
            tabView.findViewById<TextView>(R.id.name).apply {
                val timeStr =
                    it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDateString()
                val week: String = timeStr.getDayDesc("周")
                // Month-day on the first line, then the weekday text appended at 0.7 of the text
                // size.
                text = "${it.monthValue}-${it.dayOfMonth}\n"
                appendSizeSpan(week, 0.7f)
                setBackgroundResource(if (i == mSelectPosition) R.drawable.round_8_white else R.drawable.round_8_main)
                setTextColor(color(if (i == mSelectPosition) R.color.black else R.color.white))
                typeface = Typeface.defaultFromStyle(if (i == mSelectPosition) Typeface.BOLD else Typeface.NORMAL)
            }
            tab.customView = tabView

            mBinding.tab.addTab(tab)
        }

        // Attached only after all tabs are added, so the automatic selection of the first added
        // tab does not reach this listener or load data.
        mBinding.tab.setOnTabSelectListener({
            changeTabTextView(it!!, true)
            mSelectPosition = it.position
            mDate = dates[mSelectPosition].atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

            loadData()
        }, {
            changeTabTextView(it!!, false)
        })
        // Tab 0 is already selected, so selecting it again would count as a reselect and not call
        // the listener; mDate is set and data loaded here instead. For another day the selection
        // is posted to run after layout, and the listener then sets mDate and loads.
        if (index == 0) {
            mDate = dates[0].atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            loadData()
        } else {
            mBinding.tab.post {
                mBinding.tab.getTabAt(index)!!.select()
            }
        }
    }

    /**
     * Applies the selected look (white background, black bold text) when isBold is true, and the
     * unselected look otherwise, matching initTab's styling.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val tabView = tab.customView!!
        tabView.findViewById<TextView>(R.id.name).apply {
            setBackgroundResource(if (isBold) R.drawable.round_8_white else R.drawable.round_8_main)
            setTextColor(this@TicketAct.color(if (isBold) R.color.black else R.color.white))
            typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Shared with the adapter by reference; the observer clears and refills it in place instead of
     * replacing it.
     */
    val lists = mutableListOf<TicketDetail>()

    private fun initXrv() {
        mBinding.contentView.apply {
            vertical().bindData<TicketDetail>(lists, R.layout.item_ticket) { holder, item, pos -> with(holder) {
                setText(
                    R.id.start_time,
                    "${item.realStartTime}发车"
                )

                val txtType = getView<TextView>(R.id.tv_type)
                // Only "1", "2" and "3" get their own colours; any other shuttleType, including
                // null, falls to the else style.
                when (item.shuttleType) {
                    "1" -> {
                        txtType.setTextColor(this@TicketAct.color(R.color.color_1dc275))
                        txtType.setBackgroundResource(R.drawable.bg_1dc275_e0fff1_r6_s1)
                    }

                    "2" -> {
                        txtType.setTextColor(this@TicketAct.color(R.color.main_bg))
                        txtType.setBackgroundResource(R.drawable.bg_be8fbff_s51c7dd_r6_s1)
                    }

                    "3" -> {
                        txtType.setTextColor(this@TicketAct.color(R.color.ff4040))
                        txtType.setBackgroundResource(R.drawable.bg_ff4040_fff5f5_r6_s1)
                    }

                    else -> {
                        txtType.setTextColor(this@TicketAct.color(R.color.color_3287ff))
                        txtType.setBackgroundResource(R.drawable.bg_3287ff_eaf3ff_r6_s1)
                    }
                }

                // Null when pickTypes has not been loaded yet, leaving the label empty.
                txtType.text =
                    (mGlobalInfo.pickTypes.value)?.let { it.getShowContent(item.shuttleType) }

                // Collects seat availability and then travel time for the desc text.
                val sb = StringBuilder()
                // Reset on every bind because holders are reused; only dispatch rows with several
                // car types show the arrow again.
                setVisible(R.id.iv_dispatch_arrow, false)
                // lineType 2 shows only availability and clears the vehicle text; 3 shows free
                // seats, or just availability above 9, plus the first car type; any other value
                // shows free seats and seat count.
                when (item.lineType) {
                    2 -> {
                        sb.append("有票")
                        setText(R.id.tv, "")
                    }

                    3 -> {
                        sb.append("　".plus(if (item.dispatchFreeNum > 9) "有票" else "剩余${item.dispatchFreeNum}座"))
                        val sb2 = StringBuilder()
                        item.carTypes?.apply {
                            if (isNotEmpty()) {
                                sb2.append(get(0)).append(" ")
                            }
                        }
                        setText(R.id.tv, sb2)

                        item.carTypes?.apply {
                            // The arrow appears only when there are at least two car types; its
                            // popup lists all of them in two columns.
                            if (isNotEmpty() && size > 1) {
                                setVisible(R.id.iv_dispatch_arrow, true)
                                setOnClickListener(R.id.iv_dispatch_arrow) {
                                    val ticketTypeBinding: PopLineDispatchHintBinding =
                                        this@TicketAct.getDataBinding(R.layout.pop_line_dispatch_hint)
                                    val pop =
                                        this@TicketAct.createCenterPop(ticketTypeBinding)!!
                                    ticketTypeBinding.close.setOnRepeatClickListener {
                                        pop.dismiss()
                                    }
                                    ticketTypeBinding.ok.setOnRepeatClickListener {
                                        pop.dismiss()
                                    }
                                    // The inner lambda's item is a car type string and shadows the
                                    // trip item of the outer row.
                                    ticketTypeBinding.content.vertical(2)
                                        .bindData<String>(item.carTypes, R.layout.item_pop_dispatch_hint) { itemHolder, item, pos ->
                                            itemHolder.setText(
                                                R.id.tv,
                                                item
                                            )
                                        }
                                    pop.showPopupWindow()
                                }
                            }
                        }
                    }

                    else -> {
                        sb.append("剩${item.freeNum}座")
                        setText(R.id.tv, "${item.seatNum}座豪华商务车")
                    }
                }

                // appointmentTime is hours as a float: the whole part gives hours and the fraction
                // times 60, rounded, gives minutes. For 1.25, s = 1 and s1 = 0.25, giving 1 hour
                // 15 minutes; for 3.0 the minutes print as 00.
                if (item.appointmentTime > 0) {
                    val s = item.appointmentTime.toInt()
                    val s1 = item.appointmentTime - s
                    sb.append(" ".plus(if (s1 == 0f) "约${s}时00分" else "约${s}时${(s1 * 60).roundToInt()}分"))
                }
                setText(R.id.desc, sb)
                setOnClickListener(R.id.buy) {
                    // Dispatch rows order by customTimeId and also pass lineId with a true flag;
                    // other rows use the trip id and false. Both send the day in mDate.
                    if (item.lineType == 3) {
                        CreateOrderAct.start(
                            this@TicketAct,
                            item.customTimeId,
                            item.calendarPriceFlag,
                            mDate,
                            false,
                            mLineType == 5,
                            true,
                            item.lineId
                        )
                    } else {
                        CreateOrderAct.start(
                            this@TicketAct,
                            item.id,
                            item.calendarPriceFlag,
                            mDate,
                            false,
                            mLineType == 5,
                            false
                        )
                    }
                }
            } }.itemClick<TicketDetail> { _, _, _ -> }
        }
    }

    private fun showFilterPop() {
        // The popup and its bindings are built once; later calls only show it again.
        if (!::mPointPop.isInitialized) {

            mPopTicketLineFilterBinding =
                getDataBinding(R.layout.pop_ticket_line_filter)

            mPointPop = getBottomPop(
                mPopTicketLineFilterBinding!!,
                this
            )

            mPopTicketLineFilterBinding!!.tvNum.text = "${count}"

            // Three columns; the cell at timeInterval is highlighted, and a tap moves timeInterval
            // and redraws every cell so only one stays highlighted.
            mPopTicketLineFilterBinding!!.xrv.vertical(3)
                .bindData<String>(filterTimes, R.layout.item_line_filter_time) { holder, item, position ->
                    holder.getView<TextView>(R.id.tvContent).apply {
                        text = item
                        if (position == timeInterval) {
                            setBackgroundColor(Color.parseColor("#51c7dd"))
                            setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            setBackgroundColor(Color.parseColor("#eff1f4"))
                            setTextColor(Color.parseColor("#494949"))
                        }
                        setOnClickListener {
                            timeInterval = position
                            mPopTicketLineFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
                        }
                    }
                }

            // Close and confirm act the same: count and timeInterval were already changed in
            // place, so both refresh the bar and reload.
            mPopTicketLineFilterBinding!!.flClose.setOnClickListener {
                mPointPop.dismiss()
                setFilterInfo()
                loadData()
            }
            mPopTicketLineFilterBinding!!.btnNext.setOnClickListener {
                mPointPop.dismiss()
                setFilterInfo()
                loadData()
            }

            //减少
            mPopTicketLineFilterBinding!!.ivMinus.setOnClickListener {
                // Stops at 1, so the count can never reach zero.
                if (count > 1) {
                    count--
                }
                mPopTicketLineFilterBinding!!.tvNum.text = "" + count
            }
            //增加
            mPopTicketLineFilterBinding!!.ivAdd.setOnClickListener {
                // Upper bound of 14 passengers.
                if (count < 14) {
                    count++;
                }
                mPopTicketLineFilterBinding!!.tvNum.text = count.toString() + ""
            }
        }
        mPointPop.showPopupWindow()
    }

    private fun setFilterInfo() {
        mBinding.tvFilterPeople.text = "乘车人数${count}人"
        // A real range shows alone; the unrestricted entry at index 0 gets a label prefix so the
        // bar still reads as a departure-time filter.
        if (timeInterval > 0) {
            mBinding.tvFilterTime.text = "${filterTimes[timeInterval].toString()}"
        } else {
            mBinding.tvFilterTime.text = "发车时间${filterTimes[timeInterval]}"
        }

    }


    fun loadData() {
        // Calls made before a tab sets mDate, such as closing the filter popup early, return
        // without loading.
        if (mDate > 0) {
            showLoading()
        } else {
            return
        }

        // A fixed count also sends startTime; otherwise the popup's count is sent without it.
        if (carNum > 0) {
            mViewModel.getList(
                id, carNum, mDate, timeInterval.toString(), startTime
            )
        } else {
            mViewModel.getList(
                id, count, mDate, timeInterval.toString()
            )
        }
    }


    override fun initObserve() {
        mViewModel.lineDetail.observe(this) {
            // Only the first entry is kept; its start and end names become the toolbar title.
            if (!it.isNullOrEmpty()) {
                mLineDetail = it[0]
                mBaseBinding.includeToolbar.title.text = "${it[0].startName}-${it[0].endName}"
            }
        }

        mViewModel.listData.observe(this) {
            dismissLoading()
            // Null or empty results show the empty state, using the global empty text and icon
            // when they are available.
            if (it.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
                mGlobalInfo.emptyData.value?.apply {
                    mBinding.statusView.findViewById<TextView>(R.id.tvEmpty).text = remark
                    mBinding.statusView.findViewById<ImageView>(R.id.ivEmpty).loadImage(iconPath)
                }
                return@observe
            }
            lists.run {
                clear()
                addAll(it)
            }
            mBinding.contentView.adapter?.notifyDataSetChanged()
            mBinding.statusView.showContent()
        }

        // Failures end the spinner and show the error state.
        mViewModel.listData.observeError(this) {
            dismissLoading()
            mBinding.statusView.showError()
        }
    }
}
