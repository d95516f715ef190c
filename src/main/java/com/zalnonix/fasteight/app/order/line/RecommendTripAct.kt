/*
 * Shows a list of trips between a start and an end city or area for one of the next seven days,
 * taking its first search from the launching intent. Each change to the route, day, time windows,
 * boarding points or seats rebuilds the request in getParams and reloads page 0, while pull-up
 * loads the next page. Results come back through view-model LiveData that initObserve copies into
 * lists, which the RecyclerView shows. A trip row can expand to list its drivers three at a time,
 * fetched by refreshDriverCityLine for the row at refreshPosition. Call order matters: initData
 * sets the cities before initFlipperTime fixes mDate and starts the first load, and only then
 * fetches the boarding points for that date.
 */
package com.zalnonix.fasteight.app.order.line

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.rebook.RecommendSeatData
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.order.rebook.StartEndPoint
import com.zalnonix.fasteight.app.pop.RecommendFilterPointPop
import com.zalnonix.fasteight.app.pop.RecommendFilterSeatPop
import com.zalnonix.fasteight.app.pop.SelectDatePop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActRecommendTripBinding
import com.zalnonix.fasteight.databinding.PopAlternateInfoBinding
import com.zalnonix.fasteight.databinding.PopRecommendLineTimeFilterBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.differDay
import com.zalnonix.fasteight.ext.getDayDesc
import com.zalnonix.fasteight.ext.isToday
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.widget.flipper.FlipperAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Comparator
import java.util.HashMap
import razerdp.basepopup.BasePopupWindow

/**
 * 描述: 搜索推荐页
 *
 */
class RecommendTripAct : BaseVMActivity<ActRecommendTripBinding, RecommendTripVm>(R.layout.act_recommend_trip) {
    var tripId: Long = 0
    var rebookNum: Int = 0
    private var timeCount: Int = 0
    /**
     * Index into lists of the trip whose driver page is being fetched. refreshDriverCityLine, the
     * driver-page observer and the driver error observer all read lists[refreshPosition], so it
     * must point at a row that is still in lists.
     */
    var refreshPosition: Int = 0

    /**
     * Uses the title from the shared global value when it is non-empty, and the default list title
     * otherwise. onDestroy posts null there, so a later screen falls back to the default unless it
     * is set again.
     */
    override fun title() =
            if (mGlobalInfo.recommendTripActTitle.value.isNullOrEmpty()) "班次列表" else mGlobalInfo.recommendTripActTitle.value!!

    /**
     * 改签
     */
    var isRebook = false
    /**
     * Epoch millis of the day asked for in the intent. 0 means no day was given, and
     * initFlipperTime then selects today.
     */
    var startTime = 0L
    /**
     * Created on the first showFilterPop and reused after that. Its close and confirm buttons can
     * only be tapped while it is showing, so by then it exists.
     */
    lateinit var mTimePop: BasePopupWindow
    //开始城市
    var startCityName: String? = null
    //目的城市
    var endCityName: String? = null
    //开始城市区域
    var startAreaCode: String? = null
    var startAreaName: String? = null
    //结束城市区域
    var endAreaCode: String? = null
    var endAreaName: String? = null
    //开始城市编码
    var startCode: String? = null
    //结束城市编码
    var endCode: String? = null

    /**
     * -1 means the intent gave no value, and getParams then sends an empty string for
     * realeNameFlag.
     */
    var realeNameFlag: Int = -1

    override fun initData() {
        // Clears any end city left in the shared globals so that no earlier selection carries over
        // into this search.
        mGlobalInfo.endCityName.value = null
        mGlobalInfo.endCityCode.value = null
        isRebook = intent.getBooleanExtra("isRebook", false)
        startTime = intent.getLongExtra("time", 0)
        tripId = intent.getLongExtra("tripId", 0)
        rebookNum = intent.getIntExtra("rebookNum", 0)
        realeNameFlag=intent.getIntExtra("realeNameFlag", -1)
        //开始城市
        startCode = intent.getStringExtra("startCode")!!
        startCityName = intent.getStringExtra("startCityName")!!
        startAreaCode = intent.getStringExtra("startAreaCode")
        startAreaName = intent.getStringExtra("startAreaName")
        //目的地
        endCode = intent.getStringExtra("endCode")
        endCityName = intent.getStringExtra("endCityName")
        endAreaCode = intent.getStringExtra("endAreaCode")
        endAreaName = intent.getStringExtra("endAreaName")
        // initFilter has to run before initFlipperTime, because the flipper's first load reads the
        // filter fields. loadStartEndPoint comes after initFlipperTime so that it uses the mDate
        // just chosen there.
        initCity()
        initFilter()
        initFlipperTime()
        initXrv()
        loadStartEndPoint()
        // The seat map arrives in the seatData observer, which rebuilds seats for the seat filter
        // pop.
        mViewModel.getSeat()
        // Alternate trips can't be picked while rebooking, so only the normal flow requests them,
        // with alternateFlag "0".
        mBinding.tvAlternate.setOnRepeatClickListener {
            if (isRebook){
                toast("无法改签候补班次")
            }else{
                loadAlternateData()
            }

        }
        mBinding.contentView.setOnLoadMoreListener {
            // The page is raised first, and isLoadmore=true stops loadData from resetting it to 0.
            // getParams then asks for offset mCurrentPage * mPageSize.
            mViewModel.mCurrentPage += 1
            loadData(1,true)
        }
    }

