/*
 * Shows a paged list of bus trips between a start place and an end place for one of the next seven
 * days, with filters for time slot, boarding and alighting point, and seat or vehicle type, plus a
 * coupon banner and a waitlist pop. The companion start() packs the route, the mode (a ToLineType)
 * and options into intent extras. initData reads them back and then builds the header, labels,
 * filter pops, date tabs and trip list, in that order. Selecting a tab, a filter or a new route
 * rebuilds request params from the shared fields and calls LineVm. The LiveData results are
 * observed in initObserve, which fills lists, startPoints, endPoints and seats, and then refreshes
 * the adapters and pops.
 */
package com.zalnonix.fasteight.app.order.line

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.XXPermissions
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.home.SelectStartEndAct
import com.zalnonix.fasteight.app.home.bean.HomeFastData
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.order.line.bean.LineCouponData
import com.zalnonix.fasteight.app.order.rebook.RecommendSeatData
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetailDriver
import com.zalnonix.fasteight.app.order.rebook.StartEndPoint
import com.zalnonix.fasteight.app.pop.RecommendFilterPointPop
import com.zalnonix.fasteight.app.pop.RecommendFilterSeatPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLineBinding
import com.zalnonix.fasteight.databinding.PopLineCouponBinding
import com.zalnonix.fasteight.databinding.PopRecommendLineTimeFilterBinding
import com.zalnonix.fasteight.ext.*
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.util.LocationUtils
import com.zalnonix.fasteight.widget.banner.banner.LineCouponAdapter
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import razerdp.basepopup.BasePopupWindow
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.math.roundToInt

/**
 * One activity covers every entry mode. mFromType decides which request path, which buttons and
 * which swap behaviour apply, so a change to one mode's branch must be checked against the same
 * test in initViews, loadData, loadStartEndPoint and the item binder.
 */
class LineAct : BaseVMActivity<ActLineBinding, LineVm>(R.layout.act_line) {

    /**
     * An intercity launch (selType extra 2) always gets its fixed title. Otherwise the title is
     * the global lineTitle when it is non-empty, or a default. onDestroy posts null to lineTitle,
     * so a title set for one launch does not carry into the next.
     */
    override fun title(): String {
        if (intent.getIntExtra("selType", 1) == 2) {
            return "城际巴士"
        }
        return if (mGlobalInfo.lineTitle.value.isNullOrEmpty()) {
            "班次列表"
        } else {
            mGlobalInfo.lineTitle.value!!
        }
    }

    /**
     * 起始城市
     */
    var startCode: String? = null
    /**
     * The start* fields hold the current route. Codes and names are swapped, overwritten by
     * event-bus picks or replaced from mFastData. Every param builder prefers startAreaCode and
     * falls back to startCode when the area code is empty.
     */
    var startCityName: String? = null
    var startAreaCode: String? = null
    var startAreaName: String? = null

    /**
     * 结束城市
     */
    var endCode: String? = null
    var endCityName: String? = null
    var endAreaCode: String? = null
    var endAreaName: String? = null
    /**
     * The back* fields are read only when isBack is true, in initCity and in the Ad branch of
     * loadStartEndPoint. In Ad mode the swap button exchanges just the two back area names.
     */
    var backStartCode: String? = null
    var backStartCityName: String? = null
    var backStartAreaCode: String? = null
    var backStartAreaName: String? = null

    /**
     * 结束城市
     */
    var backEndCode: String? = null
    var backEndCityName: String? = null
    var backEndAreaCode: String? = null
    var backEndAreaName: String? = null

    /**
     * 0 means no line. A non-zero lineId is added to the lineIds param and sent in extension
     * requests. A non-zero lineId together with a zero backLineId also disables the swap button.
     */
    var lineId: Long = 0
    var backLineId: Long = 0

    //默认显示去程
    var isBack: Boolean = false

    /**
     * Any value above 0 adds charteredState to the params. It becomes 1 for Chater mode or when
     * rebookChareterType is 2, and the seat pop can later set it to 0 or 1.
     */
    var charter: Int = 0
    /**
     * Drives both the seatNum preset in initData and the chartered price in the item binder, which
     * multiplies by charterNum - 1.
     */
    var charterNum: Int = 0
    var extensionPhone: String? = null

    var tripId: Long = 0
    var rebookNum: Int = 0
    var rebookChareterType: Int = 0

    /**
     * This is the one list behind mBinding.rv. The listData observer clears it on page 0 and
     * appends every later page, and refreshPosition indexes into it.
     */
    val lists = mutableListOf<RecommendTripDetail>()
    /**
     * Parsed from the "fromType" extra, which start() writes as the enum's name.
     */
    var mFromType = ToLineType.Nor
    /**
     * Defaults apply until setLanguage replaces them. Every label uses orDefault, so a missing
     * translation falls back to the built-in text.
     */
    var mLanguageData = LanguageData()

    /**
     * The order matters. Intent fields must be set before initCity draws them. setLanguage must
     * run before initViews, which copies mLanguageData into the time pop and into
     * filterStartTimes[0]. initTab fires the first loadData and loadStartEndPoint, so the route,
     * filters and seatNum must already be in place.
     */
    override fun initData() {
        // Location updates start only when the location permission is already granted. Nothing is
        // requested here.
        if (XXPermissions.isGranted(this, PermissionCode.LOCATION)) {
            LocationUtils.getInstance(this).initLocation().start()
        }
        selType = intent.getIntExtra("selType", -1)
        // Clears any destination left in the shared global state by an earlier screen.
        mGlobalInfo.endCityName.value = null
        mGlobalInfo.endCityCode.value = null
        // The extra must be present and must match a ToLineType name. A missing extra fails the !!
        // check, and an unknown name makes valueOf throw.
        mFromType = ToLineType.valueOf(intent.getStringExtra("fromType")!!)
        Log.e("tolinetype", mFromType.name)
        // When startTime is above 0, initTab uses it to preselect the matching day tab.
        startTime = intent.getLongExtra("time", 0)
        tripId = intent.getLongExtra("tripId", 0)
        rebookNum = intent.getIntExtra("rebookNum", 0)
        rebookChareterType = intent.getIntExtra("rebookChareterType", 0)
        // -1 means the flag is absent. The param builders then send an empty string for
        // realNameFlag.
        realeNameFlag = intent.getIntExtra("realeNameFlag", -1)
        if (mFromType.isFast()) {
            // Fast mode requires a fastData JSON extra, which start() writes only when fastData is
            // non-null.
            mFastData = intent.getStringExtra("fastData")!!.toBean()
        }
        if (rebookChareterType == 2) {
            charter = 1
        }
        lineId = intent.getLongExtra("lineId", 0)
        backLineId = intent.getLongExtra("backLineId", 0)
        charterNum = intent.getIntExtra("charterNum", 0)
        extensionPhone = intent.getStringExtra("extensionPhone")
        if (mFromType.isChater()){
            charter = 1
        }
        // Maps a positive charterNum to a seat filter: 7 gives "7", 9 gives "9", and any other
        // value, such as 5, gives "999". A charterNum of 0 leaves seatNum empty, so no seat filter
        // is sent.
        if (charterNum > 0) {
            seatNum = when (charterNum) {
                7 -> {
                    "7"
                }

                9 -> {
                    "9"
                }

                else -> {
                    "999"
                }
            }
        }
        // The side arrows are hidden in these entry modes.
        if (mFromType.isChoose() || mFromType.isChater() || mFromType.isAd() || mFromType.isFast() || mFromType.isSearch()) {
            mBinding.ivLeft.gone()
            mBinding.ivRight.gone()
        }

        // The start code and the city name are required extras. All the other route extras may be
        // null.
        startCode = intent.getStringExtra("startCode")!!
        startCityName = intent.getStringExtra("startCityName")!!
        startAreaCode = intent.getStringExtra("startAreaCode")
        startAreaName = intent.getStringExtra("startAreaName")
        endCode = intent.getStringExtra("endCode")
        endCityName = intent.getStringExtra("endCityName")
        endAreaCode = intent.getStringExtra("endAreaCode")
        endAreaName = intent.getStringExtra("endAreaName")
        backStartCode = intent.getStringExtra("backStartCode")
        backStartCityName = intent.getStringExtra("backStartCityName")
        backStartAreaCode = intent.getStringExtra("backStartAreaCode")
        backStartAreaName = intent.getStringExtra("backStartAreaName")
        backEndCode = intent.getStringExtra("backEndCode")
        backEndCityName = intent.getStringExtra("backEndCityName")
        backEndAreaCode = intent.getStringExtra("backEndAreaCode")
        backEndAreaName = intent.getStringExtra("backEndAreaName")
        // initXrv runs after initTab. The first load is asynchronous, so lists is already bound by
        // the time results arrive.
        initCity()
        setLanguage()
        initViews()
        initTab()
        initXrv()
        mViewModel.getSeat()
    }

