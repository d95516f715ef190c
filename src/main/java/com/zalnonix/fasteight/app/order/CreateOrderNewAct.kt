/*
 * Builds and submits a ride order for one line trip. It loads the trip, lets the user pick
 * boarding and alighting points, passengers, seats, a car model and a courtesy product, prices the
 * selection on the server, and then creates either a normal order or a substitute order
 * (isAlternate) before opening a payment popup. Almost every user change runs through rePricing,
 * which resets the coupon and price UI and calls pricing; the answer arrives in the pricing
 * observer, which may start coupon lookups through getcouponCount. State lives in activity fields
 * (mData, the two points, mSelectContactList, mSelectSeatData, giftCount, daCount, xiaoCount) that
 * the small action classes in this package read and write directly. mData stays null until
 * onLineDetailsLoaded runs, and most handlers dereference it with !!. Once an order id exists,
 * onResume checks its payment status each time the screen returns.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.amap.api.maps.model.LatLng
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chinaums.pppay.unify.UnifyPayListener
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.unionpay.UPPayAssistEx
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.contact.ContactEditAct
import com.zalnonix.fasteight.app.mine.vip.VipAct
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.mine.welfare.CouponPop
import com.zalnonix.fasteight.app.order.bean.AlternateParams
import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.app.order.bean.fillData
import com.zalnonix.fasteight.app.order.bean.getMemberSeat
import com.zalnonix.fasteight.app.order.bean.reset
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.details.OrderDetailsPricePop
import com.zalnonix.fasteight.app.order.details.OrderPriceDetailsPopData
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.point.SelectOrderPointAct
import com.zalnonix.fasteight.app.order.rebook.RebookHomeAct
import com.zalnonix.fasteight.app.pop.CommentPop
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.databinding.PopCharterChooseCarBinding
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.databinding.PopSelectSeatBinding
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.calculateDistance
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.clearDrawable
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.showRefundPop
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ActManager
import com.zalnonix.fasteight.util.LocationUtils
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * Reads these intent extras: calendarPriceFlag, date, isDispatch, isAlternate, isFromChartered,
 * driverCityLineId and lineId. The companion start writes them.
 */
class CreateOrderNewAct :BaseVMActivity<ActCreateOrderNewBinding,CreateOrderNewVm>(R.layout.act_create_order_new){
    /**
     * Trip details set by onLineDetailsLoaded. Click handlers dereference it with !!, so they rely
     * on the trip having loaded before the user taps.
     */
    var mData: DriverLineDetailsData2? = null

    /**
     * Stop fee returned by getRouteStopPrice for the current pair of points. The seat popup adds
     * it to each selectable seat's shown price.
     */
    var mSiteFee = 0.0

    /**
     * Read from the intent. pricing sends it as a boolean (value == 1) and getSiteFee sends the
     * raw value.
     */
    var mCalendarPriceFlag = 0

    /**
     * When set, initView forces the charter box checked and disabled, and showCharterFail blocks
     * buying if the trip does not satisfy the isBaoche condition.
     */
    var isFromChartered = false

    /**
     * Last pricing result whose actualPrice was above zero. rePricing does not clear it, so it
     * holds the previous result until a new positive price arrives. createOrder refuses to
     * continue while it is null.
     */
    var mPricingData: OrderPricing? = null

    /**
     * rePricing and getcouponCount reset it to null; CouponPricingAction and a forced coupon in
     * onCouponChanged set it. pricing sends its id.
     */
    var mCoupon: CouponData? = null
    /**
     * Trip date from the intent, formatted as yyyy-MM-dd for pricing and getSiteFee, and passed to
     * the dispatch trip lookup.
     */
    var mDate = 0L
    private var allOtherMoney = 0.0

    /**
     * Null until the VIP flag request answers. setGift waits for it, and createOrder reads
     * memberFlagVipFlag from it with !!.
     */
    var mVipFlag: VipFlagData? = null
    /**
     * Set when the gift row sends the user to VipAct; cleared again in onResume.
     */
    var isGotoVip = false

    /**
     * Index into stopTimeData chosen in the stop-time picker.
     */
    var stopTimeIndex = 0
    /**
     * Built only for substitute orders by initStopTimePicker; the stopTime row shows it.
     */
    var stopTimePop: BasePickerView? = null

    /**
     * Contact override written by ChangeContactAction. createOrder falls back to an empty name,
     * and to the phone field, when these are null.
     */
    var changeName: String? = null
    var changePhone: String? = null
    /**
     * From the intent. It loads the trip through getKbDriverTripByCustomId, hides the charter row,
     * queries coupons without a trip id, and makes createOrder take customId and splineId from the
     * intent.
     */
    var isDispatch = false

    /**
     * Child count in counter mode. Together with daCount it is capped at freeNum, or at seatNum -
     * 1 for substitute orders.
     */
    private var xiaoCount = 0
    /**
     * Number of courtesy products to buy. pricing sends it as the product count and createOrder as
     * productPurchasedNum. The gift buttons, passenger changes and the charter box keep it within
     * the limits set in setGift.
     */
    internal var giftCount = 0
    /**
     * From the intent. It switches to the substitute-order flow: createtSubstituteOrder,
     * orderMethod 3, the stop-time picker, no seat popup after picking contacts and no price
     * breakdown.
     */
    internal var isAlternate = false
    /**
     * True when freeNum equals seatNum - 1, that is when every seat except one is free. It is
     * forced to false for lineType 2. Only then is the charter row offered, unless the screen was
     * opened as chartered.
     */
    private var isBaoche = false
    /**
     * Set by onExtensionPricing when extensionId is not zero. While set, the coupon row is hidden
     * and the breakdown labels the discount as an extension discount.
     */
    var mExtensionPric: ExtensionPricData? = null

    /**
     * True when realNameFlag is empty or "1". Passengers are then concrete contacts with ids and
     * names; otherwise the adult and child counters are used.
     */
    private var isRealName = false

    /**
     * Real-name record from the view model or the Real_Success event. VerifyCheckAction needs
     * certificationStatus "1" here before it calls createOrder.
     */
    var mHelpMemberTation: HelpMemberTation? = null

    /**
     * Chosen points. onLineDetailsLoaded picks defaults: the nearest start point in the current
     * city, and the last end point. The point pickers can replace them.
     */
    var mStartPoint: MyPoint? = null
    var mEndPoint: MyPoint? = null

    /**
     * Created on the first showContactPop call and reused after that, so its click handlers are
     * wired only once.
     */
    lateinit var mAddContactPop: BasePopupWindow
    var mAddContactBinding: PopSelectContactBinding? = null

    /**
     * Replaced by every initSeatPop call. It stays null for lineType 2 and until lineType 3 models
     * arrive.
     */
    var mSelectSeatPop: BasePopupWindow? = null
    var mSelectSeatBinding: PopSelectSeatBinding? = null

    /**
     * 是否在白名单
     */
    var mWhiteFlag = false

    /**
     * Built on the first car-row click. Its wheel list is taken from mPopSelCarModelData at that
     * moment.
     */
    lateinit var mPopSelCarModelPop: BasePopupWindow
    var mPopSelCarModelBinding: PopCharterChooseCarBinding? = null

    /**
     * Dismissed in onResume so that returning from a payment app does not leave the popup open.
     */
    var payPop: PayPop? = null

    /**
     * 拼车备注信息
     */
    var remark: String = ResUtils.getString(R.string._tips_comment)

    // 选择上车点后回填地址，并重新计算站点费用与价格
    var mStart: ActivityResultLauncher<Intent> = getActResult {
        // The result must carry a JSON MyPoint under the data extra. The new point replaces the
        // start point and triggers a new stop fee and a new price.
        if(it != null){
            mStartPoint = Gson().fromJson(
                it.data?.getStringExtra("data")!!,
                object : TypeToken<MyPoint?>() {}.type
            )

            // A custom point shows its own pointAddress; a station point shows its locationName.
            mBinding.startName2.text = if(mStartPoint!!.customPoint == null) mStartPoint?.locationName else mStartPoint!!.customPoint?.pointAddress
            mBinding.reStartName.visible()

            // getSiteFee returns at once while the end point is still unset. rePricing(true)
            // forces pricing even with the charter box unchecked.
            getSiteFee()
            rePricing(true)

        }
    }

    // 选择下车点后回填地址，并重新计算站点费用与价格
    var mEnd: ActivityResultLauncher<Intent> = getActResult {
        if(it != null){
            mEndPoint = Gson().fromJson(
                it.data?.getStringExtra("data")!!,
                object : TypeToken<MyPoint?>() {}.type
            )

            mBinding.endName2.text = if(mEndPoint!!.customPoint == null) mEndPoint?.locationName else mEndPoint!!.customPoint?.pointAddress
            mBinding.reEndName.visible()

            getSiteFee()

            rePricing(true)
        }
    }

    /**
     * Set when order creation returns an id. While it is non-empty, each onResume requests the
     * payment status of that order.
     */
    var mOrderId: String = ""

    /**
     * 留言
     */
    var comment: String = ""

    /**
     * Stop-time picker labels. createOrder sends only the digits of the chosen label, so "开车前12小时"
     * becomes "12".
     */
    val stopTimeData: List<String> = arrayListOf(
        "开车前2小时",
        "开车前4小时",
        "开车前6小时",
        "开车前12小时",
        "开车前24小时"
    )

    /**
     * Sold seat positions parsed from the comma-separated memberSeat field. initSeatPop marks
     * these positions as type 1 (sold).
     */
    var mMemberSeatList: MutableList<Int> = arrayListOf()

    /**
     * Saved contacts from getCommonLikeMan. onContactLoaded merges them without duplicates, and
     * each entry's isCheck holds the selection in the contact popup.
     */
    var mContactList: MutableList<ContactData> = mutableListOf()
    /**
     * Passengers of the order. In real-name mode these are the checked contacts. Otherwise there
     * is one ContactData placeholder per counted passenger, which the adult and child buttons add
     * and remove.
     */
    var mSelectContactList: MutableList<ContactData> = mutableListOf()

    /**
     * Seat grid filled by fillData. The popup treats type 0 as the driver seat, 1 as sold, 2 as
     * selectable, and hides any other type.
     */
    var mSeatDatas: MutableList<SeatData> = mutableListOf()
    /**
     * Seats confirmed in the seat popup. refreshSelectContact clears them, so any change of
     * passengers requires picking seats again.
     */
    var mSelectSeatData: MutableList<SeatData> = mutableListOf()

    /**
     * Adult count in counter mode. It starts at 1 and onDaMinusClick never lets it go below 1.
     */
    private var daCount: Int = 1
    /**
     * True when chooseSeatStatus is empty or "0", and forced to false for lineType 2. It decides
     * whether seats are sent in pricing and whether createOrder demands one seat per passenger.
     */
    private var isChooseSeat = true

    var wxPay: PayVM = PayVM.getInstance(this)

    /**
     * 已选车型索引
     * -1未选择
     */
    var mPopSelCarModelIndex: Int = -1

    /**
     * Car models for lineType 3, loaded by getDispathCarModel. The wheel labels and the carType
     * and level sent in pricing come from the entry at mPopSelCarModelIndex.
     */
    var mPopSelCarModelData: MutableList<DispathCarModel> = mutableListOf()

    /**
     * choosePayType branches on this value: 21 and 22 start an SDK payment, and any other value
     * starts nothing there.
     */
    var payType = 23

    /**
     * Shows the loading state until onLineDetailsLoaded dismisses it.
     */
    override fun initData() {
        showLoading()
        mViewModel.getRemark()
        // The calendar flag and date are read before initView, because initView passes mDate to
        // the dispatch trip request.
        mCalendarPriceFlag = intent.getIntExtra("calendarPriceFlag", 0)
        mDate = intent.getLongExtra("date", 0L)

        initView()
        mViewModel.getWhiteFlag()
        mBinding.iv.loadCircleImage(R.mipmap.logo, R.mipmap.logo)
        mViewModel.getMemberTationData_2()

    }