    //加载城市
    @SuppressLint("SetTextI18n")
    private fun initCity() {
        mBinding.start.text = "$startCityName  出发"
        mBinding.end.text = "前往 ${endCityName ?: "目的地"}"
        mBinding.tvStartCity.text = startCityName.toString()
        mBinding.tvEndCity.text = (endCityName ?: "目的城市").toString()
        // An area that is empty or equal to its city name shows the selection prompt instead, so a
        // route covering the whole city reads as "not chosen".
        mBinding.tvStartArea.text =
                (if (startAreaName.isNullOrEmpty() || startAreaName == startCityName) {
                    "选择出发地区"
                } else {
                    startAreaName
                }).toString()
        mBinding.tvEndArea.text =
                (if (endAreaName.isNullOrEmpty() || endAreaName == endCityName) {
                    "选择目的地区"
                } else {
                    endAreaName
                }).toString()
    }

    /**
     * dates holds seven local midnights starting today. current is the flipper index shown, and
     * mDate holds the epoch millis of that midnight, which every request uses as startDate.
     */
    var dates = mutableListOf<LocalDateTime>()
    private var current = 0
    var mDate = 0L
    /**
     * While true, a flipper selection only updates the date and its arrows and does not reload the
     * list.
     */
    var initFlipper = false
    private fun initXrv() {
        // Binds one trip row. The row's expanded state lives on the item itself in isShow, so it
        // survives rebinding and notifyItemChanged.
        mBinding.rv.vertical().bindData<RecommendTripDetail>(lists, R.layout.item_recommend_trip) { holder, t, position ->
            holder.setText(R.id.start_time, t.startTime)
            holder.setText(R.id.start_city, t.startCityName)
            holder.setText(R.id.start_address, t.startCountryName)
            holder.setText(R.id.end_time, t.arrivalTime)
            holder.setText(R.id.end_city, t.endCityName)
            holder.setText(R.id.end_address, t.endCountryName)

            holder.setText(R.id.old_price, "¥${t.baseMoney.twoWithZero()}起")
            val priceText = holder.getView<TextView>(R.id.old_price)
            // With calendarPriceFlag 1 the base money is shown struck through as the old price and
            // calendarPrice as the price. Otherwise the old price is hidden and the base money is
            // the price. The strike flag is set on every bind, hidden or not.
            priceText.visibility = if (t.calendarPriceFlag == 1) View.VISIBLE else View.GONE
            priceText.paintFlags = priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            if (t.calendarPriceFlag == 1) holder.setText(R.id.price, t.calendarPrice.twoWithZero().toString())
            else holder.setText(R.id.price, t.baseMoney.twoWithZero().toString())
            val tvType = holder.getView<TextView>(R.id.tv_type)
            // The label colours depend on the exact scheduling name string. Any name not listed
            // falls back to the blue style.
            when (t.schedulingName) {
                "包接送" -> {
                    tvType.setTextColor(color(R.color.ff4040))
                    tvType.setBackgroundResource(R.drawable.bg_ff4040_fff5f5_r6_s1)
                }
                "送上门" -> {
                    tvType.setTextColor(color(R.color.main_bg))//设置文字颜色
                    tvType.setBackgroundResource(R.drawable.bg_be8fbff_s51c7dd_r6_s1)//设置背景颜色
                }
                "上门接" -> {
                    tvType.setTextColor(color(R.color.color_1dc275))
                    tvType.setBackgroundResource(R.drawable.bg_1dc275_e0fff1_r6_s1)
                }
                else -> {
                    tvType.setTextColor(color(R.color.color_3287ff))//设置文字颜色
                    tvType.setBackgroundResource(R.drawable.bg_3287ff_eaf3ff_r6_s1)//设置背景颜色
                }
            }
            tvType.text = t.schedulingName
            // A scenicNum above 2 shows scenicNum − 2 stops, so 5 gives "3个停靠点". A value of 2 or
            // less shows the direct-line label.
            holder.setText(R.id.point_count, if (t.scenicNum > 2) "${t.scenicNum - 2}个停靠点" else "专线直达")

            // appointmentTime is split as minutes into hours and minutes. For example, 135 gives
            // 约2时15分, 45 gives 约0时45分, and 0 or less leaves the field empty.
            if (t.appointmentTime > 0f) {
                val depTime =if (t.appointmentTime > 59) ((t.appointmentTime) / 60).toInt() else 0
                val divTime =if (t.appointmentTime > 59) ((t.appointmentTime) % 60).toInt() else t.appointmentTime.toInt()
                holder.setText(R.id.time, "约${depTime}时${divTime}分")
            } else {
                holder.setText(R.id.time, "")
            }
            val flFrom = holder.getView<LinearLayout>(R.id.flFrom)
            val tvFrom = holder.getView<TextView>(R.id.tv_form)
            val icon = holder.getView<ImageView>(R.id.iv_form)
            if (t.isShow) {
                flFrom.setBackgroundResource(R.drawable.bg_be8fbff_sfff_r6_s1)
                icon.setImageResource(R.mipmap.ic_recommend_item_up)
                tvFrom.setTextColor(getColor(R.color.main_bg))
            } else {
                icon.setImageResource(R.mipmap.ic_recommend_item_down)
                flFrom.setBackgroundResource(R.drawable.bg_main_r_6)
                tvFrom.setTextColor(getColor(R.color.white))
            }
            val xrv = holder.getView<RecyclerView>(R.id.xrv)
            val refresh = holder.getView<TextView>(R.id.tv_refresh)
            if (t.driverCityLineList != null && t.driverCityLineList.size > 0) {
                if (t.isShow) {
                    xrv.visible()
                    // The refresh link shows when another page exists or a wrap is possible. That
                    // means offset above 0, offset -1 (set after a short last page), or offset 0
                    // with exactly 3 drivers, a full first page. Offset 0 with 2 drivers hides it.
                    refresh.visibility = if ((t.offset > 0 || t.offset == -1) || (t.offset == 0 && t.driverCityLineList.size == 3)) View.VISIBLE else View.GONE
                    refresh.setOnRepeatClickListener(click = DriverItemClick(this@RecommendTripAct, position, t))
                } else {
                    xrv.gone()
                    refresh.gone()
                }
                // The driver list is bound even while collapsed, so it already holds the row's
                // data when the row is expanded.
                xrv.vertical()
                        .bindData(t.driverCityLineList, R.layout.item_recommend_item_driver, DriverItemBinder(this@RecommendTripAct, t))
            } else {
                xrv.gone()
                refresh.gone()
            }
            // Flips the item's own expanded flag and rebinds only this row. position is the one
            // captured at bind time.
            flFrom.setOnClickListener {
                t.isShow = !t.isShow
                mBinding.rv.adapter?.notifyItemChanged(position)
            }
            holder.setOnClickListener(R.id.point_count, PointPopClick(t, this@RecommendTripAct, position))
        }
    }