    /**
     * Reads the "language" JSON from the "login_user" store and decodes it into LanguageData. An
     * empty or missing value keeps the defaults. Any exception is caught and printed, so the
     * screen still opens.
     */
    private fun setLanguage() {
        try {
            val mmkv = openMmkv("login_user")
            val language = mmkv.getString("language", "")
            if (!language.isNullOrEmpty()) {
                mLanguageData = language.toBean<LanguageData>()
            }
            mBinding.tvPosition.text = mLanguageData.classes?.upDownStation.orDefault("上下站")
            mBinding.tvNumCar.text = mLanguageData.classes?.vehicleModel.orDefault("人数车型")
            mBinding.tvFilterTime.text = mLanguageData.classes?.timeSlot.orDefault("时间段")
            mBinding.tvAlternate.text = mLanguageData.classes?.reserveCar.orDefault("候补车")
        } catch (e: Exception) {
            e.printStackTrace()
            getTimeError
        }
    }

    /**
     * Index 0..6 of the selected date tab. It starts at 0, so tab 0 is drawn selected when the
     * tabs are inflated.
     */
    var mSelectPosition = 0

    /**
     * Builds seven tabs starting at today's local midnight. It looks for the tab whose day matches
     * startTime, according to differDay == 0. For example, if today is the 10th and startTime
     * falls on the 12th, then cDay is 2. When no day matches or startTime is 0, cDay stays 0,
     * mDate becomes today and loading starts at once. Otherwise selecting tab cDay fires the
     * listener, which sets mDate and calls loadData. Points are loaded 500 ms later so that they
     * use that mDate.
     */
    private fun initTab() {

        val now = LocalDateTime.now()
        val todayStart = now.toLocalDate().atStartOfDay()
        var dateList = ArrayList<LocalDateTime>()
        var cDay = 0
        // 0..6 is inclusive, so there are seven days: today plus six.
        for (i in 0..6) {
            val day = todayStart.plusDays(i.toLong())
            if (startTime > 0) {

                if (differDay(
                        day.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        startTime
                    ) == 0
                ) {
                    cDay = i
                }
            }
            dateList.add(day)
        }

        for (i in dateList.indices) {
            val date = dateList[i]
            val tab = mBinding.tab.newTab()
            val inflate = layoutInflater.inflate(R.layout.item_select_line_tab2, null)
            val inflate1 = inflate.findViewById<TextView>(R.id.name)!!
            val day = date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDateString().getDayDesc("周")
            // For March 5 the first line is "3-5", with the day label from getDayDesc appended
            // below it at 0.7 times the text size.
            inflate1.text = "${date.monthValue}-${date.dayOfMonth}\n"
            inflate1.appendSizeSpan(day, 0.7f)
            // The selected and unselected styles here must match changeTabTextView, which restyles
            // the tabs after selection changes.
            inflate1.setBackgroundResource(if (i == mSelectPosition) R.drawable.round_8_white else R.drawable.round_8_main)
            inflate1.setTextColor(inflate1.color(if (i == mSelectPosition) R.color.black else R.color.white))
            inflate1.typeface = Typeface.defaultFromStyle(if (i == mSelectPosition) Typeface.BOLD else Typeface.NORMAL)
            tab.setCustomView(inflate)
            mBinding.tab.addTab(tab)
        }
        // On selection the tab is restyled, its index is stored, mDate is reset to that day's
        // local midnight in epoch ms and the list reloads from page 0. The unselect callback
        // restyles the old tab. The index passed to loadData is only logged.
        mBinding.tab.setOnTabSelectListener({
            changeTabTextView(it!!, true)
            mSelectPosition = it.position
            mDate = dateList[mSelectPosition].atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli()
            loadData(7)
        }, {
            changeTabTextView(it!!, false)
        })
        // cDay == 0 covers both a missing startTime and a startTime that matches today.
        if (cDay == 0) {
            mDate = dateList[0].atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli()
            loadData(8)
            loadStartEndPoint()
        } else {
            // select() is posted so it runs after the tabs are laid out. It fires the selected
            // listener, which sets mDate and loads the list, so this branch does not call loadData
            // directly.
            mBinding.tab.post {
                mBinding.tab.getTabAt(cDay)!!.select()
            }
            runUiDelay(500) {
                loadStartEndPoint()
            }
        }
    }

    /**
     * Refreshes the coupon banner on every resume, so a login made on another screen shows the
     * banner when the user comes back.
     */
    override fun onResume() {
        if (isLogin()) {
            getCoupon()
        }
        super.onResume()
    }

    /**
     * The custom view must be the item_select_line_tab2 view attached in initTab. Otherwise the !!
     * checks fail.
     */
    fun changeTabTextView(tab: TabLayout.Tab, isBold: Boolean) {
        val customView = tab.customView!!
        val findViewById = customView.findViewById<TextView>(R.id.name)!!
        findViewById.setBackgroundResource(if (isBold) R.drawable.round_8_white else R.drawable.round_8_main)
        findViewById.setTextColor(color(if (isBold) R.color.black else R.color.white))
        findViewById.typeface = Typeface.defaultFromStyle(if (isBold) Typeface.BOLD else Typeface.NORMAL)

    }

    //是否显示优惠券
    var mCouponPop: BasePopupWindow? = null
    /**
     * A new binding and a new pop are created on every showCouponPop call, so these always refer
     * to the most recent pop.
     */
    var mCouponPopBinding: PopLineCouponBinding? = null


    /**
     * The banner is hidden unless the global isShowCoupon flag is true. The params are built as
     * for a list request just to get startAdCode. The request is made only when that code and the
     * current global city's adcode are equal after getNewCode. The result flows through
     * getLineIdsByHotSpecialByOdCode and then selectListByLineIds in initObserve, which finally
     * shows or hides rlActivity.
     */
    fun getCoupon() {
        if (mGlobalInfo.isShowCoupon.value == null || !mGlobalInfo.isShowCoupon.value!!) {
            mBinding.rlActivity.gone()
        } else {
            val params = hashMapOf<String, Any>()
            getParams(params)
            if (with(City) { City.getGlobalCity().adcode.getNewCode() } == with(City) { params["startAdCode"].toString().getNewCode() }) {
                mViewModel.getLineIdsByHotSpecialByOdCode(params)
            } else {
                mBinding.rlActivity.gone()
            }
        }
    }


    /**
     * Created on the first showFilterPop. The close and confirm buttons that dismiss it can only
     * be tapped while it is showing, so it is initialized by then.
     */
    lateinit var mTimePop: BasePopupWindow

    /**
     * The selected day's local midnight in epoch ms. Every request formats it as yyyy-MM-dd. It
     * stays 0 until initTab sets it.
     */
    var mDate = 0L
    var startTime = 0L //出发日期
    /**
     * Index into filterStartTimes. 0 is the no-limit entry, and the builders skip the range param
     * for it. Only values above 0 are sent.
     */
    var timeIntervalStart = 0//出发时间区间
    var timeIntervalEnd = 0 //到达时间区间
    var dates = mutableListOf<LocalDateTime>()

    //出发时间区间 车次筛选用
    val filterStartTimes = mutableListOf(
        "不限",
        "00:00-08:00",
        "08:00-14:00",
        "14:00-17:00",
        "17:00-24:00"
    )
    /**
     * These have the same five slots as filterStartTimes. initViews replaces slot 0 with the
     * localized no-limit label. Before being sent, the last slot's label is rewritten to
     * "17:00-23:59".
     */
    val filterEndTimes = mutableListOf(
        "不限",
        "00:00-08:00",
        "08:00-14:00",
        "14:00-17:00",
        "17:00-24:00"
    )
    /**
     * tempStart and tempEnd are the pending choices inside the time pop. -1 highlights nothing.
     * showFilterPop restores them from the applied values, and they take effect only when the
     * confirm button copies them.
     */
    var tempStart = -1
    var tempEnd = -1
    /**
     * Inflated once in initViews. The time pop is built from it lazily, and the grids inside it
     * keep their adapters for the whole life of the activity.
     */
    var mPopRecommendLineTimeFilterBinding: PopRecommendLineTimeFilterBinding? = null

    //上下车点筛选
    var startPoints = mutableListOf<StartEndPoint>()
    /**
     * endPoints is filled by the getPointList observer or, in Ad and Choose modes, from the first
     * listed trip. Both point lists are cleared and refilled in place, so an open point pop keeps
     * the same instances.
     */
    var endPoints = mutableListOf<StartEndPoint>()
    /**
     * The chosen point names. When both are empty, pointSearchFlag is false. Every route change
     * resets them to empty.
     */
    var startPoint = ""
    var endPoint = ""
    /**
     * Built on the first open. The swap button sets it to null so the next open builds a new pop.
     */
    var mPointPop: RecommendFilterPointPop? = null

    //座位类型筛选
    var seats = mutableListOf<RecommendSeatData>()
    /**
     * An empty string means no seat filter. The value comes from the charterNum preset or from the
     * seat pop callback.
     */
    var seatNum = ""
    /**
     * -1 means passengerNum is not sent.
     */
    var passengerNum = -1
    var mSeatPop: RecommendFilterSeatPop? = null