    /**
     * Wires every click handler and requests the trip and the contacts. mData is still null at
     * this point, so the handlers that read it only work once the trip has loaded.
     */
    private fun initView() {
        isDispatch = intent.getBooleanExtra("isDispatch", false)
        isAlternate = intent.getBooleanExtra("isAlternate", false)
        // Substitute orders request a price after 500 ms. If the trip has not arrived by then,
        // pricing returns at once because mData is still null.
        runUiDelay(500) {
            if (isAlternate) {
                rePricing(true)
            }
        }
        mViewModel.getVipFlag()
        // Dispatch and substitute orders hide the car number, the description and the charter row,
        // and show rlDesc2 instead.
        if (isDispatch || isAlternate) {
            mBinding.carNo.gone()
            mBinding.llDesc.gone()
            mBinding.rlDesc2.visible()
            mBinding.llBaoche.gone()
        }
        mBinding.daDown.setOnClickListener { onDaMinusClick(this, it) }
        mBinding.daUp.setOnClickListener { onDaPlusClick(this, it) }
        mBinding.xiaoDown.setOnClickListener { onXiaoMinusClick(this, it) }
        mBinding.xiaoUp.setOnClickListener { onXiaoPlusClick(this, it) }
        isFromChartered = intent.getBooleanExtra("isFromChartered", false)
        if (isFromChartered) {
            mBinding.checkbox.isEnabled = false
            // The checked-change listener is attached further down, so forcing the box checked
            // here does not call onZeroBuyChecked; chartered orders stay checked and cannot be
            // toggled.
            mBinding.checkbox.isChecked = true
        }
        // Substitute orders change the button texts and show the stop-time row, whose picker is
        // built here.
        if (isAlternate) {
            mBinding.gotos.text = "提交候补订单"
            mBinding.gotoHint.text = "过截止候补时间后自动取消"
            mBinding.clStopTime.visible()
            initStopTimePicker()
            mBinding.stopTime.setOnRepeatClickListener {
                stopTimePop?.show()
            }
        }

        // Each tap inflates a new popup binding, pre-filled with the current override.
        // ChangeContactAction writes the confirmed values back to this activity.
        mBinding.changePhone.setOnRepeatClickListener {
            (getDataBinding<PopCreateOrderChangeContactBinding>(
                R.layout.pop_create_order_change_contact
            )).apply bd@{
                getBottomPop(this).apply {
                    showPopupWindow()
                    sure.setOnRepeatClickListener(click = ChangeContactAction(this@bd, this@CreateOrderNewAct, this))
                    name.setText(changeName.orEmpty())
                    phone.setText(changePhone.orEmpty())
                }
            }
        }
        mBinding.checkbox.setOnCheckedChangeListener { b, isChecked -> onZeroBuyChecked(this, b, isChecked) }
        showRefundPop()
        // The stored login_user_data JSON must exist, because of the !!. Its phone pre-fills the
        // phone field, which createOrder sends when no changePhone is set.
        val login = openMmkv("login_user").getValue("login_user_data")!!
        val bean = Gson().fromJson<UserInfo>(login, object : TypeToken<UserInfo>() {}.type)
        val phone = bean.phone

        mBinding.phone.setText(phone!!)
        // The passenger status view starts empty. Its add button and mBinding.add both open
        // showContactPop.
        mBinding.statusView.showEmpty()
        mBinding.statusView.findViewById<View>(R.id.add).setOnRepeatClickListener {
            showContactPop()
        }
        mBinding.add.setOnRepeatClickListener {
            showContactPop()
        }
        // Dispatch trips are looked up by custom id and date, other trips by driverCityLineId. The
        // trip then arrives in onLineDetailsLoaded.
        if (isDispatch) {
            mViewModel.getKbDriverTripByCustomId(
                intent.getLongExtra("driverCityLineId", 0L), mDate
            )
        } else {
            mViewModel.geDriverTripById(intent.getLongExtra("driverCityLineId", 0L))
        }
        mViewModel.getCommonLikeMan()
        // Opens the start-point picker only when the trip has more than one start point or its
        // shuttleType is "1" or "3"; otherwise the tap is ignored.
        setAllClickListener(arrayOf(mBinding.startName2, mBinding.startName2, mBinding.reStartName)) {
            if ((mData!!.startPoints.size <= 1 && mData!!.shuttleType != "1") && mData!!.shuttleType != "3") return@setAllClickListener
            mStart.launch(SelectOrderPointAct.getIntent(this, 1, mData!!, mStartPoint))
        }
        // The end-point picker needs more than one end point or shuttleType "2" or "3", and a
        // start point must already be chosen.
        setAllClickListener(arrayOf(mBinding.endName2, mBinding.endName2, mBinding.reEndName)) {
            if (mData!!.endPoints.size <= 1 && mData!!.shuttleType != "2" && mData!!.shuttleType != "3") return@setAllClickListener
            if (mStartPoint.isNull()) {
                toast("请先选择上车点")
                return@setAllClickListener
            }
            mEnd.launch(SelectOrderPointAct.getIntent(this, 2, mData!!, mEndPoint))
        }
        LiveEventBus.get<String>("create_order_add_contact_ok").observe(this) { onCommonLikeManEvent(this, it) }
        // Rows without an idCard are labelled as children. Other rows are labelled as adults and
        // show the idCard through desensitized(4, 4).
        mBinding!!.contentView.vertical()
            .bindData(mSelectContactList, R.layout.item_create_order_contact) { holder, t, i ->
                holder.setText(R.id.title, t.commonName)
                holder.setText(R.id.type, if (t.idCard.isNullOrEmpty()) "儿童" else "成人")
                holder.setText(
                    R.id.desc,
                    if (t.idCard.isNullOrEmpty()) "儿童乘车，必须有一名成人跟随" else t.idCard?.desensitized(4, 4).toString()
                )
                // The check icon toggles the contact through ContactCheckAction. The divider is
                // hidden on the last row.
                holder.setOnClickListener(R.id.cb, ContactCheckAction(this, t))
                holder.setVisible(R.id.line, i != mSelectContactList.size - 1)
            }
        // Checks in order: start point, end point, passengers, and for lineType 3 a chosen model.
        // Only then does it show the seat popup, which is still null if initSeatPop has not run.
        mBinding.selectSeat.setOnRepeatClickListener {
            if (mStartPoint.isNull()) {
                toast("请先选择上车点")
                return@setOnRepeatClickListener
            }
            if (mEndPoint.isNull()) {
                toast("请先选择下车点")
                return@setOnRepeatClickListener
            }
            if (mSelectContactList.isNullOrEmpty()) {
                toast("请先添加乘客")
                return@setOnRepeatClickListener
            }
            if (mData!!.lineType == 3 && mPopSelCarModelIndex == -1) {
                toast("请先选择车型")
                return@setOnRepeatClickListener
            }
            mSelectSeatPop?.showPopupWindow()
        }

        // Buying goes through the login check first. VerifyCheckAction then requires real-name
        // verification before it calls createOrder.
        mBinding.buy.setOnRepeatClickListener {
            mGlobalInfo.isLogin(result = VerifyCheckAction(this))
        }
        mBinding.arrow.setOnRepeatClickListener {
            showPriceDetailsPop()
        }
        // The same click action is set again in onCouponChanged, and a forced coupon replaces it
        // with an empty handler.
        mBinding.coupon.setOnRepeatClickListener(click = CouponClickAction(mBinding.coupon, this))
        mBinding.llComment.setOnRepeatClickListener {
            CommentPop(this, remark, CommentAction(this)).showPopupWindow()
        }
        // The model popup is built once, on the first tap, and reused after that.
        mBinding.llCar.setOnRepeatClickListener {
            if (!::mPopSelCarModelPop.isInitialized) {
                mPopSelCarModelBinding = (getDataBinding<PopCharterChooseCarBinding>(
                    R.layout.pop_charter_choose_car
                ))
                mPopSelCarModelPop = getBottomPop(mPopSelCarModelBinding!!)
                mPopSelCarModelBinding!!.xrv.apply {
                    setDividerColor(Color.parseColor("#eeeeee"))
                    setTextColorCenter(Color.parseColor("#242629"))
                    setTextColorOut(Color.parseColor("#666666"))
                    setDividerType(WheelView.DividerType.FILL)
                    setLineSpacingMultiplier(2f)
                    setTextSize(16f)
                    setCyclic(false)
                    // Wheel labels join comfort and seating, for example a comfort name followed
                    // by "7座".
                    setAdapter(ArrayWheelAdapter(mPopSelCarModelData.map { it.comfort + it.seating }))
                }
                mPopSelCarModelBinding!!.tvTitle.text = "请选择车型"
                mPopSelCarModelBinding!!.tvContent.text = ""
                mPopSelCarModelBinding!!.flClose.setOnClickListener {
                    mPopSelCarModelPop.dismiss()
                }
                mPopSelCarModelBinding!!.btnNext.setOnClickListener {
                    mPopSelCarModelPop.dismiss()
                    // The chosen index drives the label, the seat popup and the carType and level
                    // sent by pricing. For example, seating "7座" becomes seatNum 7 for the stub
                    // trip passed to initSeatPop.
                    mPopSelCarModelIndex = mPopSelCarModelBinding!!.xrv.currentItem
                    mBinding.tvCar.text =
                        mPopSelCarModelData[mPopSelCarModelIndex].comfort + mPopSelCarModelData[mPopSelCarModelIndex].seating
                    initSeatPop(
                        DriverLineDetailsData2(
                            windowFee = mData!!.windowFee,
                            copilotFee = mData!!.copilotFee,
                            seatNum = mPopSelCarModelData[mPopSelCarModelIndex].seating!!.removeSuffix(
                                "座"
                            ).toInt()
                        )
                    )
                    rePricing(true)

                }
            }
            mPopSelCarModelPop.showPopupWindow()
        }


    }