    /**
     * 初始化日期
     */
    internal fun initFlipperTime() {
        // Stays 0 unless startTime falls on one of the seven days, for which differDay returns 0.
        // A date outside the week, or startTime 0, selects today.
        var defaultPosition = 0
        val day2 = LocalDateTime.now().toLocalDate().atStartOfDay()
        for (i in 0 until 7) {
            val day1 = day2.plusDays(i.toLong())
            if (startTime > 0 && differDay(day1.atZone(ZoneId.systemDefault()).toInstant()
                            .toEpochMilli(), startTime) == 0) defaultPosition = i
            dates.add(day1)
        }
        timeCount = dates.size
        mBinding.flipper.setAdapter(object : FlipperAdapter<LocalDateTime>() {
            override fun onCreateView(position: Int, data: LocalDateTime?): View {

                return LayoutInflater.from(this@RecommendTripAct)
                        .inflate(R.layout.item_recommend_fliper_time, null)
            }

            override fun onBindView(position: Int, view: View?, data: LocalDateTime) {
                val textView = view?.findViewById<TextView>(R.id.time)
                // Each page shows its date as yyyy-MM-dd followed by the day description produced
                // by getDayDesc.
                textView?.text = "${(data.atZone(ZoneId.systemDefault()).toInstant()
                        .toEpochMilli()).toDateString("yyyy-MM-dd")} ${data.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDateString().getDayDesc()}"
            }

        }, dates)
        setBgDate()
        // Updates the index, the arrow backgrounds and mDate before loading, because loadData
        // reads mDate through getParams.
        mBinding.flipper.setmSelectListener {
            current = it
            setBgDate()
            mDate = dates[current].atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            if (!initFlipper) {
                loadData(2)
            }
        }
        mBinding.ivLeft.setOnRepeatClickListener {
            // Both arrows are bounded by current, so they don't move past the first or last of the
            // seven days.
            if (current > 0) mBinding.flipper.showPrevious()
        }
        mBinding.ivRight.setOnRepeatClickListener {
            if (current < dates.size - 1) mBinding.flipper.showNext()
        }
        // A default other than today is shown by setting displayedChild. loadData(3) is called
        // here only when the default is today, and mDate is set from the default day either way.
        if (defaultPosition != 0) mBinding.flipper.displayedChild = defaultPosition
        mDate = dates[defaultPosition].atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        if (defaultPosition == 0) {
            loadData(3)
        }
    }

    /**
     * The left arrow turns grey on the first day and the right arrow on the last. The other
     * positions get the coloured background.
     */
    private fun setBgDate() {
        if (current == 0) {
            mBinding.ivLeft.setBackgroundResource(R.drawable.bg_ccc_l_r6)
        } else {
            mBinding.ivLeft.setBackgroundResource(R.drawable.bg_5bcbdf_l_r6)
        }
        if (current == dates.size - 1) {
            mBinding.ivRight.setBackgroundResource(R.drawable.bg_ccc_r_r6)
        } else {
            mBinding.ivRight.setBackgroundResource(R.drawable.bg_5bcbdf_r_r6)
        }
    }

    /**
     * 改变城市
     */
    private fun initFilter() {
        // Start and end choices come back as maps over the event bus, keyed "choose_start_city"
        // and "choose_end_city". Each event replaces all four fields on its side and reloads
        // everything for the new route.
        LiveEventBus.get<MutableMap<String, Any?>>("choose_start_city")
                .observe(this, Observer<MutableMap<String, Any?>> { map ->
                    startCode = map["cityCode"] as String?
                    startCityName = map["startCity"] as String?
                    startAreaCode = map["startArea"] as String?
                    startAreaName = map["startAreaName"] as String?
                    reLoadData()
                })
        LiveEventBus.get<MutableMap<String, Any?>>("choose_end_city")
                .observe(this, Observer<MutableMap<String, Any?>> { map ->
                    endCode = map["cityCode"] as String?
                    endCityName = map["endCity"] as String?
                    endAreaCode = map["endArea"] as String?
                    endAreaName = map["endAreaName"] as String?
                    reLoadData()
                })
        // The date pop opens at the current mDate. The chosen day is handled by
        // FilterTimeSelected.
        mBinding.flipper.setOnRepeatClickListener { SelectDatePop(this, mDate, FilterTimeSelected(this)).showPopupWindow() }
        mBinding.turn.setOnRepeatClickListener {
            if (isRebook){
                toast("改签订单无法修改上下车点")
            }else{
                // Swaps names, codes, area codes and area names together, so the two sides never
                // mix. It needs both names set, and the !! on the swapped codes needs endCode and
                // startCode to be non-null whenever their names are.
                if (startCityName != null && endCityName != null) {
                    val name = endCityName
                    endCityName = startCityName
                    startCityName = name!!
                    val code = endCode
                    endCode = startCode
                    startCode = code!!
                    val startAreaCodeTemp = endAreaCode
                    endAreaCode = startAreaCode
                    startAreaCode = startAreaCodeTemp
                    val startAreaNameTemp = endAreaName
                    endAreaName = startAreaName
                    startAreaName = startAreaNameTemp
                    // Spins the swap icon one full turn, from 0 to 360 degrees, in 500 ms, then
                    // reloads with the swapped route.
                    val animator = ObjectAnimator.ofFloat(mBinding.turn, "rotation", floatArrayOf(0f, 360f).toList()[0], 360f)
                    animator.duration = 500
                    animator.start()
                    reLoadData()
                }
            }

        }
        mBinding.tvStartArea.setOnRepeatClickListener {

            if (isRebook){
                toast("改签订单无法修改上下车点")
            }else{
                SelectStartEndAct.selectStartForLine(this@RecommendTripAct, StartEndCityDTO().apply { cityName = startCityName; cityCode = startCode })
            }
        }
        mBinding.tvEndArea.setOnRepeatClickListener {
            if (isRebook){
                toast("改签订单无法修改上下车点")
            }else{
                // The end picker gets the start city, its code and the start area name together
                // with the current end city. The result returns through the "choose_end_city"
                // event.
                SelectStartEndAct.selectEndForLine(this@RecommendTripAct, StartEndCityDTO().apply { cityName = startCityName; cityCode = startCode; startName = startAreaName }, StartEndCityDTO().apply { cityName = endCityName; cityCode = endCode })
            }
        }
        mBinding.tvFilterTime.setOnClickListener { showFilterPop() }
        // The time-filter layout is inflated once here and reused by the lazily created mTimePop.
        // Its two grids bind straight to filterStartTimes and filterEndTimes.
        mPopRecommendLineTimeFilterBinding = getDataBinding(R.layout.pop_recommend_line_time_filter) as PopRecommendLineTimeFilterBinding
        mPopRecommendLineTimeFilterBinding!!.xrv.vertical(3).bindData<String>(filterStartTimes, R.layout.item_line_filter_time) { holder, t, position ->
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = t
            // tempStart and tempEnd hold only the pending choice in the open pop. The real filter
            // stays in timeIntervalStart and timeIntervalEnd until the confirm button commits it.
            if (position == tempStart) {
                tvContent.setBackgroundColor(Color.parseColor("#51c7dd"))
                tvContent.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tvContent.setBackgroundColor(Color.parseColor("#eff1f4"))
                tvContent.setTextColor(Color.parseColor("#494949"))
            }
            tvContent.setOnClickListener {
                tempStart = position
                mPopRecommendLineTimeFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
            }
        }
        mPopRecommendLineTimeFilterBinding!!.xrv2.vertical(3).bindData<String>(filterEndTimes, R.layout.item_line_filter_time) { holder, t, position ->
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            tvContent.text = t
            if (position == tempEnd) {
                tvContent.setBackgroundColor(Color.parseColor("#51c7dd"))
                tvContent.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tvContent.setBackgroundColor(Color.parseColor("#eff1f4"))
                tvContent.setTextColor(Color.parseColor("#494949"))
            }
            tvContent.setOnClickListener {
                tempEnd = position
                mPopRecommendLineTimeFilterBinding!!.xrv2.adapter?.notifyDataSetChanged()
            }
        }
        mPopRecommendLineTimeFilterBinding!!.flClose.setOnClickListener { mTimePop.dismiss() }
        mPopRecommendLineTimeFilterBinding!!.btnNext.setOnClickListener {
            mTimePop.dismiss()
            // Commits the pending choices and reloads page 0 with the new time windows.
            timeIntervalStart = tempStart
            timeIntervalEnd = tempEnd
            loadData(4)
        }
        mPopRecommendLineTimeFilterBinding!!.btnClear.setOnClickListener {
            // Resets the pending choices to index 0 ("不限", no limit) without closing the pop or
            // reloading. The filter only changes on confirm.
            tempStart = 0
            tempEnd = 0
            mPopRecommendLineTimeFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
            mPopRecommendLineTimeFilterBinding!!.xrv2.adapter?.notifyDataSetChanged()
        }
        mBinding.tvPosition.setOnClickListener {
            // The point filter needs a destination and at least one list of points from
            // loadStartEndPoint. Otherwise it only shows a toast.
            if (endCode.isNullOrEmpty() && endAreaCode.isNullOrEmpty()) {
                toast("请先选择目的地城市")
                return@setOnClickListener
            }
            if (startPoints.isEmpty() && endPoints.isEmpty()) {
                toast("未获取上下车点，请检查起始点")
                return@setOnClickListener
            }
            showFilterPointPop()
        }
        mBinding.tvNumCar.setOnClickListener { showFilterSeatPop() }
    }

    internal fun reLoadData() {
        // The chosen boarding and drop-off points belong to the old route, so they are cleared
        // before reloading. The point fetch also makes the startEndData observer drop the old
        // point pop.
        startPoint = ""
        endPoint = ""
        initCity()
        loadStartEndPoint()
        loadData(5)
    }

    var mPopRecommendLineTimeFilterBinding: PopRecommendLineTimeFilterBinding? = null
    /**
     * Index 0 means no limit. getParams and refreshDriverCityLine send a range only for an index
     * above 0, taking the string at that index, such as "08:00-14:00" for index 2.
     */
    val filterStartTimes = mutableListOf("不限", "00:00-08:00", "08:00-14:00", "14:00-17:00", "17:00-24:00")
    val filterEndTimes = mutableListOf("不限", "00:00-08:00", "08:00-14:00", "14:00-17:00", "17:00-24:00")
    var tempStart = -1
    var tempEnd = -1
    var timeIntervalStart = 0
    var timeIntervalEnd = 0
    private fun showFilterPop() {
        // Copies the committed filter into the pending slots and rebinds both grids, so a pop that
        // was closed without confirming doesn't keep stale highlights.
        tempStart = timeIntervalStart
        tempEnd = timeIntervalEnd
        if (!::mTimePop.isInitialized) mTimePop = getBottomPop(mPopRecommendLineTimeFilterBinding!!, this)
        mPopRecommendLineTimeFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
        mPopRecommendLineTimeFilterBinding!!.xrv2.adapter?.notifyDataSetChanged()
        mTimePop.showPopupWindow()
    }

    /**
     * 筛选上下车点
     */
    var mPointPop: RecommendFilterPointPop? = null
    var startPoints = listOf<StartEndPoint>()
    var endPoints = listOf<StartEndPoint>()
    var startPoint = "" //上车点
    var endPoint = "" //下车点

    private fun showFilterPointPop() {
        // The pop is built on first use after each point list arrives; startEndData drops the old one.
        if (mPointPop == null) {
            // Gets copies of the current point lists. The callback stores the chosen names, which
            // getParams sends with pointSearchFlag true, and reloads page 0.
            mPointPop = RecommendFilterPointPop(this, startPoints.toMutableList(), endPoints.toMutableList(), false) { start: String, end: String ->
                startPoint = start
                endPoint = end
                loadData(6)

            }
        }
        mPointPop?.showPopupWindow()
    }

    private fun showFilterSeatPop() {
        // The pop is built only on first use and reused after that. The charter==1 state passed in
        // is therefore read only at that first open.
        if (mSeatPop == null) {
            mSeatPop = RecommendFilterSeatPop(this, seats, 1, charter == 1) { position, isCharter, seatCode ->
                passengerNum = position
                charter = if (isCharter) 1 else 0
                seatNum = seatCode
                loadData(7)
            }
        }
        mSeatPop?.showPopupWindow()
    }

    var mSeatPop: RecommendFilterSeatPop? = null

    /**
     * seats is filled by the seatData observer, sorted by numeric key. seatNum "" means no seat
     * filter, passengerNum -1 means no count, and charter is 1 for chartered and 0 otherwise.
     * getParams skips each field while it holds its empty value.
     */
    var seats = mutableListOf<RecommendSeatData>()
    var seatNum = ""
    var passengerNum = -1
    var charter = 0



    /**
     * 加载数据
     */
    val lists = mutableListOf<RecommendTripDetail>()
    /**
     * index is only logged to show which caller started the load. Any load that is not load-more
     * restarts at page 0 and clears the footer's no-more-data state. The response is handled by
     * the listData observer.
     */
    fun loadData(index: Int, isLoadmore: Boolean = false) {
        Log.e("RecommendTripAct_index", "$index")
        if (!isLoadmore)
        mViewModel.mCurrentPage = 0
        if (mViewModel.mCurrentPage == 0) {
            mBinding.contentView.resetNoMoreData()
        }
        val param = HashMap<String, Any>()
        getParams(param, 1)
        showLoading()
        mViewModel.getLineList(param)
    }

    /**
     * Sends the same search with alternateFlag "0". The result opens an AlternatePop in the
     * listAlternateData observer.
     */
    private fun loadAlternateData() {
        val param = HashMap<String, Any>()
        showLoading()
        getParams(param, 0)
        mViewModel.getAlternateLineList(param)
    }

    /**
     * The area code is preferred over the city code for each end, falling back to "" when both are
     * missing. type becomes alternateFlag: 1 for the main list, 0 for alternates.
     */
    private fun getParams(param: HashMap<String, Any>, type: Int) {
        param["startAdCode"] = if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
        param["endAdCode"] = if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
        param["startDate"] = mDate.toDateString("yyyy-MM-dd")
        if (timeIntervalStart > 0) {
            param["startRangeTime"] = filterStartTimes[timeIntervalStart]
        } else if (isToday(mDate)) {
            param["startRangeTime"] = System.currentTimeMillis().toDateString("HH:mm") + "-23:59"
        }
        if (timeIntervalEnd > 0) {
            param["arrivalRangeTime"] = filterEndTimes[timeIntervalEnd]
        }
        // This placeholder is overwritten further down. pointSearchFlag ends up true only when a
        // boarding or drop-off point is chosen.
        param["pointSearchFlag"] = false
        param["alternateFlag"] = type.toString()
        param["realeNameFlag"] = if (realeNameFlag==-1) "" else realeNameFlag.toString()

        if (!TextUtils.isEmpty(seatNum)) param["seatNum"] = seatNum
        if (passengerNum > -1) param["passengerNum"] = passengerNum
        if (charter > 0) param["charteredState"] = charter
        // The offset comes from the page number. With mPageSize 10, page 2 asks for items 20–29.
        // subOffset and subLimit ask for each trip's first three drivers, the same page size
        // refreshDriverCityLine uses.
        param["offset"] = mViewModel.mCurrentPage * mViewModel.mPageSize
        param["limit"] = mViewModel.mPageSize
        param["subOffset"] = 0
        param["subLimit"] = 3
        val flag = startPoint.isNotEmpty() || endPoint.isNotEmpty()
        param["pointSearchFlag"] = flag
        param["startPointName"] = startPoint
        param["endPointName"] = endPoint

    }

    /**
     * Fetches the boarding and drop-off points for the current route and mDate. The startEndData
     * observer stores them and drops the cached point pop.
     */
    private fun loadStartEndPoint() {
        val param = HashMap<String, Any>()
        param["startAdCode"] = if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
        param["endAdCode"] = if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
        param["startDate"] = mDate.toDateString("yyyy-MM-dd")
        mViewModel.getPointList(param)
    }

    /**
     * Replaces the drivers of the row at refreshPosition with the page at data.offset, three per
     * page. An offset of 2 asks for drivers 6–8. The list is cleared before the request, and the
     * results are added in the driver-page observer.
     */
    internal fun refreshDriverCityLine() {
        val data = lists[refreshPosition]
        data.driverCityLineList.clear()
        val lineId = data.lineId
        val param = HashMap<String, Any>()
        param["startAdCode"] = if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
        param["endAdCode"] = if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
        // Repeats the route, date, window, seat and charter filters from getParams, but doesn't
        // add today's from-now range and pins the request to the row's own startTime.
        param["startDate"] = mDate.toDateString("yyyy-MM-dd")
        if (timeIntervalStart > 0) {
            param["startRangeTime"] = filterStartTimes[timeIntervalStart]
        }
        if (timeIntervalEnd > 0) {
            param["arrivalRangeTime"] = filterEndTimes[timeIntervalEnd]
        }
        param["alternateFlag"] = "1"
        if (!TextUtils.isEmpty(seatNum)) param["seatNum"] = seatNum
        if (passengerNum > -1) param["passengerNum"] = passengerNum
        if (charter > 0) param["charteredState"] = charter
        param["offset"] = data.offset * 3
        param["startTime"] = data.startTime
        param["limit"] = 3
        showLoading()
        mViewModel.getDriverCityLinesForSingleCustomTime(lineId, param)
    }

    companion object {
        /**
         * Launches the screen with every search value as an intent extra. initData needs startCode
         * and startCityName to be non-null and reads "time" as the preselected day.
         */
        fun start(ctx: Context, time: Long = 0, startCode: String?, startCityName: String?,
                  startAreaCode: String?, startAreaName: String?,
                  endCode: String?, endCityName: String?,
                  endAreaCode: String?, endAreaName: String?, isRebook: Boolean = false, realeNameFlag:Int?=-1, orderId: Long = 0, tripId: Long? = 0, rebookNum: Int? = 0) {
            ctx.startActivity(Intent(ctx, RecommendTripAct::class.java).apply {
                //开始城市
                putExtra("time", time)
                putExtra("startCode", startCode)
                putExtra("startCityName", startCityName)
                putExtra("startAreaCode", startAreaCode)
                putExtra("startAreaName", startAreaName)
                //目的地
                putExtra("endCode", endCode)
                putExtra("endCityName", endCityName)
                putExtra("endAreaCode", endAreaCode)
                putExtra("endAreaName", endAreaName)
                //改签
                putExtra("isRebook", isRebook)
                putExtra("orderId", orderId)
                putExtra("tripId", tripId)
                putExtra("realeNameFlag", realeNameFlag)
                putExtra("rebookNum", rebookNum)
            })
        }


    }

    override fun initObserve() {
        val observer = mViewModel.listData
        observer.observe(this) {
            dismissLoading()
            // On page 0 the old rows are dropped and the list scrolls to the top before the new
            // page is appended. Later pages only append.
            if (mViewModel.mCurrentPage == 0) {
                lists.clear()
                mBinding.contentView.finishRefresh()
                mBinding.rv.adapter?.notifyDataSetChanged()
                mBinding.rv.post {
                    mBinding.rv.scrollToPosition(0)
                }
            }
            if (it.specialLineOdInfoList.isNullOrEmpty()) {
                // An empty first page shows the empty state, with the text and icon from the
                // shared empty data when present. An empty later page marks the end of the list
                // instead.
                if (mViewModel.mCurrentPage == 0) {
                    mBinding.statusView.showEmpty()
                    val emptyData = mGlobalInfo.emptyData.value
                    if (emptyData != null) {
                        mBinding.statusView.findViewById<TextView>(R.id.tvEmpty).text = emptyData.remark
                        mBinding.statusView.findViewById<ImageView>(R.id.ivEmpty).loadImage(emptyData.iconPath)
                    }
                } else {
                    mBinding.statusView.showContent()
                    toast("没有更多数据了")
                    mBinding.contentView.finishLoadMoreWithNoMoreData()
                    mBinding.rv.adapter?.notifyDataSetChanged()
                }
            } else {
                mBinding.contentView.finishLoadMore()
                lists.addAll(it.specialLineOdInfoList)
                mBinding.rv.adapter?.notifyDataSetChanged()
                mBinding.statusView.showContent()
            }
        }
        mViewModel.listAlternateData.observe(this) {
            dismissLoading()
            // Each alternate response builds a new pop. An empty result shows the empty state with
            // a fixed "no alternates" text and the shared icon.
            val mAlternatePop = AlternatePop(this, mGlobalInfo, it.specialLineOdInfoList, alternatePopCallback(this))
            val alternatePopBinding = mAlternatePop.showPop()
            if (it.specialLineOdInfoList.isNullOrEmpty()) {
                alternatePopBinding.statusView.showEmpty()
                val emptyData = mGlobalInfo.emptyData.value
                if (emptyData != null) {
                    alternatePopBinding.statusView.findViewById<TextView>(R.id.tvEmpty).text = "暂无可候补班次"
                    alternatePopBinding.statusView.findViewById<ImageView>(R.id.ivEmpty).loadImage(emptyData.iconPath)
                }
            } else {
                alternatePopBinding.contentView.updateData(it.specialLineOdInfoList)
                alternatePopBinding.statusView.showContent()
            }
        }
        mViewModel.startEndData.observe(this) {
            // Dropping the pop makes showFilterPointPop rebuild it with the new lists. A null list
            // in the response leaves the previous one in place.
            mPointPop = null
            if (it?.startPoint != null) startPoints = it.startPoint
            if (it?.endPoint != null) endPoints = it.endPoint
        }
        mViewModel.seatData.observe(this) {
            if (it != null ) {
                // Rebuilds seats from the map entries and sorts them by key as integers, so keys
                // 7, 5, 45 give 5, 7, 45 rather than string order. Every key must parse as an Int,
                // or toInt throws.
                seats.clear()
                it.entries.map { item ->
                    seats.add(RecommendSeatData(item.key, item.value))
                }
                if (this.seats.size > 1){

                    this.seats.sortWith(object : Comparator<RecommendSeatData> {
                        override fun compare(v1: RecommendSeatData, v2: RecommendSeatData): Int {
                            return compareValues(v1.key.toInt(), v2.key.toInt())
                        }
                    })
                }

            }
        }
        mViewModel.getDriverCityLinesForSingleCustomTime.observe(this) {
            val data = lists[refreshPosition]
            if (it != null && !it.driverCityLines.isNullOrEmpty()) {
                // Fewer than three drivers means this was the last page, so offset is set to -1.
                // That keeps the refresh link visible for the wrap back to the first page.
                if (it.driverCityLines.size < 3) data.offset = -1
                data.driverCityLineList.addAll(it.driverCityLines)
                mBinding.rv.adapter?.notifyDataSetChanged()
                dismissLoading()
            } else {
                toast("没有更多车辆了")
                // An empty later page wraps round: offset returns to 0 and the first three drivers
                // are fetched again. An empty first page stops there.
                if (data.offset != 0) {
                    data.offset = 0
                    refreshDriverCityLine()
                } else {
                    mBinding.rv.adapter?.notifyDataSetChanged()
                }
                dismissLoading()
            }
        }
        // A failed list or alternate request only hides the loading indicator. The current rows
        // stay as they are.
        observeError(arrayOf(mViewModel.listData, mViewModel.listAlternateData), owner = this) {
            dismissLoading()
        }
        mViewModel.getDriverCityLinesForSingleCustomTime.observeError(this) {
            // A failed driver page leaves the row with an empty driver list, because
            // refreshDriverCityLine already cleared it before the request.
            lists[refreshPosition].driverCityLineList.clear()
            mBinding.rv.adapter?.notifyDataSetChanged()
            dismissLoading()
        }
    }

    /** The alternate pop's pick: its info pop, whose right button orders the alternate trip. */
    private fun alternatePopCallback(act: RecommendTripAct): (AlternatePop, RecommendTripDetail) -> Unit = { pop, detail ->
        val binding = act.getDataBinding<PopAlternateInfoBinding>(R.layout.pop_alternate_info)
        val bottomPop = act.createCenterPop(binding)
        binding.right.setOnRepeatClickListener(click = AlternateConfirmClick(detail, act, pop, bottomPop))
        AlternateInfoShow(binding, detail, act, bottomPop).invoke()
    }

    override fun onDestroy() {
        // Resets the shared title so that the next screen of this kind starts from the default
        // title.
        mGlobalInfo.recommendTripActTitle.postValue(null)
        super.onDestroy()
    }
}