    /**
     * Picks the back* fields when isBack is true and the forward fields otherwise. An area label
     * shows a prompt when the area name is empty or equals the city name. For example, an area
     * named the same as its city shows the prompt, not "<area> 出发". A missing destination city
     * shows a placeholder.
     */
    private fun initCity() {
        if (isBack) {
            mBinding.tvStartCity.text = "$backStartCityName"
            mBinding.tvEndCity.text = backEndCityName ?: "目的城市"
            if (backStartAreaName.isNullOrEmpty() || backStartAreaName == backStartCityName) {
                mBinding.tvStartArea.text = "选择出发地区"
            } else {
                mBinding.tvStartArea.text =
                    "$backStartAreaName" + " " + "出发"
            }
            mBinding.tvStartArea.append(" ")
            when {
                backEndAreaName.isNullOrEmpty() || backEndAreaName == backEndCityName -> {
                    mBinding.tvEndArea.text = "选择到达地区"
                }

                else -> {
                    mBinding.tvEndArea.text =
                        "$backEndAreaName" + " " + "前往"
                }
            }
        } else {
            mBinding.tvStartCity.text = "$startCityName"
            mBinding.tvEndCity.text = "${endCityName ?: "目的城市"}"
            when {
                startAreaName.isNullOrEmpty() || startAreaName == startCityName -> {
                    mBinding.tvStartArea.text = "选择出发地区"
                }

                else -> {
                    mBinding.tvStartArea.text =
                        "$startAreaName" + " " + "出发"
                }
            }
            mBinding.tvStartArea.append(" ")
            when {
                endAreaName.isNullOrEmpty() || endAreaName == endCityName -> {
                    mBinding.tvEndArea.text = "选择到达地区"
                }

                else -> {
                    mBinding.tvEndArea.text =
                        "$endAreaName" + " " + "前往"
                }
            }
        }

    }

    /**
     * Read from the intent, with -1 when absent. The value 2 sends the area pickers to the
     * intercity variants. loadData and loadStartEndPoint re-read the extra instead of this field.
     */
    var selType = 1
    var realeNameFlag = -1
    var mFastData = HomeFastData()
    /**
     * Binds each trip row. The layout depends on item.type: type 2 shows one fixed vehicle and a
     * buy button, type 3 shows a dispatch trip with car types, and any other type shows an
     * expandable list of vehicles that is fetched page by page. A tap on the stop count opens
     * RecommendPointClick in every layout.
     */
    private fun initXrv() {
        mBinding.rv.vertical().bindData<RecommendTripDetail>(lists, R.layout.item_recommend_trip3) { holder, item, position -> with(holder) {
            val timestamp = item.appointmentTime
            // appointmentTime is a duration in minutes. For example, 135 gives 2 hours and 15
            // minutes, and a zero part is left out of the text. roundToInt rounds fractional
            // minutes, so 90.5 gives 1 hour and 31 minutes.
            val minutes = (timestamp % 60).roundToInt()
            val hours =(timestamp / 60).toInt()
            setText(R.id.start_time, "${item.startTime}")
            setText(
                R.id.desc,
                "预计" + (if (hours == 0) "" else "${hours}小时") + (if (minutes == 0) "" else "${minutes}分钟")
            )

            // Route names take precedence. When a route name is empty the row falls back to the
            // city name or the county name.
            setText(
                R.id.start_city,
                if (item.startCityRouteName.isNullOrEmpty()) item.startCityName else item.startCityRouteName
            )
            setTextMaxEmx(R.id.start_city, 4)
            setText(
                R.id.start_address,
                if (item.startRouteName.isNullOrEmpty()) item.startCountryName else item.startRouteName
            )
            setTextMaxEmx(R.id.start_address, 10)
            setText(
                R.id.end_city,
                if (item.endCityRouteName.isNullOrEmpty()) item.endCityName else item.endCityRouteName
            )
            setTextMaxEmx(R.id.end_city, 4)
            setText(
                R.id.end_address,
                if (item.endRouteName.isNullOrEmpty()) item.endCountryName else item.endRouteName
            )
            setTextMaxEmx(R.id.end_address, 10)

            // The base price is drawn struck through. It appears only when calendarPriceFlag is 1,
            // and in that case the main price shows calendarPrice instead.
            setText(R.id.old_price, "¥" + item.baseMoney.twoWithZero() + "起")
            val oldPrice = getView<TextView>(R.id.old_price)
            // The chartered price is charteredFee × (charterNum − 1), formatted by twoWithZero.
            // For example, a fee of 50 with charterNum 7 gives 300. The unit label and the old
            // price are hidden in this mode.
            if (mFromType.isChater()) {
                oldPrice.gone()

                //包车价格
                setVisible(R.id.unit, false)
                setDdText(
                    R.id.price,
                    ((item.charteredFee) * (charterNum - 1)).twoWithZero().toString()
                )
            } else {
                oldPrice.visibility = if (item.calendarPriceFlag == 1) View.VISIBLE else View.GONE
                oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (item.calendarPriceFlag == 1) {
                    setDdText(R.id.price, item.calendarPrice.twoWithZero().toString())
                } else {
                    setDdText(R.id.price, "${item.baseMoney.twoWithZero()}")
                }
            }
            val tvType = getView<TextView>(R.id.tv_type)
            // schedulingName "1" to "3" and any other value choose between a pick-up-period label
            // and a waiting-period label, and pick the tag colours. The tag text itself comes from
            // the global pickTypes lookup.
            when (item.schedulingName) {
                "1" -> {
                    setText(R.id.pickUpTime, "接驾时段　${item.pickUpTime}-${item.startTime}")

                    tvType.setTextColor(color(R.color.color_1dc275))
                    tvType.setBackgroundResource(R.drawable.bg_1dc275_e0fff1_r6_s1)
                }

                "2" -> {
                    setText(R.id.pickUpTime, "候车时段　${item.pickUpTime}-${item.startTime}")

                    tvType.setTextColor(color(R.color.main_bg))
                    tvType.setBackgroundResource(R.drawable.bg_be8fbff_s51c7dd_r6_s1)
                }

                "3" -> {
                    setText(R.id.pickUpTime, "接驾时段　${item.pickUpTime}-${item.startTime}")

                    tvType.setTextColor(color(R.color.ff4040))
                    tvType.setBackgroundResource(R.drawable.bg_ff4040_fff5f5_r6_s1)
                }

                else -> {
                    setText(R.id.pickUpTime, "候车时段　${item.pickUpTime}-${item.startTime}")

                    tvType.setTextColor(color(R.color.color_3287ff))
                    tvType.setBackgroundResource(R.drawable.bg_3287ff_eaf3ff_r6_s1)
                }
            }
            tvType.text = mGlobalInfo.pickTypes.value?.getShowContent(item.schedulingName)
            // Subtracts 2 from scenicNum. For example, 5 shows 3 stops, and 2 or fewer shows the
            // direct-line label.
            setText(
                R.id.point_count,
                if (item.scenicNum > 2) "${item.scenicNum - 2}个停靠站" else "专线直达"
            )

            val flFrom = getView<LinearLayout>(R.id.flFrom)
            val buyFl = getView<TextView>(R.id.buy)
            val llCarTypes = getView<LinearLayout>(R.id.ll_car_types)
            // The car-type row and its arrow are reset on every bind because rows are recycled.
            // Only type 3 turns them back on.
            llCarTypes.gone()
            setVisible(R.id.iv_dispatch_arrow, false)
            if (item.type == 2) {
                if (item.driverCityLineList.isNullOrEmpty()) {
                    setVisible(R.id.count, false)
                } else {
                    setVisible(R.id.count, true)
                    val tvCount = getTextView(R.id.count)
                    // Only the first vehicle is shown. A freeNum above 9 shows a plain
                    // tickets-available text, and 9 or fewer shows the remaining count, for
                    // example "剩余4座". When vehicleType is present it is prefixed with a separator.
                    val freeNum = item.driverCityLineList[0].freeNum
                    val vehicleType = item.driverCityLineList[0].vehicleType
                    if (vehicleType.isNullOrEmpty()) {
                        tvCount.clear()
                        if (freeNum > 9) {
                            tvCount.appendColorSpan("有票", color(R.color.main_bg))
                        } else {
                            tvCount.appendColorSpan("剩余", color(R.color.ff949494))
                            tvCount.appendColorSpan(freeNum.toString(), color(R.color.main_bg))
                            tvCount.appendColorSpan("座", color(R.color.ff949494))
                        }
                    } else {
                        tvCount.text = item.driverCityLineList[0].vehicleType+"丨"
                        if (freeNum > 9) {
                            tvCount.appendColorSpan("有票", color(R.color.main_bg))
                        } else {
                            tvCount.appendColorSpan("剩余", color(R.color.ff949494))
                            tvCount.appendColorSpan(freeNum.toString(), color(R.color.main_bg))
                            tvCount.appendColorSpan("座", color(R.color.ff949494))
                        }
                    }

                }
                buyFl.visible()
                flFrom.gone()
                buyFl.setOnRepeatClickListener(click = DispatchItemClickListener(item, this@LineAct))
            } else if (item.type == 3) {
                buyFl.visible()
                flFrom.gone()
                // A dispatchFreeNum of 0 hides the seat count. Otherwise the same above-9 rule as
                // for type 2 applies.
                if (item.dispatchFreeNum == 0) {
                    setVisible(R.id.count, false)
                } else {
                    setVisible(R.id.count, true)
                    val num = item.dispatchFreeNum
                    val tvCount = getTextView(R.id.count)
                    tvCount.clear()
                    if (num > 9) {
                        tvCount.appendColorSpan("有票", color(R.color.main_bg))
                    } else {
                        tvCount.appendColorSpan("剩余", color(R.color.ff949494))
                        tvCount.appendColorSpan(num.toString(), color(R.color.main_bg))
                        tvCount.appendColorSpan("座", color(R.color.ff949494))
                    }
                }

                // The first car type is always shown. The arrow and the hint pop are added only
                // when there is more than one car type.
                if (!item.carTypes.isNullOrEmpty()) {
                    llCarTypes.visible()
                    setText(R.id.car_types, item.carTypes[0])
                }
                if (!item.carTypes.isNullOrEmpty() && item.carTypes.size > 1) {
                    setVisible(R.id.iv_dispatch_arrow, true)
                    setOnClickListener(R.id.ll_car_types, DispatchHintPopClickListener(this@LineAct, item))
                }
                buyFl.setOnRepeatClickListener(click = CustomTimeClick(item, this@LineAct))
            } else {
                flFrom.visible()
                buyFl.gone()
                setVisible(R.id.count, false)
                val tvForm = getView<TextView>(R.id.tv_form)
                val ivForm = getView<ImageView>(R.id.iv_form)
                val xrv = getView<RecyclerView>(R.id.xrv)
                val tvRefresh = getView<TextView>(R.id.tv_refresh)
                // isShow is the row's expanded state, and it switches the header's background,
                // icon and text colour.
                if (item.isShow) {
                    flFrom.setBackgroundResource(R.drawable.bg_be8fbff_sfff_r6_s1)
                    ivForm.setImageResource(R.mipmap.ic_recommend_item_up)
                    tvForm.setTextColor(getColor(R.color.main_bg))
                } else {
                    ivForm.setImageResource(R.mipmap.ic_recommend_item_down)
                    flFrom.setBackgroundResource(R.drawable.bg_main_r_6)
                    tvForm.setTextColor(getColor(R.color.white))
                }
                // Vehicles are shown three at a time. The refresh button appears only when
                // maxCount is above 3, meaning there is more than one page.
                if (item.driverCityLineList != null && item.driverCityLineList.size > 0) {
                    if (item.isShow) {
                        xrv.visible()
                        tvRefresh.visibility = if (item.maxCount > 3) View.VISIBLE else View.GONE
                        // Each refresh moves to the next page. refreshDriverCityLine sends offset
                        // × 3 as the item offset.
                        tvRefresh.setOnRepeatClickListener {
                            refreshPosition = position
                            item.offset = item.offset + 1
                            refreshDriverCityLine()
                        }
                    } else {
                        xrv.gone()
                        tvRefresh.gone()
                    }
                    xrv.vertical().bindData<RecommendTripDetailDriver>(
                        item.driverCityLineList,
                        R.layout.item_recommend_item_driver,
                        RecommendDriverBinder(this@LineAct, item)
                    )
                } else {
                    xrv.gone()
                    tvRefresh.gone()
                }

                // Expanding records the row and fetches the next vehicle page. Collapsing sets
                // offset to -1, so the next expand raises it to 0 and the request starts again at
                // the first page. The row is redrawn through notifyItemChanged.
                flFrom.setOnClickListener {
                    if (!item.isShow) {
                        refreshPosition = position
                        item.offset = item.offset + 1
                        refreshDriverCityLine()
                    } else {
                        item.offset = -1
                    }
                    item.isShow = !item.isShow
                    mBinding.rv.adapter?.notifyItemChanged(position)
                }
            }
            setOnClickListener(R.id.point_count, RecommendPointClick(item, this@LineAct, position))
        } }
    }