    /**
     * 大人添加
     */
    private fun onDaPlusClick(act: CreateOrderNewAct, view: View) {
        // Substitute orders cap adults plus children at seatNum - 1, other orders at freeNum.
        // Example: a substitute order on a 5-seat car with 3 adults and 1 child refuses the add,
        // because 4 >= 4.
        if (act.isAlternate) {
            if (act.daCount + act.xiaoCount >= act.mData!!.seatNum - 1) {
                act.toast("人数总数不能大于车辆总座位数")
                return
            }
        } else {
            // The check runs before the increment, so the total never goes past freeNum.
            if (act.daCount + act.xiaoCount >= act.mData!!.freeNum) {
                act.toast("人数总数不能大于可选座数")
                return
            }
        }
        // A placeholder passenger flagged "0" is added with each adult, so mSelectContactList.size
        // follows the counters for the seat checks and gift limits.
        act.daCount++
        val contactData = ContactData().apply {
            commonFlag = "0"
        }
        act.mSelectContactList.add(contactData)
        act.mBinding.daCount.text = "${act.daCount}"
        // setResidueCount updates the remaining-seat text. refreshSelectContact clears the picked
        // seats and reprices.
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 大人减少
     */
    private fun onDaMinusClick(act: CreateOrderNewAct, view: View) {
        // At least one adult always remains.
        if (act.daCount == 1) {
            act.toast("至少有一名成人")
            return
        }
        act.daCount--
        if (act.giftCount >= act.xiaoCount + act.daCount && act.mData!!.paramObjectMap != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            // For zero-purchase gifts, giftCount is capped at the new passenger total. Example: 2
            // adults, 1 child and 3 gifts; removing an adult leaves a total of 2, so giftCount
            // becomes 2.
            act.giftCount = act.xiaoCount + act.daCount
            act.mBinding.giftCount.text = "${act.giftCount}"
        }
        act.mBinding.daCount.text = "${act.daCount}"
        // Removes only the first entry flagged "0", so one tap drops exactly one placeholder.
        val contactIterator = act.mSelectContactList.iterator()
        while (contactIterator.hasNext()) {
            if (contactIterator.next().commonFlag == "0") {
                contactIterator.remove()
                break
            }
        }
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 儿童添加
     */
    private fun onXiaoPlusClick(act: CreateOrderNewAct, view: View) {
        // Same caps as adding an adult; the new placeholder is flagged "1" for a child.
        if (act.isAlternate) {
            if (act.daCount + act.xiaoCount >= act.mData!!.seatNum - 1) {
                act.toast("人数总数不能大于车辆总座位数")
                return
            }
        } else {
            if (act.daCount + act.xiaoCount >= act.mData!!.freeNum) {
                act.toast("人数总数不能大于可选座数")
                return
            }
        }
        act.xiaoCount++
        val contactData = ContactData().apply {
            commonFlag = "1"
        }
        act.mSelectContactList.add(contactData)
        act.mBinding.xiaoCount.text = "${act.xiaoCount}"
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 儿童减少
     */
    private fun onXiaoMinusClick(act: CreateOrderNewAct, view: View) {
        // Unlike adults, children may drop to zero.
        if (act.xiaoCount == 0) {
            act.toast("儿童人数已经是0啦")
            return
        }
        act.xiaoCount--
        if (act.giftCount >= act.daCount + act.xiaoCount && act.mData!!.paramObjectMap != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            // Same gift cap as removing an adult, using the reduced child count.
            act.giftCount = act.daCount + act.xiaoCount
            act.mBinding.giftCount.text = "${act.giftCount}"
        }
        act.mBinding.xiaoCount.text = "${act.xiaoCount}"
        val contactIterator = act.mSelectContactList.iterator()
        while (contactIterator.hasNext()) {
            if (contactIterator.next().commonFlag == "1") {
                contactIterator.remove()
                break
            }
        }
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 选中状态变化
     */
    private fun onZeroBuyChecked(act: CreateOrderNewAct, button: CompoundButton, check: Boolean) {
        // Unchecking the charter box removes the freeNum cap that giftUp applies while chartering.
        // For zero-purchase gifts, giftCount is therefore cut to the passenger count, for example
        // 4 gifts with 2 passengers becomes 2.
        if (!check && act.mData!!.paramObjectMap != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            if (act.giftCount > act.mSelectContactList.size) {
                act.giftCount = act.mSelectContactList.size
                act.mBinding.giftCount.text = "${act.giftCount}"
            }
        }
        // refreshSelectContact already reprices through rePricing(true). The following rePricing()
        // calls pricing again only when the box is checked.
        act.refreshSelectContact()
        act.rePricing()
    }

    /**
     * 获取常用联系人
     */
    private fun onCommonLikeManEvent(act: CreateOrderNewAct, event: Any?) {
        // On the contact-added event the contact list is reloaded, and onContactLoaded merges the
        // new entries into mContactList.
        act.mViewModel.getCommonLikeMan()
    }

    /**
     * 重新计价
     */
    fun rePricing(isPricing: Boolean = false) {
        // Resets everything that depends on the old price: the coupon, the seat text, the price
        // text and the detail arrow. The buy button is enabled again, and the bottom hint shows.
        mCoupon = null
        mBinding.coupon.text = "暂无可用"
        mBinding.buy.isEnabled = true
        mBinding.buy.setBackgroundColor(color(R.color.main_bg))
        mBinding.seat.clear()
        mBinding.price.text = "计算中..."
        mBinding.left.gone()
        mBinding.arrow.gone()
        mBinding.bottomText.paintFlags = 0
        mBinding.bottomText.text = "请先选择上下车点和座位"
        mBinding.bottomText.visible()
        // showCharterFail runs after the buy button was enabled, so a chartered entry that cannot
        // be booked ends up disabled again.
        showCharterFail()
        // A new price is requested only when isPricing is true or the charter box is checked.
        // Plain rePricing() with the box unchecked leaves the price in the calculating state.
        if (mBinding.checkbox.isChecked || isPricing) pricing()
    }

    fun pricing() {
        // Returns without a request until the trip has loaded. The request is built from the
        // current selection, and the answer arrives in the pricing observer.
        val data = mData ?: return
        val remove = "座"
        mViewModel.pricing(hashMapOf<Any, Any>().apply {
            put("startPointId", mStartPoint?.id ?: 0)
            put("endPointId", mEndPoint?.id ?: 0)
            // A charter prices the whole car as seatNum - 1 passengers, so a 7-seat car counts as
            // 6. Otherwise the number of selected passengers is sent.
            put(
                "orderMembers",
                if (mBinding.checkbox.isChecked) data.seatNum - 1 else mSelectContactList.size
            )
            put("lineId", data.lineId)
            put("currDateStr", mDate.toDateString("yyyy-MM-dd"))
            put("calendarPriceFlag", mCalendarPriceFlag == 1)
            // lineType 3 sends no driverCityLineId. It identifies the car through the chosen model
            // instead, in the branch below.
            if (mData!!.lineType != 3)
                put("driverCityLineId", data.id)
            put("vipFlag", mVipFlag?.memberFlagVipFlag ?: false)
            if (data.lineType == 3) {
                mPopSelCarModelData?.let {
                    // Model fields are sent only once a model exists and has been chosen (index !=
                    // -1).
                    if (it.isNotEmpty() && mPopSelCarModelIndex != -1) {
                        put("carType", it[mPopSelCarModelIndex].seating.removeSuffix(remove).toInt())
                        put(
                            "level",
                            mPopSelCarModelData?.run { this[mPopSelCarModelIndex].comfortId } ?: 0
                        )
                    }
                }
            } else {
                // Only non-substitute lineType 1 orders send the trip's own seat count and
                // comfortId. Other line types send no carType.
                if (!isAlternate&& mData!!.lineType == 1) {
                    put("carType", mData?.seatNum ?: 0)
                    put("level", mData?.comfortId ?: 0)
                }

            }

            put("charterCarFlag",mBinding.checkbox.isChecked)

            put(
                "orderMethod",
                if (isAlternate) {
                    3
                } else {
                    0
                }
            )

            // Sends 0 when no coupon is applied.
            put("couponId", mCoupon?.id ?: 0)

            // Seat positions are sent whenever seat choice is on; the list is empty until seats
            // are confirmed.
            if (isChooseSeat) {
                put("seats", mSelectSeatData.map { it.position })
            }

            // Real-name lines send each passenger's type and name, plus the idCard for entries
            // flagged "0". Other lines send the adult count, and the child count only when
            // xiaoCount > 0.
            if (isRealName) {
                put("passengerIds", mutableListOf<Map<String, Any?>>().apply {
                    mSelectContactList.forEach {
                        add(hashMapOf<String, Any?>().apply {
                            put("type", it.commonFlag)
                            put("name", it.commonName)
                            if (it.commonFlag == "0") {
                                put("iDcardNum", it.idCard)
                            }

                        })
                    }
                })
            } else {
                put("passengers", mutableListOf<Map<String, Any>>().apply {
                    add(hashMapOf<String, Any>().apply {
                        put("type", 0)
                        put("count", daCount)
                    })
                    if (xiaoCount > 0)
                        add(hashMapOf<String, Any>().apply {
                            put("type", 1)
                            put("count", xiaoCount)
                        })
                })
            }
            // The courtesy product is included whenever the line has one, even when giftCount is
            // 0.
            data.paramObjectMap?.apply {
                if (kbCourtesyDTO != null) {
                    put("product", hashMapOf<String, Any>().apply {
                        put("productId", kbCourtesyDTO!!.id)
                        put("count", giftCount)
                    })
                }
            }

        })
    }

    /**价格详情*/
    private fun showPriceDetailsPop() {
        // Substitute orders show no breakdown, and the pricing observer clears their arrow
        // drawable. The arrow is visible only after a positive price, which is also when
        // mPricingData is set.
        if (isAlternate){
            return
        }
        val list = mutableListOf<OrderPriceDetailsPopData>()
        val list3= mutableListOf<OrderPriceDetailsPopData>()
        // takeMessages is a JSON string in the pricing result and is parsed again on every open.
        val takeMessages =
            Gson().fromJson(
                mPricingData!!.takeMessages,
                object : TypeToken<OrderPricingTakeMessages>() {}.type
            ) as OrderPricingTakeMessages

        if (!isAlternate) {
            // A charter shows one fixed-price row, and only when charterFlag is 1.
            if (mBinding.checkbox.isChecked) {
                if (takeMessages.charterFlag == 1)
                    list.add(
                        OrderPriceDetailsPopData(
                            "包车一口价",
                            "${takeMessages.fixedMoney.twoWithZero()}元"
                        )
                    )
            } else {
                // With seat choice there is one row per seat group, labelled co-driver for
                // seatType 0, window for 1, and seat otherwise. Example: price 30 and count 2 show
                // "30*2" and the amount 60.
                if (isChooseSeat) {
                    takeMessages.statisticalInfos.forEach {
                        val seat = when (it.seatType) {
                            0 -> {
                                "副驾"
                            }

                            1 -> {
                                "靠窗"
                            }

                            else -> {
                                "座位"
                            }


                        }
                        list.add(
                            OrderPriceDetailsPopData(
                                "${it.type}${seat} ${it.price.twoWithZero()}元*${it.count}",
                                "${(it.price.mul(it.count)).twoWithZero()}元"
                            )
                        )
                    }
                } else {
                    // Without seat choice, each group is labelled as a seat fee with the same
                    // price times count.
                    takeMessages.statisticalInfos.forEach {
                        list.add(
                            OrderPriceDetailsPopData(
                                "${it.type}占座费用 ${it.price.twoWithZero()}元*${it.count}",
                                "${(it.price.mul(it.count)).twoWithZero()}元"
                            )
                        )
                    }
                }
            }
        }
        // The product row appears only when the pricing result has a product with a count above
        // zero.
        if (mPricingData?.product != null&&mPricingData?.product!!.count>0)
            list.add(
                OrderPriceDetailsPopData(
                    "商品费用 ${mPricingData?.product!!.productPrice.twoWithZero()}*${mPricingData?.product!!.count}",
                    "${mPricingData?.product!!.productAllPrice.twoWithZero()}元"
                )
            )
        // The service-fee row is skipped for chartered entry and when serverMoney is zero.
        if (!isFromChartered && takeMessages.serverMoney > 0) {
            list.add(
                OrderPriceDetailsPopData(
                    "票务服务费 ${takeMessages.serverPrice?.twoWithZero()}*${takeMessages.serverCount}",
                    "${takeMessages.serverMoney.twoWithZero()}元"
                )
            )
        }
        // The discount is labelled as an extension discount when mExtensionPric is set, and as a
        // coupon discount otherwise.
        if (mPricingData!!.discountAmount > 0) {
            list.add(
                OrderPriceDetailsPopData(
                    if (mExtensionPric == null) "优惠券优惠" else "推广员优惠",
                    "-${mPricingData!!.discountAmount.twoWithZero()}元"
                )
            )
        }

        // Per-ticket rule adjustments go into the second list. Adult and child discounts show as
        // negative amounts when above zero; car-type and time-frame fees show whenever they are
        // not 0.0.
        mPricingData?.let {
            it.sdPricingRulesDTO?.let { reg ->
                if ((reg.grownMan ?: 0.0) > 0.0) {
                    list3.add(OrderPriceDetailsPopData("成人优惠", "-${reg.grownMan?.twoWithZero()}元/票"))
                }
                if ((reg.children ?: 0.0) > 0.0) {
                    list3.add(OrderPriceDetailsPopData("儿童优惠", "-${reg.children?.twoWithZero()}元/票"))
                }
                if (reg.carType != 0.0) {
                    list3.add(OrderPriceDetailsPopData("车型费用", "${(reg.carType)?.twoWithZero()}元/票"))
                }
                if (reg.timeFrame != 0.0) {
                    list3.add(OrderPriceDetailsPopData("时段费用", "${(reg.timeFrame)?.twoWithZero()}元/票"))
                }
            }

        }

        // The popup is anchored to the bottom bar and receives the item rows and the rule rows as
        // two separate lists.
        OrderDetailsPricePop(
            this,
            list,
            mBinding.clBottom,list3
        ).show()
    }

    //创建订单
    fun createOrder() {

        // Validation runs in order: points, passengers, seats, phone, price. Each failure shows a
        // toast and returns before showLoading, so the loading state appears only once a request
        // is sent.
        if (mStartPoint.isNull()) {
            toast("请先选择上车点");return
        }

        if (mEndPoint.isNull()) {
            toast("请先选择下车点");return
        }

        // Substitute orders only need passengers; seats are not checked.
        if (isAlternate) {
            if (mSelectContactList.isNullOrEmpty()) {
                toast("请先添加乘客");return
            }
        } else {
            // With the charter box checked, only a non-empty passenger list is required.
            if (mBinding.checkbox.isChecked &&!mSelectContactList.isNullOrEmpty()){
            }else if (mBinding.checkbox.isChecked &&mSelectContactList.isNullOrEmpty()){
                toast("多人乘坐至少添加一名乘客");return
            }else if (mBinding.checkbox.isChecked && mSelectContactList.isNullOrEmpty()){
                toast("多人乘坐至少添加一名乘客");return
            }

            // Without a charter, and with seat choice on, seats must be picked and must match the
            // passengers one to one. For example, 3 passengers with 2 seats is refused.
            if (!mBinding.checkbox.isChecked) {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("请先添加乘客");return
                }else if (isChooseSeat) {//有座位选择中
                    if (mSelectSeatData.isNullOrEmpty()){//未选择座位
                        toast("请选择座位");return
                    }
                }

                if (isChooseSeat){
                    if (mSelectSeatData!!.size != mSelectContactList!!.size){
                        toast("人数和座位不符");return
                    }
                }
            }
        }

        // The phone must be non-empty and pass contrast(11).
        if (mBinding.phone.isEmptyy()) {
            toast("请输入手机号");return
        } else if (!mBinding.phone.getTextString().contrast(11)) {
            toast("手机号码是11位");return
        }

        // mPricingData stays null until a positive price has arrived, so an order cannot be sent
        // before that.
        if (mPricingData == null) {
            toast("价格计算失败")
            return
        }

        // Loading stays visible until an order-creation observer dismisses it.
        showLoading("支付中...")
        if (isAlternate) {//代下单

            val params = AlternateParams().apply {

                // 加购产品信息
                if (!mData!!.paramObjectMap?.kbCourtesyDTO.isNull()) {//产品对象不为空
                    if (giftCount > 0) {
                        // A zero-purchase product gets an actual price of 0 whatever its list
                        // price is.
                        productActualPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.run { if (isZeroBuy != 1) productPrice else 0.0 }//实际价格
                        productPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.productPrice//产品价格
                        productPurchasedNum = giftCount//加购产品数量
                        productPurchasedTotalPrice = mPricingData!!.product.productAllPrice//加购产品总价
                        courtesyId = mData!!.paramObjectMap!!.kbCourtesyDTO!!.id//加购产品ID
                        productPurchasedFlag = 2
                    } else {
                        productPurchasedFlag = 1
                    }
                }

                orderNotes = comment
                // Needs the VIP flag to have loaded, because of the !!.
                customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0

                lineId = mData!!.lineId //路线ID
                stopSubstituteOrderTime = mBinding.stopTime.text.filter { it.isDigit() }.toString()//截单提前时间
                originalPrice = mPricingData?.originalPrice!!//原价
                orderTotalAmount = mPricingData?.actualPrice!!//实际金额

                // 优惠券信息//延时服务


                mExtensionPric?.let {
                    extensionId = it.extensionId
                    extensionPrice = mPricingData?.discountAmount!!
                }

                mCoupon?.let { marketingCouponUserId = it.id }//优惠券ID

                startDateStr = mData!!.startDate!!.toDateString("yyyy-MM-dd")

                val userInfo = Gson().fromJson<UserInfo>(openMmkv("login_user").getString("login_user_data","")!!,object : TypeToken<UserInfo>(){}.type)

                userInfo.run {
                    phone?.desensitizedMobilePhoneNumber()
                    if (nickName.isNullOrEmpty()){
                        if (loginUsername!=phone)loginUsername else ""
                    }else nickName
                }

                memberName = changeName ?: ""

                // Falls back to the phone field when no override was set in ChangeContactAction.
                memberPhone = changePhone ?: mBinding.phone.getTextString()//变更手机号

                realStartTime = mData!!.realStartTime//实际出发时间
                arrivalTime = mData!!.arrivalTime//预计达到时间

                splineType = mData!!.lineType

                // A custom point supplies its own coordinates and address; otherwise the station
                // point's own fields are used. The same choice is made for the end point.
                if (mStartPoint!!.customPoint.isNull()) {
                    startLatitude = mStartPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.pointAddress
                } else {
                    startLatitude = mStartPoint!!.customPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.customPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.customPoint!!.pointAddress
                }

                if (mEndPoint!!.customPoint.isNull()) {
                    endLatitude = mEndPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.pointAddress
                } else {
                    endLatitude = mEndPoint!!.customPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.customPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.customPoint!!.pointAddress
                }
                startPoint = mStartPoint!!.id // 上车站点ID
                endPoint = mEndPoint!!.id // 下车站点Id
                orderSource = 7 //  订单来源
                passengersName = mPricingData?.passengersNames!! //订单人名称

                // Real-name orders send the contact ids and count the listed contacts. Other
                // orders count adults plus children.
                if (isRealName){
                    mSelectContactList!!.map { it.id }.let {
                        passengerIds = it
                    }//订单人ID
                    numberOfOrder = mSelectContactList!!.size
                }else {
                    numberOfOrder = daCount + xiaoCount
                }
                takeMessages = mPricingData?.takeMessages!!//乘车信息
                realNameFlag = mData!!.realNameFlag//实名乘车标识

                // Rule adjustments from the last price are sent, with 0.0 for any that are absent.
                carType = mPricingData?.sdPricingRulesDTO?.carType ?: 0.0
                children = mPricingData?.sdPricingRulesDTO?.children ?: 0.0
                grownMan = mPricingData?.sdPricingRulesDTO?.grownMan ?: 0.0
                timeFrame = mPricingData?.sdPricingRulesDTO?.timeFrame ?: 0.0

                // Charter orders send 0.0; others send ticketFee from the last price.
                totalOtherPrice = if (mBinding.checkbox.isChecked) 0.0 else mPricingData!!.ticketFee
            }

            mViewModel.createtSubstituteOrder(params)
        } else {//普通下单
            // Normal order. The product fields follow the same rules as the substitute branch
            // above.
            val params = OrderParams().apply {
                // 加购产品信息
                if (!mData!!.paramObjectMap?.kbCourtesyDTO.isNull()) {//产品对象不为空
                    if (giftCount > 0) {
                        productActualPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.run { if (isZeroBuy != 1) productPrice else 0.0 }//实际价格
                        productPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.productPrice//产品价格
                        productPurchasedNum = giftCount//加购产品数量
                        productPurchasedTotalPrice = mPricingData!!.product.productAllPrice//加购产品总价
                        courtesyId = mData!!.paramObjectMap!!.kbCourtesyDTO!!.id//加购产品ID
                        productPurchasedFlag = 2
                    } else {
                        productPurchasedFlag = 1
                    }
                }

                orderNotes = comment
                customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0

                // For charter orders this is overwritten below with the number of grid seats whose
                // type is neither -1 nor 0.
                orderMembers = mSelectContactList!!.size // 上车人数   成员个数
                tripId = mData!!.id // 行程ID
                splineId = mData!!.lineId //路线ID
                // Dispatch orders take customId and splineId from the intent instead of from the
                // trip.
                if (isDispatch){
                    customId = intent.getLongExtra("driverCityLineId",0)
                    splineId = intent.getLongExtra("lineId",0)
                }

                driverAddFlag = "0"

                mExtensionPric?.let {
                    extensionId = it.extensionId
                    extensionPrice = mPricingData?.discountAmount!!
                }

                originalPrice = mPricingData?.originalPrice!!//原价
                memberPrice = mPricingData?.actualPrice!!//实际金额

                // 优惠券信息
                mCoupon?.let { marketingCouponUserId = it.id }//优惠券ID
                reservationTime = mData!!.startDate//预定时间

                memberName = changeName ?: ""

                memberPhone = changePhone ?: mBinding.phone.getTextString()//变更手机号

                splineType = mData!!.lineType

                // 接送类型：0 上下车均为站点，1 仅上车为自定义点，2 仅下车为自定义点，3 上下车均为自定义点
                var orderType = 0
                if (mStartPoint!!.customPoint.isNull()) {
                    startLatitude = mStartPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.pointAddress
                } else {
                    orderType = 1
                    startLatitude = mStartPoint!!.customPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.customPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.customPoint!!.pointAddress
                }

                if (mEndPoint!!.customPoint.isNull()) {
                    endLatitude = mEndPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.pointAddress
                } else {
                    orderType = if (orderType == 1) 3 else 2
                    endLatitude = mEndPoint!!.customPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.customPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.customPoint!!.pointAddress
                }
                shuttleType = orderType.toString()

                startTime = mData!!.realStartTime//实际启程
                // With seat choice and no charter, the picked seats are sent. A charter instead
                // sends every grid seat whose type is neither -1 nor 0, joined by commas; for
                // example, a grid with the driver and six other seats sends six positions and
                // orderMembers 6.
                if (isChooseSeat && !mBinding.checkbox.isChecked){
                    memberSeat = mSelectSeatData!!.getMemberSeat()//选座
                }
                if (mBinding.checkbox.isChecked) {

                    memberSeat = mSeatDatas.filter { it.type!=-1&&it.type!=0 }.map { it.position }.let {
                        orderMembers = it.size
                        it.joinToString(",")
                    }

                    charteredPerFee = mData?.paramObjectMap?.kbSpecialLineInfo?.charteredFee.toString()//包车价格
                }

                startPoint = mStartPoint!!.id // 上车站点ID
                endPoint = mEndPoint!!.id // 下车站点Id
                passengersName = mPricingData?.passengersNames!! //订单人名称

                orderSource = 7 //  订单来源
                charteredState = if (mBinding.checkbox.isChecked) "1" else "0" //乘客包车选择（1勾选 0未勾选）

                realNameFlag = mData!!.realNameFlag//实名乘车标识
                takeMessages = mPricingData?.takeMessages!!//乘车信息

                carType = mPricingData?.sdPricingRulesDTO?.carType ?: 0.0
                children = mPricingData?.sdPricingRulesDTO?.children ?: 0.0
                grownMan = mPricingData?.sdPricingRulesDTO?.grownMan ?: 0.0
                timeFrame = mPricingData?.sdPricingRulesDTO?.timeFrame ?: 0.0

                totalOtherPrice = if (mBinding.checkbox.isChecked) 0.0 else mPricingData!!.ticketFee

                // lineType 3 takes comfortId and the seat count from the chosen model, for example
                // "7座" gives "7". Other lines send the trip's comfortId and seatNum - 1.
                if (mData!!.lineType == 3){//车辆型号 选中index
                    comfortId = mPopSelCarModelData[mPopSelCarModelIndex].comfortId
                    modelSet = mPopSelCarModelData[mPopSelCarModelIndex].seating.removeSuffix("座")
                }else {
                    comfortId = mData!!.comfortId
                    modelSet = (mData!!.seatNum-1).toString()
                }
            }

            mViewModel.createOrder(params)
        }

    }

    /**
     * 初始化截至时间
     */
    fun initStopTimePicker() {
        // 1: options picker
        val pickerOptions = PickerOptions(1).apply {
            context = this@CreateOrderNewAct
            textColorCancel = color(R.color.main_bg)
            textColorConfirm = color(R.color.main_bg)
            setTitle("截止时间")
            textColorTitle = color(R.color.black)
            lineSpacingMultiplier = 2.5f
            timeSelectListener = OnTimeSelectListener { _, _ -> }
            optionsSelectListener = object : OnOptionsSelectChangeListener, OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    // Stores the index and writes the label that createOrder later reduces to its
                    // digits.
                    stopTimeIndex = options1
                    mBinding.stopTime.text = stopTimeData[stopTimeIndex]
                }

                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {}
            }
        }
        // The picker is created once here; the stopTime click only shows it.
        stopTimePop = OptionsPickerView<String>(pickerOptions).apply {
            setPicker(stopTimeData)
        }
    }

    fun getSiteFee() {
        // Needs both points. The answer arrives in onSiteFeeChanged, which redraws the seat
        // prices. lineId is converted to Int for the request.
        if (mStartPoint.isNull() || mEndPoint.isNull()) return
        mViewModel.getRouteStopPrice(
            mStartPoint?.id!!, mEndPoint?.id!!, mData!!.lineId.toInt(),
            mDate.toDateString("yyyy-MM-dd"), mCalendarPriceFlag
        )
    }

    /**
     * 检测是否以及领取优惠券
     */
    fun getcouponCount() {
        // Called by the pricing observer after a positive price without a coupon. An extension
        // price hides the coupon row and ends here.
        if (mExtensionPric != null) {
            mBinding.llCoupon.gone()
            return
        } //推广价不能用优惠券
        mBinding.llCoupon.visible()
        mCoupon = null
        mBinding.coupon.text = "暂无可用"

        // Reads the logged-in phone from the stored login data; it must be present because of the
        // !!.
        val json = openMmkv("login_user").getValue("login_user_data")
        val phone = Gson().fromJson<UserInfo>(json!!, object : TypeToken<UserInfo>() {}.type).phone!!
        // When the order is for a different phone number, the forced-coupon check is skipped and
        // the row keeps its no-coupon text.
        if (!changePhone.isNullOrEmpty() && changePhone != phone) {
            return
        }
        val price = mBinding.price.text
        // The check runs only once a real price is shown. Its answer goes to onCouponChanged.
        if (!price.contains("计算中")) {
            mViewModel.getCheckForceCouponFlag(hashMapOf<String, Any>().apply {
                put("splineId", mData!!.lineId)
                put("originalPrice", mPricingData?.favorableCalculationAmountAll!!)
                if (mData!!.lineType != 3) {
                    put("tripId", intent.getLongExtra("driverCityLineId", 0))
                }
            })
        }
    }

    /**
     * 获取我的优惠券
     */
    fun getMyCoupons() {
        // Dispatch orders and lineType 3 query without a trip id. The list opens through
        // showCouponPop, and a choice there reprices through CouponPricingAction.
        showLoading()
        mViewModel.getMyCoupons(
            mPricingData?.favorableCalculationAmountAll!!,
            if (isDispatch) {
                null
            } else {
                if (mData?.lineType != 3) {
                    intent.getLongExtra("driverCityLineId", 0)
                } else {
                    null
                }
            }, mData!!.lineId
        )
    }


    /**
     *   展示乘车人弹窗
     */
    fun showContactPop() {
        // Both points must be chosen before passengers can be picked.
        if (mStartPoint.isNull()) {
            toast("请先选择上车点")
            return
        }
        if (mEndPoint.isNull()) {
            toast("请先选择下车点")
            return
        }
        // The popup, its adapter and its handlers are built only once. Later calls only show the
        // popup, and refreshSelectContact and onContactLoaded update its list.
        if (!::mAddContactPop.isInitialized) {
            mAddContactBinding = getDataBinding(R.layout.pop_select_contact) as PopSelectContactBinding
            mAddContactPop =
                this@CreateOrderNewAct.getBottomPop(mAddContactBinding!!)
            mAddContactBinding!!.add.setOnRepeatClickListener {
                ContactEditAct.start(this, mData!!.lineId)
            }
            // The empty hint shows when no contacts are saved; refreshSelectContact and
            // onContactLoaded update it later.
            mAddContactBinding?.hint2?.visibility =
                if (mContactList.size == 0) View.VISIBLE else View.GONE
            mAddContactBinding!!.rv.vertical()
                .bindData<ContactData>(mContactList,
                    R.layout.item_select_contact
                    , { holder, t: ContactData, _ ->
                        //1是儿童 0是成人
                        holder.setText(R.id.title, t.commonName)
                        holder.setText(
                            R.id.type,
                            if (t.idCard.isNullOrEmpty()) "儿童" else "成人"
                        )
                        holder.setText(
                            R.id.desc,
                            if (t.idCard.isNullOrEmpty()) "儿童乘车，必须有一名成人跟随" else t.idCard?.desensitized(
                                4,
                                4
                            ).toString()
                        )
                        holder.setText(R.id.edit, if (t.commonFlag == "0") "成人" else "儿童")
                        holder.setOnClickListener(R.id.edit) {
                            ContactEditAct.start(this, mData!!.lineId)
                        }
                        holder.setImageResource(
                            R.id.cb,
                            if (t.isCheck) R.mipmap.icon_select_order_point_sel else R.mipmap.icon_select_order_point_nor
                        )
                    }).itemClick<ContactData> { data, holder, index ->
                var count = 0
                // Counts the checked contacts before toggling.
                mContactList.forEach {
                    if (it.isCheck) {
                        count++
                    }
                }
                val d = data[index]
                if (!d.isCheck) {
                    // A new check is refused once freeNum contacts are checked, except for
                    // substitute orders. For example, with freeNum 2 and 2 checked, a third tap
                    // shows a toast. Unchecking is always allowed.
                    if (count == mData!!.freeNum && !isAlternate) {
                        toast("剩余座位数不足")
                    } else {
                        d.isCheck = !d.isCheck
                    }
                } else {
                    d.isCheck = !d.isCheck
                }
                mAddContactBinding!!.rv.adapter!!.notifyDataSetChanged()
            }
            // On confirm, at least one contact must be checked.
            mAddContactBinding!!.sure.setOnRepeatClickListener {
                if (mContactList.none { it.isCheck }) {
                    toast("请选择乘客")
                    return@setOnRepeatClickListener
                }
                // Rebuilds the passenger list from the checked contacts and notes whether any of
                // them is flagged "0".
                mSelectContactList.clear()
                var isDrchild = false
                mContactList.forEach {
                    if (it.isCheck) {
                        //1是儿童 0是成人
                        if (it.commonFlag == "0") isDrchild = true
                        mSelectContactList.add(it)
                    }
                }
                // At least one contact flagged "0" must be checked; children cannot travel alone.
                if (!isDrchild) {
                    toast("儿童不可单独单独购票，必须有一名成人陪同")
                    return@setOnRepeatClickListener
                }
                // A valid selection reprices and closes the popup. For normal orders with seat
                // choice and no charter, the seat popup opens next.
                refreshSelectContact()
                rePricing()
                mAddContactPop.dismiss()
                if (isChooseSeat) {
                    if (!mBinding.checkbox.isChecked) {
                        if (!isAlternate) {
                            mSelectSeatPop?.showPopupWindow()
                        }
                    }
                }
            }
        }
        mAddContactPop.showPopupWindow()
    }

    fun refreshSelectContact() {
        // Real-name mode shows the contact list, with an empty state and a hidden add button when
        // no one is selected. Counter mode shows the adult and child counters instead.
        if (isRealName) {
            mBinding.statusView.visible()
            mBinding.llNoRealName.gone()
            if (mSelectContactList.isNullOrEmpty()) {
                mBinding.statusView.showEmpty()
                mBinding.add.gone()
            } else {
                mBinding.statusView.showContent()
                mBinding.add.visible()
            }
        } else {
            mBinding.statusView.gone()
            mBinding.add.gone()
            mBinding.llNoRealName.visible()
        }
        // While the charter box is checked, the charter hint shows and the seat row is hidden.
        mBinding.tvBaocheHint.visibility =
            if (mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.selectSeat.visibility =
            if (mBinding.checkbox.isChecked) View.GONE else View.VISIBLE
        mBinding.contentView.adapter?.notifyDataSetChanged()
        mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
        mAddContactBinding?.hint2?.visibility =
            if (mContactList.size == 0) View.VISIBLE else View.GONE
        // Any passenger change discards the picked seats and forces a new price, so seats have to
        // be picked again.
        mSeatDatas.reset()
        mSelectSeatData.clear()
        mSelectSeatBinding?.rv?.adapter?.notifyDataSetChanged()
        rePricing(true)
    }

    fun initSeatPop(d: DriverLineDetailsData2? = mData) {
        // Builds a new seat popup on each call. d defaults to mData, while model selection passes
        // a stub trip with the model's seat count and the trip's window and co-driver fees.
        mSelectSeatBinding = getDataBinding<PopSelectSeatBinding>(R.layout.pop_select_seat)
        // The title uses mData.seatNum even when d carries a model's seat count.
        mSelectSeatBinding!!.tvEmpty.text = "选择座位(${mData!!.seatNum}座车)"
        mSelectSeatPop = getBottomPop(mSelectSeatBinding!!, this)
        mSelectSeatBinding!!.close.setOnRepeatClickListener {
            mSelectSeatPop?.dismiss()
        }
        // The value returned by fillData chooses the item layout (3 gives the three-seat layout,
        // anything else the four-seat one) and is passed to vertical().
        val seatNum = mSeatDatas.fillData(d!!)
        //标记已售座位
        if(!mMemberSeatList.isNullOrEmpty()){
            for (i in mSeatDatas){
                if (mMemberSeatList!!.contains(i.position)){
                    i.type = 1
                }
            }
        }
        mSelectSeatBinding!!.rv.vertical(seatNum)
            .bindData(mSeatDatas, if (seatNum == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4) { h, d, _ ->
                val iv = h.getView<ImageView>(R.id.iv)
                val name1 = h.getView<TextView>(R.id.name)
                val desc = h.getView<TextView>(R.id.desc)
                // Type 0 and type 1 show the same icon and differ only in the label. Type 2
                // switches its icon and colours with isCheck. Other types are hidden.
                when (d.type) {
                    0 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name1.text = d.name
                        name1.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name1.visible()
                        desc.gone()
                    }
                    1 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name1.text = "已售"
                        name1.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name1.visible()
                        desc.gone()
                    }
                    2 -> {
                        iv.setImageResource(if (d.isCheck) R.mipmap.icon_seat_sel else R.mipmap.icon_seat_nor)
                        name1.text = d.name + d.position
                        name1.setTextColor(color(if (d.isCheck) R.color.white else R.color.ff49))
                        // The shown price is the seat price plus mSiteFee, so it changes whenever
                        // the points change.
                        desc.text = (d.price.add(mSiteFee)).twoWithZero() + "元"
                        desc.setTextColor(color(if (d.isCheck) R.color.white else R.color.ff49))
                        iv.visible()
                        name1.visible()
                        desc.visible()
                    }
                    else -> {
                        h.setINVisible(R.id.iv, false)
                        iv.gone()
                        name1.gone()
                        desc.gone()
                    }
                }
            }
            .itemClick { ds, _, position ->
                val size = ds.filter { it.isCheck }.size
                val d = ds[position]
                when (d.type) {
                    0 -> {
                        toast("司机位置不可选")
                    }
                    1 -> {
                        toast("该位置已售")
                    }
                    2 -> {
                        if (!d.isCheck) {
                            // A seat can be checked only while fewer seats than passengers are
                            // checked. For example, 2 passengers with 2 checked seats refuses a
                            // third.
                            if (mSelectContactList.size == size) {
                                toast("座位数不可大于乘车人数")
                            } else d.isCheck = !d.isCheck
                        } else {
                            d.isCheck = !d.isCheck
                        }
                    }
                }
                mSelectSeatBinding!!.rv.adapter!!.notifyDataSetChanged()
            }
        // Confirm collects the checked seats into mSelectSeatData.
        mSelectSeatBinding!!.sure.setOnRepeatClickListener {
            mSelectSeatData.clear()
            for (i in mSeatDatas) {
                if (i.isCheck) {
                    mSelectSeatData.add(i)
                }
            }
            if (mSelectSeatData.isEmpty()) {
                toast("请选择座位")
                return@setOnRepeatClickListener
            } else {
                // Requires exactly one seat per passenger. With 3 passengers and 1 seat it asks
                // for 2 more.
                if (mSelectContactList.size != mSelectSeatData.size) {
                    toast("请再选择${mSelectContactList.size - mSelectSeatData.size}个座位")
                    return@setOnRepeatClickListener
                }
            }
            mSelectSeatPop?.dismiss()
            // Reprices with the new seats and writes them as name plus position, joined by "、".
            rePricing(true)
            mBinding.seat.text = mSeatDatas.filter { it.isCheck }
                .joinToString("、") { it.name + it.position }
        }
    }


	/**
	 * 不可包车时更新界面
	 */
	fun showCharterFail() {
		// Applies only to chartered entry on a trip that fails the isBaoche condition. It disables
		// buying, hides seat choice and marks the car as taken.
		if (isFromChartered && !isBaoche) {
			mBinding.buy.setBackgroundColor(this.color(R.color.black_alpha_66))
			mBinding.buy.isEnabled = false
			mBinding.gotoHint.text = "请确认您的购票信息"
			mBinding.gotos.text = "去支付"
			mBinding.llChooseSeat.gone()
			mBinding.tvBaocheHint.text = "车辆已被占座"
			mBinding.tvBaocheHint.visible()
			mBinding.tvBaoche.setTextColor(this.color(R.color.ff8f8f8f))
			mBinding.tvBaocheHint.setTextColor(this.color(R.color.ff8f8f8f))
			// The checkbox listener is attached by now, so unchecking fires onZeroBuyChecked,
			// which reprices. The nested call changes nothing because the box is already
			// unchecked.
			mBinding.checkbox.isChecked = false
			mBinding.checkbox.isEnabled = false
		}
	}

	override fun onResume() {
		super.onResume()
		// Both flags reset each time the screen returns, including after an external payment app.
		isGotoVip = false
		payPop?.dismiss()

		// A pending order triggers a status request. Substitute and normal orders use different
		// calls.
		if (!mOrderId.isNullOrEmpty()) {
			showLoading()
			if (isAlternate)
				mViewModel.getOrderSubstitutePayStatus(mOrderId)
			else
				mViewModel.getOrderPayStatusById(mOrderId)
		}
	}

	fun choosePayType(it: Map<String, String>) {
		// An empty map starts nothing.
		if (it.size == 0) {
			return
		}
		it.get("payOrderNo").toString()
		// orderString holds JSON whose appPayRequest string is handed to the payment SDKs.
		val orderInfo = JSONObject(it.get("orderString")).getString("appPayRequest")
		when (payType) {
			// payType 21 pulls tn out of appPayRequest for UPPayAssistEx. 22 passes the whole
			// appPayRequest string to UnifyPayPlugin.
			21 -> { //银联
				val tn = JSONObject(orderInfo).getString("tn")
				UPPayAssistEx.startPay(this, null, null, tn, "00")
			}
			22 -> { //支付宝
				val request = UnifyPayRequest()
				// 设置支付渠道
				request.payChannel = "02"
				// 设置支付数据
				request.payData = orderInfo
				val api = UnifyPayPlugin.getInstance(this)
				api.setListener(object : UnifyPayListener {
					//支付插件返回支付结果
					override fun onResult(resultCode: String, extra: String) {
						//处理返回结果
						if ("0000" != resultCode) {
							// Only failures are reported here; the payment status is checked again
							// in onResume.
							if ("1003" == resultCode) {
								toast("未安装支付宝!")
							} else {
								toast("支付失败！")
							}
						}

					}
				})
				api.sendPayRequest(request) // 调用支付接口
			}
		}
	}


	override fun initObserve() {
		mViewModel.run {
			// Paid: refreshes the order list, removes the line screens, opens the success screen
			// and finishes. Unpaid: offers to cancel the order or pay again.
			getOrderPayStatus.observe(this@CreateOrderNewAct) {
				dismissLoading()
				if (it) {
					LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
					ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
					OrderPaySuccessAct.start(
						this@CreateOrderNewAct, java.lang.Long.parseLong(mOrderId), mData!!.lineId,
						mData!!.endCityName, mEndPoint, if (isAlternate) 1 else 0
					)
					finish()
				} else {
					showPop(
						"您的订单还未支付", "取消订单", "去支付", title = "温馨提示",
						closeIsGone = true, leftClick = CreateOrderNewActCancelOrderAction(this@CreateOrderNewAct),
						rightClick = { CreateOrderNewActShowPayAction(this@CreateOrderNewAct)() }
					)
				}
			}

			pricing.observe(this@CreateOrderNewAct) {
				dismissLoading()
				// Only a positive price is stored and enables buying; zero or less disables the
				// button and shows an error text.
				if (it.actualPrice > 0) {
					mBinding.buy.isEnabled = true
					mBinding.left.visible()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.main_bg))
					mPricingData = it
					mBinding.arrow.visible()
					if (isAlternate)
						mBinding.arrow.clearDrawable()
					mBinding.bottomText.gone()
					mBinding.price.text = mPricingData?.actualPrice?.twoWithZero()
					// A chosen coupon shows its discount. An extension price shows nothing here.
					// Otherwise getcouponCount looks for a forced coupon or a coupon count.
					if (mCoupon != null) {
						mBinding.coupon.text = ""
						mBinding.coupon.appendColorSpan("-" + mPricingData!!.discountAmount.twoWithZero())
					} else if (mExtensionPric != null) {

					} else {
						getcouponCount()
					}
				} else {
					mBinding.buy.isEnabled = false
					mBinding.left.gone()
					mBinding.arrow.gone()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.ff949494))
					mBinding.price.text = "价格计算有误"
				}
			}

			pricing.observeError(this@CreateOrderNewAct) {
				// Error code 401 disables buying. Other errors turn the button back on but leave
				// the price in the calculating state.
				if (pricing.errCode == 401) {
					mBinding.buy.isEnabled = false
					mBinding.left.gone()
					mBinding.arrow.gone()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.ff949494))
					mBinding.price.text = "价格计算有误"
				} else {
					dismissLoading()
					mBinding.left.gone()
					mBinding.arrow.gone()
					mBinding.price.text = "计算中..."
					mBinding.buy.isEnabled = true
					mBinding.left.visible()
					mBinding.buy.setBackgroundColor(this@CreateOrderNewAct.color(R.color.main_bg))
				}
			}

			// Each remaining result or event is passed to a named handler below.
			getRemark.observe(this@CreateOrderNewAct) { onRemarkChanged(it) }
			LiveEventBus.get<HelpMemberTation>("Real_Success").observe(this@CreateOrderNewAct) { onHelpMemberChanged(it) }
			LiveEventBus.get<String>("vip_open").observe(this@CreateOrderNewAct) { onVipFlagRequested(it) }
			LiveEventBus.get<String>("login_cancel").observe(this@CreateOrderNewAct) { onLoginCancel(it) }
			LiveEventBus.get<String>("order_price_refresh").observe(this@CreateOrderNewAct) { onSiteFeeRequested(it) }
			memberTationData.observe(this@CreateOrderNewAct) { onHelpMemberUpdated(it) }
			getVipFlag.observe(this@CreateOrderNewAct) { onVipFlagChanged(it) }
			getCheckForceCouponFlag.observe(this@CreateOrderNewAct) { onCouponChanged(it) }
			getWhiteFlag.observe(this@CreateOrderNewAct) { onWhiteFlagChanged(it) }
			getRouteStopPrice.observe(this@CreateOrderNewAct) { onSiteFeeChanged(it) }
			getCommonLikeMan.observe(this@CreateOrderNewAct) { onContactLoaded(it) }
			geDriverTripById.observe(this@CreateOrderNewAct) { onLineDetailsLoaded(it) }
			// Normal orders open PayPop directly. Substitute orders go through handleOrderPayment
			// first.
			createOrder.observe(this@CreateOrderNewAct) { showPayPopup(this@CreateOrderNewAct, it) }
			createtSubstituteOrder.observe(this@CreateOrderNewAct) { handleOrderPayment(this@CreateOrderNewAct, it) }
			getOrderSubstituteDescById.observe(this@CreateOrderNewAct) { showSubstitutePay(this@CreateOrderNewAct, it) }
			orderPrePay.observe(this@CreateOrderNewAct) { onPayTypeLoaded(this@CreateOrderNewAct, it) }
			substituteOrderPrePay.observe(this@CreateOrderNewAct) { onPayTypeUpdated(this@CreateOrderNewAct, it) }
			debugPay.observe(this@CreateOrderNewAct) { onBalancePaySuccess(this@CreateOrderNewAct, it) }

			// A failed balance payment cancels the order that was just created. The cancel result
			// handlers then close the screen.
			debugPay.observeError(this@CreateOrderNewAct) {
				toast(debugPay.errMsg)
				if (isAlternate)
					mViewModel.updateCancelOrderSubstituteById(mOrderId)
				else
					mViewModel.cancelOrderByOrderId(mOrderId)
				showLoading()
			}

			cancelOrderByOrderId.observe(this@CreateOrderNewAct) { onPaySuccessNavigate(this@CreateOrderNewAct, it) }
			updateCancelOrderSubstituteById.observe(this@CreateOrderNewAct) { onOrderCancelled(this@CreateOrderNewAct, it) }
			getMyCouponsCount.observe(this@CreateOrderNewAct) { updateCouponCount(this@CreateOrderNewAct, it) }
			getMyCoupons.observe(this@CreateOrderNewAct) { showCouponPop(this@CreateOrderNewAct, it) }
			getExtensionPrice.observe(this@CreateOrderNewAct) { onExtensionPricing(this@CreateOrderNewAct, it) }
			getDispathCarModel.observe(this@CreateOrderNewAct) { onCarModelsLoaded(this@CreateOrderNewAct, it) }
		}
	}

    // 备注改变
    private var onRemarkChanged: (MapKeyBean?) -> Unit = {
        it?.value?.let { value -> remark = value }
    }
    // 帮助改变
    private var onHelpMemberChanged: (HelpMemberTation?) -> Unit = { helpMemberTation ->
        this.mHelpMemberTation = helpMemberTation
    }
    // vip减免请求
    private var onVipFlagRequested: (String?) -> Unit = {
        mViewModel.getVipFlag()
    }
    // 登录界面取消
    private var onLoginCancel: (String?) -> Unit = {
        toast("登录取消")
        runUiDelay(500L) {
            // The screen closes 500 ms after the login-cancel toast.
            finish()
        }
    }

    /**
     * The order_price_refresh event only refreshes the stop fee; seat prices update when the
     * answer arrives.
     */
    private var onSiteFeeRequested: (String?) -> Unit = {
        getSiteFee()
    }

    private var onHelpMemberUpdated: (HelpMemberTation?) -> Unit = {
        this.mHelpMemberTation = it
    }

    /**
     * setGift needs both mData and mVipFlag. It is called when either one arrives, so whichever
     * arrives second draws the gift row.
     */
    private var onVipFlagChanged: (VipFlagData?) -> Unit = {
        this.mVipFlag = it
        setGift()
    }

    /**
     * The coupon click is set again each time. A forced coupon is applied, the click is replaced
     * by an empty handler and pricing runs; that answer sees mCoupon set and skips getcouponCount,
     * so the flow does not repeat. Otherwise the number of usable coupons is requested for a
     * positive price.
     */
    private var onCouponChanged: (CreateCheckCoupon) -> Unit = {
        mBinding.coupon.setOnRepeatClickListener(click = CouponClickAction(mBinding.coupon, this))
        if (it.flag) {
            mCoupon = it.kbMyCouponsDTO
            mBinding.coupon.setOnRepeatClickListener { }
            mCoupon = it.kbMyCouponsDTO!!
            pricing()
        } else if (mPricingData!!.actualPrice > 0) {
            mViewModel.getMyCouponsCount(
                mPricingData!!.favorableCalculationAmountAll!!,
                intent.getLongExtra("driverCityLineId", 0),
                mData!!.lineId
            )
        }
    }

    /**
     * Passed to PayPop when the pay popup is built.
     */
    private var onWhiteFlagChanged: (Boolean) -> Unit = {
        mWhiteFlag = it
    }

    /**
     * Stores the fee and redraws the seat popup so each seat shows price plus fee.
     */
    private var onSiteFeeChanged: (Double) -> Unit = {
        mSiteFee = it
        // 更新界面信息
        mSelectSeatBinding?.rv?.adapter?.notifyDataSetChanged()
    }

    /**
     * Empty answers are ignored. Entries already present, matched by both id and name, keep their
     * isCheck state.
     */
    private var onContactLoaded: (List<ContactData>?) -> Unit = { datas ->
        if (!datas.isNullOrEmpty()) {
            if (mContactList.isNullOrEmpty()) {
                mContactList.addAll(datas)
            } else {
                // 已包含的联系人不再添加
                datas
                    .forEach {
                        // Only contacts not yet in the list, matched by id and name, are added.
                        if (!mContactList.any { data ->
                                it.id == data.id && it.commonName == data.commonName
                            }) {
                            mContactList.add(it)
                        }
                    }
            }
            mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
            mAddContactBinding?.hint2?.isVisible = mContactList.size == 0
        }
    }

    //处理数据
    private fun onLineDetailsLoaded(mData: DriverLineDetailsData2) {
        // The parameter shadows the field. The field is set first, so helpers called below that
        // read this.mData see the new trip. A trip without start or end points closes the screen.
        this@CreateOrderNewAct.mData = mData
        if (this@CreateOrderNewAct.mData.isNull() || this@CreateOrderNewAct.mData?.startPoints.isNullOrEmpty() || this@CreateOrderNewAct.mData!!.endPoints.isNullOrEmpty()) {
            toast("途径点为空")
            finish()
            return
        }
        // Requests the extension price; onExtensionPricing may reprice when it answers.
        mViewModel.getExtensionPrice(mData!!.lineId)
        // The default start is the first point. It is replaced by the nearest start point in the
        // current city when a location is known; for example, same-city points at distances 200
        // and 500 pick the first. A failure here keeps the default.
        mStartPoint = mData.startPoints.first()
        val mCurrentLocation = LocationUtils.getLocation()
        if (mCurrentLocation != null) {
            try {
                val mDataList: List<MyPoint>
                mDataList =
                    mData.startPoints.filter { with(City) { mCurrentLocation.adCode.getNewCode() } == it.cityCode }
                if (mDataList.isNotEmpty()) {
                    mDataList.forEach {
                        it.calculateDistance = calculateDistance(
                            LatLng(it.latitude, it.longitude),
                            LatLng(mCurrentLocation.lat, mCurrentLocation.lon)
                        )
                    }
                    mStartPoint =
                        mDataList.sortedWith { o1, o2 -> o1.calculateDistance.compareTo(o2.calculateDistance) }[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getTimeError
            }
        }


        // The title joins the start and end route names from kbSpecialLineInfo.
        mBaseBinding.includeToolbar.title.text =
            "${mData.paramObjectMap?.kbSpecialLineInfo?.startRouteName} - ${mData.paramObjectMap?.kbSpecialLineInfo?.endRouteName}"
        mBinding.startName.text =
            mData.paramObjectMap?.kbSpecialLineInfo?.startCityRouteName ?: mData.startName
        mBinding.endName.text =
            mData.paramObjectMap?.kbSpecialLineInfo?.endCityRouteName ?: mData.endName
        mBinding.startName2.text = mStartPoint?.locationName
        // The change-point arrow shows under the same conditions that let the start picker open.
        mBinding.reStartName.visibility =
            if (mData.startPoints.size > 1 || mData.shuttleType == "1" || mData.shuttleType == "3") {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The default end is the last end point.
        mEndPoint = mData.endPoints.last()
        mBinding.endName2.text = mEndPoint?.pointAddress
        mBinding.reEndName.visibility =
            if (mData.endPoints.size > 1 || mData.shuttleType == "2" || mData.shuttleType == "3") {
                View.VISIBLE
            } else {
                View.GONE
            }
        val mSeatView = mBinding.statusView.findViewById<TextView>(R.id.num)
        // lineType 2 hides the seat count and builds no seat popup. lineType 3 shows the car row
        // and waits for models, which build the seat popup in onCarModelsLoaded. Other types parse
        // the sold seats and build the seat popup now.
        if (this@CreateOrderNewAct.mData?.lineType == 2) {
            mSeatView.gone()
        } else if (this@CreateOrderNewAct.mData?.lineType == 3) {
            mBinding.llCar.visible()
            mViewModel.getDispathCarModel(
                this@CreateOrderNewAct.mData!!.lineId,
                intent.getLongExtra("driverCityLineId", 0L)
            )
        } else {
            // Empty entries from extra commas are skipped; each other entry must parse as an Int.
            this@CreateOrderNewAct.mData!!.memberSeat?.takeIf { it.isNotEmpty() }
                ?.split(",")?.takeUnless { it.isEmpty() }?.forEach {
                    if (it.isNotEmpty()) {
                        mMemberSeatList.add(Integer.parseInt(it))
                    }
                }
            mSeatView.text = "剩余${mData.freeNum}座"
            initSeatPop()
        }
        setGift()
        mBinding.company.text = if (mData.carrierName.isNullOrEmpty()) {
            ""
        } else {
            "承运方：${mData.carrierName}\n"
        }
        mBinding.shutleType.text = mGlobalInfo.pickTypes.value?.getShowContent(mData.shuttleType)
        mBinding.shutleType2.text = mGlobalInfo.pickTypes.value?.getShowContent(mData.shuttleType)
        mBinding.company.append("点击支付表示已阅读并同意")
        mBinding.company.appendClickSpan(
            "《购票须知》",
            color(R.color.main_bg),
            false,
            CreateOrderNewActTicketNoticeAction(this)
        )
        mBinding.company.append("和")
        mBinding.company.appendClickSpan(
            "《个人信息保护说明》",
            color(R.color.main_bg),
            false,
            CreateOrderNewActPrivacyNoticeAction(this)
        )

        // Empty realNameFlag counts as real-name.
        isRealName = mData.realNameFlag.isNullOrEmpty() || mData.realNameFlag == "1"
        mSelectContactList.clear()
        if (isRealName) {
            //实名制
        } else {
            // Counter mode starts with one placeholder to match daCount 1.
            mSelectContactList.add(ContactData())
        }

        // True when freeNum equals seatNum - 1; for example, a 5-seat car with 4 free seats allows
        // a charter.
        isBaoche = mData.seatNum - 1 == mData.freeNum
        // Empty chooseSeatStatus counts as seat choice on.
        isChooseSeat = mData.chooseSeatStatus.isNullOrEmpty() || mData.chooseSeatStatus == "0"
        mBinding.apply {
            llBaoche.visibility = if (isBaoche || isFromChartered) View.VISIBLE else View.GONE
            llChooseSeat.visibility =
                if (isChooseSeat && !isAlternate) View.VISIBLE else View.GONE
        }
        if (isAlternate) {
            mBinding.llBaoche.gone()
        }
        // lineType 2 turns off charter and seat choice after the visibility was set above.
        if (this@CreateOrderNewAct.mData?.lineType == 2) {
            mBinding.carNo.gone()
            mBinding.num.invisible()
            mBinding.llBaoche.gone()
            isBaoche = false
            isChooseSeat = false
        }
        // Dispatch trips hide charter and show "有票" when freeNum is above 9, or the exact
        // remaining count otherwise.
        if (isDispatch) {
            mBinding.llBaoche.gone()
            mBinding.statusView.findViewById<TextView>(R.id.num).text = buildString {
                append(if (mData.freeNum!! > 9) "有票" else "剩余${mData.freeNum}座")
                append('　')
            }
            mBinding.dispatchDesc.text = buildString {
                if (!mData.carTypes.isNullOrEmpty()) {
                    append(mData.carTypes!![0])
                }
            }
            // Only when several car types exist does the arrow show and open the dispatch hint.
            if (!mData.carTypes.isNullOrEmpty() && mData.carTypes!!.size > 1) {
                mBinding.ivDispatchArrow.visible()
                this@CreateOrderNewAct.setAllClickListener(arrayOf(mBinding.dispatchDesc, mBinding.ivDispatchArrow), click = CreateOrderNewActDispatchHintAction(this))
            }
        }
        // Now that mData is set, this redraws the passengers and requests a price.
        refreshSelectContact()
        dismissLoading()

        mBinding.startTime.text = "${mData.realStartTime}发车"
        mBinding.carNo.text = "${mData.driverName}　${mData.carNo}"
        mBinding.num.text = "${mData.comfortName}${mData.seatNum}座"
        // Counts intermediate stops as all points minus 2. For example, 2 start and 3 end points
        // give 3 stops; 2 points in total read as a direct line.
        val siteCount = mData.startPoints.size + mData.endPoints.size
        mBinding.pointCount.text =
            if (siteCount > 2) "${siteCount - 2}个停靠站" else "专线直达"
        mBinding.pointCount2.text =
            if (siteCount > 2) "${siteCount - 2}个停靠站" else "专线直达"
        // Shows freeNum minus the counted passengers.
        setResidueCount()

        getSiteFee()

        showCharterFail()
    }



    /**
     * Stores the new order id, which makes onResume check the payment status, and opens PayPop;
     * the pay-type action continues from there.
     */
    private fun showPayPopup(act: CreateOrderNewAct, mOrderId: String) {
        act.mOrderId = mOrderId
        act.dismissLoading()
        act.payPop = PayPop(act, act.mWhiteFlag, CreateOrderNewActPayTypeAction(act)).apply { showPopupWindow() }
    }

    /**
     * 根据支付金额判断：
     * 1. 若金额<=0（全抵扣或为0元），直接跳转支付成功页；
     * 2. 若金额>0，查询代坐信息。
     */
    private fun handleOrderPayment(act: CreateOrderNewAct, mOrderId: String) {
        // The amount from the last price decides the path. An amount of 0 or less opens the
        // success screen without a payment popup.
        act.mOrderId = mOrderId
        val amount = act.mPricingData?.actualPrice!!
        if (amount <= 0.0) {
            act.toast("支付成功")
            LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
            ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
            OrderPaySuccessAct.start(act, act.mOrderId.toLong(), act.mData!!.lineId, act.mData!!.endCityName, act.mEndPoint, if (act.isAlternate) 1 else 0)
        } else {
            // The description fetched here goes to showSubstitutePay.
            act.mViewModel.getOrderSubstituteDescById(mOrderId)
        }
    }

    /**
     * Opens PayPop for a substitute order, with the fetched description passed to its pay action.
     */
    private fun showSubstitutePay(act: CreateOrderNewAct, desc: SubstituteDesc) {
        act.dismissLoading()
        act.payPop = PayPop(act, act.mWhiteFlag, CreateOrderNewActSubstitutePayAction(act, desc))
            .apply { showPopupWindow() }
    }

    /**
     * Payment parameters for a normal order are passed to choosePayType.
     */
    private fun onPayTypeLoaded(act: CreateOrderNewAct, map: Map<String, String>) {
        act.dismissLoading()
        act.choosePayType(map)
    }

    private fun onPayTypeUpdated(act: CreateOrderNewAct, map: Map<String, String>) {
        act.dismissLoading()
        act.choosePayType(map)
    }

    /**
     * Refreshes the order list and removes the line screens. OpenPaySuccessAction opens the
     * success screen one second later.
     */
    private fun onBalancePaySuccess(act: CreateOrderNewAct, params: WxPayParams) {
        act.dismissLoading()
        act.toast("余额支付成功")
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        act.runUiDelay(1000, OpenPaySuccessAction(act))
    }

    /**
     * Handles the answer to cancelling a normal order: it opens that order's details and finishes.
     */
    private fun onPaySuccessNavigate(act: CreateOrderNewAct, s: String) {
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        OrderDetailsAct.start(act, act.mOrderId.toLong())
        act.finish()
        act.dismissLoading()
    }

    /**
     * Handles the answer to cancelling a substitute order: it refreshes the order list and
     * finishes.
     */
    private fun onOrderCancelled(act: CreateOrderNewAct, s: String) {
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        act.toast("订单已取消，请重新候补")
        act.finish()
        act.dismissLoading()
    }

    /**
     * Shows the count of usable coupons, or the no-coupon text at zero.
     */
    private fun updateCouponCount(act: CreateOrderNewAct, integer: Int) {
        //优惠券数量
        if (integer > 0) {
            act.mBinding.coupon.text = integer.toString() + "张"
        } else
            act.mBinding.coupon.text = "暂无可用"
    }

    /**
     * The coupon picked in the list is applied through CouponPricingAction.
     */
    private fun showCouponPop(act: CreateOrderNewAct, list: List<CouponData>) {
        act.dismissLoading()
        CouponPop(act, list, CouponPricingAction(act)).apply { showPopupWindow() }
    }

    private fun onExtensionPricing(act: CreateOrderNewAct, mExtensionPric: ExtensionPricData) {
        //获取加成定价
        if (mExtensionPric.extensionId != 0) {
            // An extensionId of 0 leaves mExtensionPric unchanged. A positive id also reprices; a
            // negative id is stored without a new price.
            act.mExtensionPric = mExtensionPric
            //有加成,重新定价
            if (mExtensionPric.extensionId > 0) {
                act.rePricing()
            }
        }
    }


    /**
     * Expects a non-empty list, since the first model is chosen at once. Sold seats are appended
     * to mMemberSeatList, the seat popup is built from that model's seat count, and pricing runs
     * 500 ms later.
     */
    private fun onCarModelsLoaded(act: CreateOrderNewAct, list: List<DispathCarModel>) {
        //获取车型

        act.mPopSelCarModelData.addAll(list)
        act.mPopSelCarModelIndex = 0
        act.mBinding.tvCar.text = act.mPopSelCarModelData[act.mPopSelCarModelIndex].comfort +
                act.mPopSelCarModelData[act.mPopSelCarModelIndex].seating
        //获取可选座位
        if (act.mData!!.memberSeat != null && act.mData!!.memberSeat!!.isNotEmpty()) {
            //选中成员的座位不可选
            val memberSeatArra = act.mData!!.memberSeat!!.split(",")
            if (memberSeatArra.isNotEmpty()) {
                for (i in 0 until memberSeatArra.size) {
                    if (memberSeatArra[i].isEmpty())
                        continue
                    else
                        act.mMemberSeatList.add(memberSeatArra[i].toInt())
                }
            }
        }
        // For example, seating "7座" becomes 7 seats for the stub trip.
        var seat =
            act.mPopSelCarModelData[act.mPopSelCarModelIndex].seating!!.removeSuffix("座").toInt()

        act.initSeatPop(
            DriverLineDetailsData2(
                copilotFee = act.mData!!.copilotFee,
                seatNum = seat,
                windowFee = act.mData!!.windowFee
            )
        )
        act.runUiDelay(500, RePricingAction(act))
    }




    /**
     * Needs both mData and mVipFlag. The gift row is shown unless the product is zero-purchase and
     * vipFlag is false.
     */
    private fun setGift() {
        // 赠品
        if(mData == null || mVipFlag == null){
            return
        }
        val data = mData!!.paramObjectMap?.kbCourtesyDTO
        if(data != null){
            if (!(mVipFlag!!.vipFlag.not() &&  data.isZeroBuy == 1)){
                mBinding.llGift.visible()
                mBinding.ivGift.loadImage(data.productImg, 0, 8f)
                mBinding.ivGift.setOnRepeatClickListener {
                    GiftDetailsAct.start(this,data.id)
                }
                mBinding.tvGiftName.text = data.productName
                if (data.isZeroBuy == 1){
                    mBinding.tvGiftTag.visible()
                    // For a zero-purchase product, a memberFlagVipFlag member sees price 0 with
                    // the struck-through list price and the count buttons. Others see the list
                    // price and a link to VipAct instead of the buttons.
                    if (mVipFlag!!.memberFlagVipFlag){
                        mBinding.tvGiftPrice.text = "0"
                        mBinding.tvGiftOldPrice.visible()
                        mBinding.tvGiftOldPrice.text = "原价" + data.productPrice.twoWithZero()
                        mBinding.tvGiftOldPrice.paintFlags =
                            mBinding.tvGiftOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.llGiftCount.visible()
                        mBinding.llOpenVip.gone()
                        mBinding.tvGiftTag.visible()
                    }else{
                        mBinding.tvGiftPrice.text = data.productPrice.twoWithZero().toString()
                        mBinding.tvGiftOldPrice.gone()
                        mBinding.llOpenVip.visible()
                        mBinding.llGiftCount.gone()
                        mBinding.tvGiftTag.gone()
                        mBinding.vipOpen.setOnRepeatClickListener {
                            isGotoVip = true
                            startAct(VipAct::class.java)
                        }
                    }
                }else{
                    mBinding.tvGiftPrice.text = data.productPrice.twoWithZero().toString()
                    mBinding.tvGiftTag.gone()
                    mBinding.llOpenVip.gone()
                    mBinding.llGiftCount.visible()
                }
                mBinding.giftDown.setOnClickListener {
                    // The count cannot go below zero.
                    if(giftCount == 0){
                        onceToast("商品数量已经是0啦")
                        return@setOnClickListener
                    }

                    giftCount--
                    mBinding.giftCount.text = giftCount.toString()

                    // Calls pricing directly rather than rePricing, so an applied coupon is kept.
                    pricing()
                }
                mBinding.giftUp.setOnClickListener {
                    // Zero-purchase products with vipRestrict 0 are capped at freeNum while
                    // chartering, at the selected contacts in real-name mode, or at adults plus
                    // children otherwise. For example, 2 adults and 1 child allow 3.
                    if (data.isZeroBuy==1 && data.vipRestrict == 0){//VIP限制为0
                        if (mBinding.checkbox.isChecked) {
                            if (giftCount >= mData!!.freeNum) {
                                onceToast("该商品最多可买${mData!!.freeNum}份")
                                return@setOnClickListener
                            }
                        }else if (isRealName){
                            //是实名
                            if(mSelectContactList.size==0){
                                onceToast("请先添加乘客人")
                                return@setOnClickListener
                            }
                            if (giftCount >= mSelectContactList.size) {
                                onceToast("该商品最多可买${mSelectContactList.size}份")
                                return@setOnClickListener
                            }
                        }else {
                            if(giftCount >= (daCount + xiaoCount)){
                                onceToast("该商品最多可买${daCount + xiaoCount}份")
                                return@setOnClickListener
                            }
                        }
                    }else if (data.isZeroBuy==1){
                        // Other zero-purchase products allow one item.
                        if(giftCount >= 1){
                            onceToast("该商品最多可买1份")
                            return@setOnClickListener
                        }

                    }else{
                        // Paid products allow up to 999.
                        if(giftCount >= 999){
                            onceToast("该商品最多可买999份")
                            return@setOnClickListener
                        }

                    }



                    giftCount++
                    mBinding.giftCount.text = giftCount.toString()

                    pricing()


                }
            }
        }
    }

    /**
     * 设置自己选择的每辆车剩余座位数
     */
    fun setResidueCount() {
        // Shown only for normal orders on lines other than lineType 2. residue = freeNum - daCount
        // - xiaoCount, for example 5 - 2 - 1 = 2.
        if (!isAlternate && !(mData != null && mData!!.lineType == 2)) {
            val residue = mData!!.freeNum - daCount - xiaoCount
            //线路类型3：剩余座位多于9时只显示有票
            if(mData != null && mData!!.lineType == 3){
                // lineType 3 shows "有票" when more than 9 seats remain.
                if(residue > 9){
                    mBinding.count.text = "有票"
                }else{
                    mBinding.count.text = "剩余座位：$residue"
                }
            }else{
                mBinding.count.text = "剩余座位：$residue"
            }
        } else {
            mBinding.count.gone()
        }
    }

    override fun title(): String {
        return "订单"
    }


    companion object {
        /**
         * Only driverCityLineId, calendarPriceFlag and date are required; the other extras have
         * defaults.
         */
        fun start(
            ctx: AppCompatActivity,
            driverCityLineId: Long,
            calendarPriceFlag: Int,
            date: Long,
            isAlternate: Boolean = false,
            isFromChartered: Boolean = false,
            isDispatch: Boolean = false,
            lineId: Long = 0,
            cityCode: String = "",

            endCity: String? = "",
            contryCode: String? = "",
            contryName: String? = ""
        ) {
            // startActivity runs inside the checkLocationPermission callback.
            ctx.checkLocationPermission {
                ctx.startActivity(Intent(ctx, CreateOrderNewAct::class.java).apply {
                    putExtra("contryName", contryName)
                    putExtra("lineId", lineId)
                    putExtra("driverCityLineId", driverCityLineId)
                    putExtra("calendarPriceFlag", calendarPriceFlag)
                    putExtra("date", date)
                    putExtra("isAlternate", isAlternate)
                    putExtra("isFromChartered", isFromChartered)
                    putExtra("isDispatch", isDispatch)
                    putExtra("cityCode", cityCode)
                    putExtra("contryCode", contryCode)
                    putExtra("endCity", endCity)
                })
            }
        }

    }

}

// Joins the checked seats as name plus (position - 1, omitted when zero), separated by "、"
fun List<SeatData>.getShowStr1(): String {
    // Builds the label of the checked seats.
    val builder = StringBuilder()
    for (item in this) {
        if (item.isCheck) {
            builder.append(item.name).append(if (item.position - 1 == 0) "" else item.position - 1)
                .append("、")
        }
    }
    if (builder.isEmpty()) {
        return ""
    }
    // Drops the trailing separator. For example, seat A at position 1 and seat B at position 3
    // give "A、B2".
    return builder.substring(0, builder.length - 1)
}