    /**
     * Index into lists of the row whose vehicles are being fetched. Both refreshDriverCityLine and
     * its observer read it, so only one row's request is tracked at a time.
     */
    internal var refreshPosition = 0

    /**
     * Wires every control that changes the query. These are the event-bus route picks, the swap
     * button, the two area pickers, the time, point and seat filters, the waitlist button and
     * load-more. Each path ends in loadData or reLoadData, so the list always reflects the shared
     * filter fields.
     */
    private fun initViews() {


        // A start-city pick replaces the start fields, clears the point filter, redraws the
        // header, reloads points and the list, and re-checks coupons because the start code
        // affects them.
        LiveEventBus.get<Map<String, String?>>("choose_start_city").observe(this) {
            startCode = it["cityCode"]
            startCityName = it["startCity"]
            startAreaCode = it["startArea"]
            startAreaName = it["startAreaName"]
            startPoint = ""
            endPoint = ""
            reLoadData()
            getCoupon()
        }
        // This event carries both the start and the end, so every route field is overwritten,
        // including those the user did not change.
        LiveEventBus.get<Map<String, String?>>("choose_end_city").observe(this) {
            startCode = it["startCityCode"]
            startCityName = it["startCity"]
            startAreaCode = it["startArea"]
            startAreaName = it["startAreaName"]
            endCode = it["endCityCode"]
            endCityName = it["endCity"]
            endAreaCode = it["endArea"]
            endAreaName = it["endAreaName"]
            startPoint = ""
            endPoint = ""
            reLoadData()
            getCoupon()
        }

        // In these cases the rotating swap button is hidden and the static turn2 is shown instead.
        // The same conditions make the click handler below return early.
        if (mFromType.isChoose() || mFromType.isChater() || mFromType.isSearch() || mFromType.isRebook() || startCityName == null || endCityName == null || (lineId != 0L && backLineId == 0L)
        ) {

            mBinding.turn.invisible()
            mBinding.turn2.visible()
        } else {
            mBinding.turn2.gone()
            mBinding.turn.visible()
        }
        mBinding.turn.setOnRepeatClickListener {

            if ((mFromType.isChoose() || mFromType.isChater() || mFromType.isSearch()) || (lineId != 0L && backLineId == 0L)) {
                return@setOnRepeatClickListener
            }
            // Rebooked orders cannot change route, so the user gets a toast instead.
            if (mFromType.isRebook()) {
                toast("改签订单无法修改上下车点")
                return@setOnRepeatClickListener
            }
            if (startCityName == null || endCityName == null) {
                return@setOnRepeatClickListener
            }

            // mOddCount starts at 1 and grows by one on every swap. mOddCount.isOdd() selects
            // mFastData's forward fields, and otherwise its back* fields. loadData and
            // loadStartEndPoint use the same test to pick lineIdList or backLineIdList, so list
            // and points stay in step.
            mOddCount = mOddCount + 1

            // Fast mode does not swap fields. It loads the forward or the back fields of mFastData
            // according to mOddCount's parity.
            if (mFromType.isFast()) {
                if (mOddCount.isOdd()) {
                    startCode = mFastData.startCity
                    startCityName = mFastData.startCityName
                    startAreaCode = mFastData.startCounty
                    startAreaName = mFastData.startCountyName

                    endCode = mFastData.endCity
                    endCityName = mFastData.endCityName
                    endAreaCode = mFastData.endCounty
                    endAreaName = mFastData.endCountyName
                } else {
                    startCode = mFastData.backStartCity
                    startCityName = mFastData.backStartCityName
                    startAreaCode = mFastData.backStartCounty
                    startAreaName = mFastData.backStartCountyName

                    endCode = mFastData.backEndCity
                    endCityName = mFastData.backEndCityName
                    endAreaCode = mFastData.backEndCounty
                    endAreaName = mFastData.backEndCountyName
                }

            } else if (mFromType.isAd()) {
                // In Ad mode a swap is possible only with both a forward and a back line. It flips
                // isBack, which switches initCity, the point query and loadData between the two
                // sets of fields, and it exchanges the two back area names.
                if (lineId != 0L && backLineId != 0L) {
                    if (backStartCode == null || backEndCode == null) return@setOnRepeatClickListener
                    isBack = !isBack
                    val temp = backStartAreaName
                    backStartAreaName = backEndAreaName
                    backEndAreaName = temp
                } else {
                    return@setOnRepeatClickListener
                }
            } else {
                // In the other modes each start value is exchanged with its end value: city name,
                // code, area code and area name.
                var temp = endCityName
                endCityName = startCityName
                startCityName = temp!!

                temp = endCode
                endCode = startCode
                startCode = temp!!

                temp = endAreaCode
                endAreaCode = startAreaCode
                startAreaCode = temp

                temp = endAreaName
                endAreaName = startAreaName
                startAreaName = temp
            }


            // A 500 ms full turn of the swap icon gives visual feedback. The data reload that
            // follows does not wait for it.
            val animator = ObjectAnimator.ofFloat(mBinding.turn, "rotation", 0f, 360f)
            animator.duration = 500  // 设置动画时长
            animator.start()

            //清空上下车点,因为更换了城市就需要重新加载数据
            startPoint = ""
            endPoint = ""
            // The pop holds the old selection state, so dropping it forces a fresh pop on the next
            // open.
            mPointPop = null

            reLoadData()
            getCoupon()
        }
        //出发地点
        mBinding.tvStartArea.setOnRepeatClickListener {

            // Area picking is blocked in the fixed-route modes, and rebooked orders get a toast
            // instead.
            if (mFromType.isChoose() || mFromType.isChater() || mFromType.isAd() || mFromType.isFast()
            ) {
                return@setOnRepeatClickListener
            }
            if (mFromType.isRebook()) {
                toast("改签订单无法修改上下车点")
                return@setOnRepeatClickListener
            }
            // selType 2 opens the intercity picker. An area code is passed as a Long only when it
            // is non-empty: "440300" gives 440300, and an empty or null code gives null.
            if (selType == 2) {
                val startEndCityDTO = StartEndCityDTO()
                startEndCityDTO.cityName = startCityName
                startEndCityDTO.cityCode = startCode
                startEndCityDTO.startName = startAreaName
                startEndCityDTO.startAdCode = startAreaCode?.takeIf { it.isNotEmpty() }?.toLong()
                SelectStartEndAct.selectIntercitStartForLine(this, startEndCityDTO)
            } else {
                val startEndCityDTO = StartEndCityDTO()
                startEndCityDTO.cityName = startCityName
                startEndCityDTO.cityCode = startCode
                startEndCityDTO.startName = startAreaName
                startEndCityDTO.startAdCode = startAreaCode?.takeIf { it.isNotEmpty() }?.toLong()
                SelectStartEndAct.selectStartForLine(this, startEndCityDTO)
            }
        }
        //到达地点
        mBinding.tvEndArea.setOnRepeatClickListener {

            if (mFromType.isChoose() || mFromType.isChater() || mFromType.isAd() || mFromType.isFast()
            ) {
                return@setOnRepeatClickListener
            }
            if (mFromType.isRebook()) {
                toast("改签订单无法修改上下车点")
                return@setOnRepeatClickListener
            }
            // The end picker also receives the current start, so both ends of the route are
            // available to it.
            if (selType == 2) {
                val startEndCityDTO = StartEndCityDTO()
                startEndCityDTO.cityName = startCityName
                startEndCityDTO.cityCode = startCode
                startEndCityDTO.startName = startAreaName
                startEndCityDTO.startAdCode = startAreaCode?.takeIf { it.isNotEmpty() }?.toLong()
                val endCityDTO = StartEndCityDTO()
                endCityDTO.cityName = endCityName
                endCityDTO.cityCode = endCode
                endCityDTO.endName = endAreaName
                endCityDTO.endAdCode = endAreaCode?.takeIf { it.isNotEmpty() }?.toLong()
                SelectStartEndAct.selectIntercitEndForLine(this, startEndCityDTO, endCityDTO)
            } else {
                val startEndCityDTO = StartEndCityDTO()
                startEndCityDTO.cityName = startCityName
                startEndCityDTO.cityCode = startCode
                startEndCityDTO.startName = startAreaName
                startEndCityDTO.startAdCode = startAreaCode?.takeIf { it.isNotEmpty() }?.toLong()
                val endCityDTO = StartEndCityDTO()
                endCityDTO.cityName = endCityName
                endCityDTO.cityCode = endCode
                endCityDTO.endName = endAreaName
                endCityDTO.endAdCode = endAreaCode?.takeIf { it.isNotEmpty() }?.toLong()
                SelectStartEndAct.selectEndForLine(this, startEndCityDTO, endCityDTO)
            }
        }


        //时间筛选
        mBinding.tvFilterTime.setOnClickListener {
            showFilterPop()
        }
        // The time pop's binding and grids are set up here once. Its labels come from
        // mLanguageData, which setLanguage has already loaded.
        mPopRecommendLineTimeFilterBinding = getDataBinding(R.layout.pop_recommend_line_time_filter)
        mPopRecommendLineTimeFilterBinding!!.tvTitle.text =
            mLanguageData.classes?.selectDepartureArrivalTime.orDefault("选择发车/到达时间")
        mPopRecommendLineTimeFilterBinding!!.tvContent.text =
            mLanguageData.classes?.selectDepartureArrivalTimePrompt.orDefault("选择发车/到达时间，快速购票")
        mPopRecommendLineTimeFilterBinding!!.tvTagTime.text =
            mLanguageData.classes?.startDate.orDefault("出发时间")
        mPopRecommendLineTimeFilterBinding!!.tvTagTime2.text =
            mLanguageData.classes?.endDate.orDefault("到达时间")
        filterStartTimes[0] = mLanguageData.classes?.limitation.orDefault("不限")
        filterEndTimes[0] = mLanguageData.classes?.limitation.orDefault("不限")
        mPopRecommendLineTimeFilterBinding!!.xrv.run {
            vertical(3).bindData<String>(
                filterStartTimes,
                R.layout.item_line_filter_time
            ) { holder, itemModel1, position1 ->
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = itemModel1
                // The cell at tempStart is highlighted, and a tap moves the highlight by rebinding
                // the whole grid. The end-time grid below works the same way with tempEnd.
                if (position1 == tempStart) {
                    tvContent.setBackgroundColor(Color.parseColor("#51c7dd"))
                    tvContent.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvContent.setBackgroundColor(Color.parseColor("#eff1f4"))
                    tvContent.setTextColor(Color.parseColor("#494949"))
                }
                tvContent.setOnClickListener {
                    tempStart = position1
                    mPopRecommendLineTimeFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
                }
            }
        }
        mPopRecommendLineTimeFilterBinding!!.xrv2.run {
            vertical(3).bindData<String>(
                filterEndTimes,
                R.layout.item_line_filter_time
            ) { holder, itemModel1, position1 ->
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = itemModel1
                if (position1 == tempEnd) {
                    tvContent.setBackgroundColor(Color.parseColor("#51c7dd"))
                    tvContent.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvContent.setBackgroundColor(Color.parseColor("#eff1f4"))
                    tvContent.setTextColor(Color.parseColor("#494949"))
                }
                tvContent.setOnClickListener {
                    tempEnd = position1
                    mPopRecommendLineTimeFilterBinding!!.xrv2.adapter?.notifyDataSetChanged()
                }
            }
        }
        mPopRecommendLineTimeFilterBinding!!.flClose.setOnClickListener {
            mTimePop.dismiss()
        }
        // Confirming copies the pending choices into the applied fields and reloads from page 0.
        mPopRecommendLineTimeFilterBinding!!.btnNext.setOnClickListener {
            mTimePop.dismiss()
            timeIntervalStart = tempStart
            timeIntervalEnd = tempEnd
            loadData(4)
        }
        // Clearing resets both pending choices to slot 0, meaning no limit, and only redraws the
        // grids. Nothing is applied until confirm is tapped.
        mPopRecommendLineTimeFilterBinding!!.btnClear.setOnClickListener {
            tempStart = 0
            tempEnd = 0
            mPopRecommendLineTimeFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
            mPopRecommendLineTimeFilterBinding!!.xrv2.adapter?.notifyDataSetChanged()
        }
        //上下车点
        mBinding.tvPosition.setOnClickListener {
            // Outside Choose and Ad mode a destination code is required first. In every mode the
            // pop opens only after at least one list of points has loaded.
            if (!mFromType.isChoose() && !mFromType.isAd()) {
                if (endCode.isNullOrEmpty() && endAreaCode.isNullOrEmpty()) {
                    toast("请先选择目的地城市")
                    return@setOnClickListener
                }

            }
            if (startPoints.isEmpty() && endPoints.isEmpty()) {
                toast("未获取上下车点，请检查起始点")
                return@setOnClickListener
            }
            showFilterPointPop()
        }
        //座位类型筛选
        mBinding.tvNumCar.setOnClickListener {
            showFilterSeatPop()
        }
        // The waitlist button is hidden for these modes.
        if (mFromType.isChoose() || mFromType.isRebook() || mFromType.isAd()) {
            mBinding.tvAlternate.gone()
            mBinding.tvAlternateLine.gone()
        }
        //候补
        mBinding.tvAlternate.setOnRepeatClickListener {
            loadAlternateData()
        }

        // Load-more increments the page before calling loadData with isLoadmore true, so loadData
        // keeps the page instead of resetting it to 0.
        mBinding.contentView.setOnLoadMoreListener {
            ++mViewModel.mCurrentPage
            loadData(1, true)
        }
    }

    /**
     * 重新加载数据
     */
    private fun reLoadData() {
        // The header is redrawn first, then points and the list are fetched for the new route,
        // with both requests using the current mDate.
        initCity()
        loadStartEndPoint()
        loadData(5)
    }

    /**
     * Restores the applied choices into the pending ones, so that closing the pop without
     * confirming discards any taps.
     */
    private fun showFilterPop() {
        //打开时恢复
        tempStart = timeIntervalStart
        tempEnd = timeIntervalEnd
        if (!::mTimePop.isInitialized) {
            mTimePop =
                getBottomPop(mPopRecommendLineTimeFilterBinding!!)
        }
        mPopRecommendLineTimeFilterBinding!!.xrv.adapter?.notifyDataSetChanged()
        mPopRecommendLineTimeFilterBinding!!.xrv2.adapter?.notifyDataSetChanged()
        mTimePop.showPopupWindow()
    }

    /**
     * The fetched coupons as a banner; a tap on one opens its welfare page and closes the pop.
     */
    private fun showCouponPop(coupons: List<LineCouponData>) {
        mCouponPopBinding = getDataBinding<PopLineCouponBinding>(R.layout.pop_line_coupon)
        mCouponPop = createCenterPop(mCouponPopBinding!!)
        mCouponPopBinding!!.banner.setAdapter(LineCouponAdapter(this, coupons, 10) { mCouponPop?.dismiss() })
        mCouponPopBinding!!.close.setOnClickListener { mCouponPop?.dismiss() }
        mCouponPop?.showPopupWindow()
    }

    /**
     * The pop gets the live point lists. The last flag is true for Ad and Choose modes. Its
     * callback stores the chosen names and reloads from page 0.
     */
    private fun showFilterPointPop() {
        if (mPointPop == null) {
            mPointPop =
                RecommendFilterPointPop(
                    this,
                    startPoints,
                    endPoints,
                    mFromType.isAd() || mFromType.isChoose()
                ) { sPoint, ePoint ->
                    startPoint = sPoint
                    endPoint = ePoint
                    loadData(6)
                }
        }
        mPointPop?.showPopupWindow()
    }

    /**
     * The pop starts from the current charter state. The charter type passed is 1 in Chater mode
     * and rebookChareterType otherwise. Its callback overwrites passengerNum, charter and seatNum
     * and then reloads.
     */
    private fun showFilterSeatPop() {
                if (mSeatPop == null) {
                    mSeatPop =
                        RecommendFilterSeatPop(
                            this,
                            seats,
                            1,
                            charter == 1,
                            if (mFromType.isChater()) 1 else rebookChareterType,
                            charterNum,
                            selType
                        ) { passengerNum, charter, seatNum ->
                            this.passengerNum = passengerNum
                            this.charter = if (charter) 1 else 0
                            this.seatNum = seatNum
                            loadData(7)
                        }
                }
        mSeatPop?.showPopupWindow()
    }

    /**
     * Starts at 1, so the first Fast load uses the forward line ids.
     */
    var mOddCount = 1
    /**
     * Resets to page 0 unless this is a load-more, and clears the no-more footer on page 0.
     * Choose, Ad and Chater modes query one line, either backLineId or lineId according to isBack.
     * Fast mode queries its id list. All other modes search by area codes, or by extension phone
     * and lineId when extensionPhone is set. The index argument is only logged.
     */
    fun loadData(index: Int, isLoadmore: Boolean = false) {
        Log.e("RecommendTripAct_index", index.toString())
        if (!isLoadmore) {
            mViewModel.mCurrentPage = 0
        }
        if (mViewModel.mCurrentPage == 0) {
            mBinding.contentView.resetNoMoreData()
        }

        if (mFromType.isChoose() || mFromType.isAd() || mFromType.isChater()) {
            val params = hashMapOf<String, Any>()
            getFromChooseLineParams(params, 0)
            showLoading()
            mViewModel.getFromChooseLineList(if (isBack) backLineId else lineId, params)
        } else {
            if (mFromType.isFast()) {//极速班
                val params = hashMapOf<String, Any>()
                getParams(params)
                val lineIds = arrayListOf<Long>()
                if (mOddCount.isOdd()) {
                    lineIds.addAll(mFastData.lineIdList)
                } else {
                    lineIds.addAll(mFastData.backLineIdList)
                }
                // The Fast query is defined by its line ids, so the area codes added by getParams
                // are removed.
                params.remove("startAdCode")
                params.remove("endAdCode")
                showLoading()
                mViewModel.getSpecialByLineIdList(lineIds, params)

            } else {
                val params = hashMapOf<String, Any>()
                getParams(params)
                // Only a positive selType is sent as lineInterCityType, so an absent extra (-1)
                // leaves the param out.
                val selType = intent.getIntExtra("selType", -1)
                if (selType > 0) {
                    params["lineInterCityType"] = selType
                }
                showLoading()
                if (extensionPhone.isNullOrEmpty()) {
                    mViewModel.getLineList(params)
                } else {
                    params["extensionPhone"] = extensionPhone!!
                    params["lineId"] = lineId
                    mViewModel.getExtensionLineList(params)
                }

            }
        }
    }


    /**
     * The waitlist query always asks for the first 20 results. Its result opens an AlternatePop in
     * the listAlternateData observer.
     */
    fun loadAlternateData() {
        val params = hashMapOf<String, Any>()
        showLoading()
        getAlternateParams(params)
        val selType = intent.getIntExtra("selType", -1)
        if (selType > 0) {
            params["lineInterCityType"] = selType
        }
        mViewModel.getAlternateLineList(params)
    }

    /**
     * Unlike getParams, this ignores the time, seat and point filters, fixes offset 0 and limit
     * 20, and marks the query as a waitlist with alternateFlag "1".
     */
    private fun getAlternateParams(map: HashMap<String, Any>) {
        map["startAdCode"] = if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
        map["endAdCode"] = if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
        map["startDate"] = mDate.toDateString("yyyy-MM-dd")
        // Today is detected by the day label. For today the range starts now, so at 14:30 it is
        // "14:30-23:59". Other days get the whole day.
        if (mDate.toDateString().getDayDesc() == "今天") {
            map["startRangeTime"] =
                "${System.currentTimeMillis().toDateString("HH:mm")}-23:59"
        } else {
            map["startRangeTime"] = "00:00-23:59"
        }
        map["pointSearchFlag"] = false
        map["alternateFlag"] = "1"//0=不是候补，1=是候补
        map["realNameFlag"] = if (realeNameFlag != -1) realeNameFlag.toString() else ""
        map["offset"] = 0
        map["limit"] = 20
        map["subOffset"] = 0
        map["subLimit"] = 3
        // Line ids from the intent are decoded from JSON, and lineId is appended when it is
        // non-zero and missing. For example, [3, 5] with lineId 7 gives [3, 5, 7], while lineId 5
        // leaves [3, 5]. Without the extra, only a non-zero lineId is sent.
        val string = intent.getStringExtra("lineIds")
        if (string.isNullOrEmpty()) {
            if (lineId != 0L) {
                val li = arrayListOf<Long>()
                li.add(lineId)
                map["lineIds"] = li
            }
        } else {
            val gsonToList = string.toBean<MutableList<Long>>()
            if (lineId != 0L && !gsonToList.contains(lineId)) {
                gsonToList.add(lineId)
            }
            map["lineIds"] = gsonToList
        }
    }


    /**
     * 获取过滤参数
     */
    private fun getParams(map: HashMap<String, Any>) {
        // The area code is preferred over the city code, and an empty string is sent when both are
        // missing.
        map["startAdCode"] = if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
        map["endAdCode"] = if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
        //开始时间
        map["startDate"] = mDate.toDateString("yyyy-MM-dd")
        // A chosen slot is sent as its label, with "17:00-24:00" rewritten to "17:00-23:59". With
        // no slot, today is limited to the times from now on, and other days send no start range.
        if (timeIntervalStart > 0) {
            map["startRangeTime"] =
                if (filterStartTimes[timeIntervalStart] == "17:00-24:00") "17:00-23:59" else filterStartTimes[timeIntervalStart]
        } else {
            if (isToday(mDate)) {
                map["startRangeTime"] = "${System.currentTimeMillis().toDateString("HH:mm")}-23:59"
            }
        }
        if (timeIntervalEnd > 0) {
            map["arrivalRangeTime"] =
                if (filterEndTimes[timeIntervalEnd] == "17:00-24:00") "17:00-23:59" else filterEndTimes[timeIntervalEnd]
        }
        map["pointSearchFlag"] = false
        map["alternateFlag"] = "0"//0=不是候补，1=是候补
        map["realNameFlag"] = if (realeNameFlag != -1) realeNameFlag.toString() else ""
        if (!TextUtils.isEmpty(seatNum)) {
            map["seatNum"] = seatNum
        }
        if (passengerNum > -1) {
            map["passengerNum"] = passengerNum
        }
        // Chater mode or charter > 0 sends charteredState as the string "1".
        // getFromChooseLineParams sends it as the number 1.
        if (mFromType.isChater() || charter > 0) {
            map["charteredState"] = "1"
        }

        // A rebook query adds type 1.
        if (mFromType.isRebook()) {
            map["type"] = 1
        }

        // offset is the page number itself, not an item count. limit is the view model's page
        // size.
        map["offset"] = mViewModel.mCurrentPage
        //每页多少
        map["limit"] = mViewModel.mPageSize
        //子班次
        map["subOffset"] = 0
        //子班次页每页多少子班次
        map["subLimit"] = 3
        val pointSearchFlag = startPoint.isNotEmpty() || endPoint.isNotEmpty()
        map["pointSearchFlag"] = pointSearchFlag
        if (pointSearchFlag) {
            map["startPointName"] = startPoint
            map["endPointName"] = endPoint
        } else {
            map["startPointName"] = startPoint
            map["endPointName"] = endPoint
        }

        val string = intent.getStringExtra("lineIds")
        if (string.isNullOrEmpty()) {
            if (lineId != 0L) {
                val li = arrayListOf<Long>()
                li.add(lineId)
                map["lineIds"] = li
            }
        } else {
            val gsonToList = string.toBean<MutableList<Long>>()
            if (lineId != 0L && !gsonToList.contains(lineId)) {
                gsonToList.add(lineId)
            }
            map["lineIds"] = gsonToList
        }
    }

    /**
     * Used by the single-line modes. It carries the same time, seat, chartered, paging and point
     * filters as getParams but no area codes, lineIds, realNameFlag or alternateFlag, because the
     * line id goes into the request separately.
     */
    private fun getFromChooseLineParams(map: HashMap<String, Any>, from: Int) {
        //开始时间
        map["startDate"] = mDate.toDateString("yyyy-MM-dd")
        if (timeIntervalStart > 0) {
            map["startRangeTime"] =
                if (filterStartTimes[timeIntervalStart] == "17:00-24:00") "17:00-23:59" else filterStartTimes[timeIntervalStart]
        } else {
            if (isToday(mDate)) {
                map["startRangeTime"] = "${System.currentTimeMillis().toDateString("HH:mm")}-23:59"
            }
        }
        if (timeIntervalEnd > 0) {
            map["arrivalRangeTime"] =
                if (filterEndTimes[timeIntervalEnd] == "17:00-24:00") "17:00-23:59" else filterEndTimes[timeIntervalEnd]
        }
        map["pointSearchFlag"] = false
        if (seatNum != "") {
            map["seatNum"] = seatNum
        }
        if (passengerNum > -1) {
            map["passengerNum"] = passengerNum
        }
        map["offset"] = mViewModel.mCurrentPage
        //每页多少
        map["limit"] = mViewModel.mPageSize
        if (mFromType.isChater() || charter > 0) {
            map["charteredState"] = 1
        }
        val pointSearchFlag = startPoint.isNotEmpty() || endPoint.isNotEmpty()
        map["pointSearchFlag"] = pointSearchFlag
        if (pointSearchFlag) {
            map["startPointName"] = startPoint
            map["endPointName"] = endPoint
        } else {
            map["startPointName"] = startPoint
            map["endPointName"] = endPoint
        }
    }


    /**
     * Fast mode asks for points by the line-id list that matches mOddCount's parity. Ad mode
     * builds codes from the back* fields when isBack is true. The final branch covers every mode
     * except Fast, Ad and Choose. Choose sends no request here, and its points are taken from the
     * first listed trip in the listData observer.
     */
    private fun loadStartEndPoint() {

        if (mFromType.isFast()) {
            val lineIds = arrayListOf<Long>()
            if (mOddCount.isOdd()) {
                lineIds.addAll(mFastData.lineIdList)
            } else {
                lineIds.addAll(mFastData.backLineIdList)
            }
            mViewModel.getSpecialPointFilterParamsByOdLineIds(lineIds)
        } else if (mFromType.isAd()) {
            val params = hashMapOf<String, Any>()
            params["startAdCode"] = if (isBack) {
                if (backStartAreaCode.isNullOrEmpty()) {
                    backStartCode ?: ""
                } else {
                    backStartAreaCode!!
                }
            } else {
                if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
            }
            params["endAdCode"] = if (isBack) {
                if (backEndAreaCode.isNullOrEmpty()) {
                    backEndCode ?: ""
                } else {
                    backEndAreaCode!!
                }
            } else {
                if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
            }
            params["startDate"] = mDate.toDateString("yyyy-MM-dd").toString()
            val selType = intent.getIntExtra("selType", -1)
            if (selType > 0) {
                params["lineInterCityType"] = selType
            }
            mViewModel.getPointList(params)

        } else if (!(mFromType.isAd() || mFromType.isChoose())) {
            val params = hashMapOf<String, Any>()
            params["startAdCode"] = if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
            params["endAdCode"] = if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!
            params["startDate"] = mDate.toDateString("yyyy-MM-dd").toString()
            val selType = intent.getIntExtra("selType", -1)
            if (selType > 0) {
                params["lineInterCityType"] = selType
            }
            if (extensionPhone.isNullOrEmpty()) {
                mViewModel.getPointList(params)
            } else {
                params["extensionPhone"] = extensionPhone!!
                mViewModel.getExtensionPointList(params)
            }
        }
    }

    /**
     * 加载车辆信息
     */
    internal fun refreshDriverCityLine() {
        val recommendTripDetail = lists[refreshPosition]
        if (recommendTripDetail.driverCityLineList.isNullOrEmpty()) {
            recommendTripDetail.driverCityLineList = arrayListOf()
        }
        recommendTripDetail.driverCityLineList.clear()
        mViewModel.getDriverCityLinesForSingleCustomTime(
            recommendTripDetail.lineId,
            hashMapOf<String, Any>().apply {
                put(
                    "startAdCode",
                    if (startAreaCode.isNullOrEmpty()) startCode ?: "" else startAreaCode!!
                )
                put("endAdCode", if (endAreaCode.isNullOrEmpty()) endCode ?: "" else endAreaCode!!)
                //开始时间
                put("startDate", mDate.toDateString("yyyy-MM-dd"))
                if (timeIntervalStart > 0) {
                    put(
                        "startRangeTime",
                        if (filterStartTimes[timeIntervalStart] == "17:00-24:00") "17:00-23:59" else filterStartTimes[timeIntervalStart]
                    )
                }
                if (timeIntervalEnd > 0) {
                    put(
                        "arrivalRangeTime",
                        if (filterEndTimes[timeIntervalEnd] == "17:00-24:00") "17:00-23:59" else filterEndTimes[timeIntervalEnd]
                    )
                }
                put("alternateFlag", "1")
                if (seatNum != "") {
                    put("seatNum", seatNum)
                }
                if (passengerNum > -1) {
                    put("passengerNum", passengerNum)
                }
                put("charteredState", if (mFromType.isChater() || charter > 0) "1" else "0")
                put("offset", recommendTripDetail.offset * 3)
                put("startTime", recommendTripDetail.startTime)
                put("limit", 3)
                showLoading()
            }
        )
    }


    /**
     * Each observer writes into the shared lists and then refreshes the view that shows them.
     * Loading is dismissed on both success and error.
     */
    override fun initObserve() {
        mViewModel.run {
            listData.observe(
                this@LineAct
            ) {
                dismissLoading()

                // Page 0 replaces the list, stops the refresh indicator and scrolls back to the
                // top.
                if (mViewModel.mCurrentPage == 0) {
                    lists.clear()
                    mBinding.contentView.finishRefresh()
                    mBinding.rv.adapter?.notifyDataSetChanged()
                    mBinding.rv.post { mBinding.rv.scrollToPosition(0) }
                }
                // An empty first page shows the empty state, with its text and icon from the
                // global emptyData. An empty later page keeps the rows and marks the footer as
                // having no more data.
                if (it.specialLineOdInfoList.isNullOrEmpty()) {
                    if (mViewModel.mCurrentPage == 0) {
                        mBinding.statusView.showEmpty()
                        val emptyData = mGlobalInfo.emptyData.value
                        emptyData?.let { data ->
                            val textView = mBinding.statusView.findViewById<TextView>(R.id.tvEmpty)!!
                            textView.text =
                                mLanguageData.classes?.noData.orDefault(data.remark ?: "")
                            val image = mBinding.statusView.findViewById<ImageView>(R.id.ivEmpty)!!
                            image.loadImage(data.iconPath)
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
                    // Ad and Choose modes have no point request, so their point lists are copied
                    // from the first trip whenever a page arrives.
                    if (lists.isNotEmpty() && (mFromType.isAd() || mFromType.isChoose())) {
                        startPoints.clear()
                        endPoints.clear()
                        startPoints.addAll(lists[0].startPoint)
                        endPoints.addAll(lists[0].endPoint)
                    }
                    mBinding.rv.adapter?.notifyDataSetChanged()
                    mBinding.statusView.showContent()
                }
            }
            listAlternateData.observe(
                this@LineAct
            ) {
                dismissLoading()
                // The pop is shown for every result. When the result is empty, it shows the empty
                // text and the global empty icon.
                val binding = AlternatePop(this@LineAct, mGlobalInfo, it.specialLineOdInfoList, AlternatePopBinder(this@LineAct)).showPop()
                if (it.specialLineOdInfoList.isNullOrEmpty()) {
                    binding.statusView.showEmpty()

                    val emptyData = mGlobalInfo.emptyData.value
                    emptyData?.let { data ->
                        val textView = binding.statusView.findViewById<TextView>(R.id.tvEmpty)!!
                        textView.text =
                            mLanguageData.classes?.reserveTicketNoDataPrompt.orDefault("暂无可候补班次")
                        val image = binding.statusView.findViewById<ImageView>(R.id.ivEmpty)!!
                        image.loadImage(data.iconPath)
                    }


                } else {
                    binding.contentView.updateData(it.specialLineOdInfoList)
                    binding.statusView.showContent()
                }
            }


            //上下车点
            this.getPointList.observe(this@LineAct, Observer {
                // The lists are cleared and refilled in place, so the point pop, which holds these
                // same instances, sees the new points after notifyAdapterData.
                startPoints.clear()
                endPoints.clear()
                if (it != null) {
                    it.startPoint?.let { start ->
                        startPoints.addAll(start)
                    }
                }
                if (it != null) {
                    it.endPoint?.let { end ->
                        endPoints.addAll(end)
                    }
                }
                mPointPop?.notifyAdapterData(startPoints, endPoints)
            })
            //座位数
            mViewModel.seatData.observe(this@LineAct, Observer {
                // The seat map becomes a list sorted by numeric key. For example, keys "9", "5",
                // "7" give 5, 7, 9. Every key must parse as an Int.
                if (it != null) {
                    seats.clear()
                    for ((k, v) in it) {
                        seats.add(RecommendSeatData(k, v))
                    }
                    if (seats.size > 1) {
                        seats.sortBy { it.key.toInt() }
                    }
                }
            })
            // On a non-empty page, count becomes maxCount and the page is appended to the row.
            // When no vehicles come back, offset is reset to 0. If count is still above 0, the
            // user has paged past the end, so the first page is fetched again. With count 7,
            // offsets 0 to 2 return items and offset 3 wraps back. A count of 0 means no vehicles
            // are left, so the whole route reloads.
            mViewModel.getDriverCityLinesForSingleCustomTime.observe(
                this@LineAct
            ) {
                val recommendTripDetail = lists[refreshPosition]
                if (it != null && !it.driverCityLines.isNullOrEmpty()) {
                    recommendTripDetail.maxCount = it.count
                    recommendTripDetail.driverCityLineList.addAll(it.driverCityLines)
                    mBinding.rv.adapter?.notifyDataSetChanged()
                    dismissLoading()
                } else {//没有更多车辆
                    recommendTripDetail.offset = 0
                    if (it!!.count > 0) {
                        toast("没有更多车辆了")
                        refreshDriverCityLine()
                    } else {//说明车没了，需刷新页面
                        toast("您手慢了，请重新选择车辆或班次")
                        reLoadData()
                    }
                    dismissLoading()
                }
            }
            // An empty or null id list hides the banner. Otherwise the ids go to the coupon
            // lookup.
            mViewModel.getLineIdsByHotSpecialByOdCode.observe(
                this@LineAct
            ) {
                if (!it.isNullOrEmpty()) {
                    mViewModel.selectListByLineIds(it)
                } else {
                    mBinding.rlActivity.gone()
                }
            }
            // A non-empty coupon list shows the banner, and a tap on it opens the coupon pop with
            // that list.
            mViewModel.selectListByLineIds.observe(
                this@LineAct
            ) { coupons ->
                if (!coupons.isNullOrEmpty()) {
                    mBinding.rlActivity.visible()
                    mBinding.rlActivity.setOnRepeatClickListener {
                        showCouponPop(coupons)
                    }
                } else {
                    mBinding.rlActivity.gone()
                }
            }

        }
        // For list and waitlist errors, the only local action is to dismiss the loading indicator.
        observeError(
            arrayOf<StateLiveData<*>>(mViewModel.listData, mViewModel.listAlternateData),
            this@LineAct
        ) {
            dismissLoading()
        }
        // A failed vehicle fetch leaves the row with an empty vehicle list, because
        // refreshDriverCityLine has already cleared it.
        mViewModel.getDriverCityLinesForSingleCustomTime.observeError(this@LineAct) {
            lists[refreshPosition].driverCityLineList.clear()
            mBinding.rv.adapter?.notifyDataSetChanged()
            dismissLoading()
        }
    }

    /**
     * Resets the shared title and turns off isShowCoupon, so getCoupon on a later screen hides the
     * banner until the flag is set to true again.
     */
    override fun onDestroy() {
        mGlobalInfo.lineTitle.postValue(null)
        mGlobalInfo.isShowCoupon.value = false
        super.onDestroy()
    }

    companion object {
        /**
         * Writes every argument under the key initData reads back. Callers must pass a non-null
         * startCode and startCityName, and fastData in Fast mode, because initData asserts them.
         */
        fun start(
            ctx: Context,
            time: Long = 0,
            startCode: String?,
            startCityName: String?,
            startAreaCode: String?,
            startAreaName: String?,
            endCode: String?,
            endCityName: String?,
            endAreaCode: String?,
            endAreaName: String?,
            fromType: ToLineType = ToLineType.Nor,
            realeNameFlag: Int? = -1,
            orderId: Long = 0,
            tripId: Long? = 0,
            rebookNum: Int? = 0,
            rebookChareterType: Int? = 0,
            lineId: Long? = 0,
            lineIds: List<Long>? = null,
            charterNum: Int? = 0,
            fastData: HomeFastData? = null,
            extensionPhone: String? = null,
            backLineId: Long? = 0,
            backStartCode: String? = null,
            backStartCityName: String? = null,
            backStartAreaCode: String? = null,
            backStartAreaName: String? = null,
            backEndCode: String? = null,
            backEndCityName: String? = null,
            backEndAreaCode: String? = null,
            backEndAreaName: String? = null,
            selType: Int = -1,
        ) {
            val intent = Intent(ctx, LineAct::class.java)
            intent.putExtra("time", time)
            intent.putExtra("startCode", startCode)
            intent.putExtra("startCityName", startCityName)
            intent.putExtra("startAreaCode", startAreaCode)
            intent.putExtra("startAreaName", startAreaName)
            intent.putExtra("endCode", endCode)
            intent.putExtra("endCityName", endCityName)
            intent.putExtra("endAreaCode", endAreaCode)
            intent.putExtra("endAreaName", endAreaName)
            intent.putExtra("backStartCode", backStartCode)
            intent.putExtra("backStartCityName", backStartCityName)
            intent.putExtra("backStartAreaCode", backStartAreaCode)
            intent.putExtra("backStartAreaName", backStartAreaName)
            intent.putExtra("backEndCode", backEndCode)
            intent.putExtra("backEndCityName", backEndCityName)
            intent.putExtra("backEndAreaCode", backEndAreaCode)
            intent.putExtra("backEndAreaName", backEndAreaName)
            // The enum is stored by name, and initData restores it with valueOf.
            intent.putExtra("fromType", fromType.name)
            intent.putExtra("orderId", orderId)
            intent.putExtra("tripId", tripId)
            intent.putExtra("realeNameFlag", realeNameFlag)
            intent.putExtra("rebookNum", rebookNum)
            intent.putExtra("rebookChareterType", rebookChareterType)
            intent.putExtra("lineId", lineId)
            intent.putExtra("backLineId", backLineId)
            intent.putExtra("charterNum", charterNum)
            // lineIds travels as JSON and is written only when non-null. getParams and
            // getAlternateParams decode it and merge lineId into it.
            if (lineIds != null) {
                intent.putExtra(
                    "lineIds",
                    lineIds.toJson()
                )
            }
            intent.putExtra("extensionPhone", extensionPhone)
            if (fastData != null) intent.putExtra("fastData", fastData.toJson())
            intent.putExtra("selType", selType) //1 普通 2 城际巴士
            ctx.startActivity(intent)
        }
    }
}

/**
 * These six helpers are plain equality checks on ToLineType. The activity combines them to choose
 * request paths, hide controls and block route changes.
 */
fun ToLineType.isRebook(): Boolean {
    return this == ToLineType.Rebook
}

fun ToLineType.isChoose(): Boolean {
    return this == ToLineType.Choose
}

fun ToLineType.isChater(): Boolean {
    return this == ToLineType.Chater
}

fun ToLineType.isAd(): Boolean {
    return this == ToLineType.Ad
}

fun ToLineType.isFast(): Boolean {
    return this == ToLineType.Fast
}

fun ToLineType.isSearch(): Boolean {
    return this == ToLineType.Search
}
