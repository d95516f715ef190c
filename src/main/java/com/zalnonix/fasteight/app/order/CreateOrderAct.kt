/*
 * Runs the order-booking screen for one line trip. It loads the trip, lets the user choose
 * boarding and alighting points, passengers, seats, the charter option, gift items and a coupon,
 * prices the order, and submits either a regular order or an alternate order before handing over
 * to payment. Requests go through CreateOrderVm. initObserve routes each LiveData result to an
 * on...Loaded handler, and those handlers update shared fields such as mData, mSiteFee, mPrice and
 * mCoupon. Nearly every user change ends in showPriceDetails, which rebuilds the price from those
 * fields and then re-checks coupons. The line-details result must arrive first, because it sets
 * mData, the default points, the modes and the seat pop that later steps rely on.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.amap.api.maps.model.LatLng
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.PayType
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
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.app.order.bean.OrderSeatData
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
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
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
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getGetTimeError
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.isTrue
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showRefundPop
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ActManager
import com.zalnonix.fasteight.util.LocationUtils
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import java.math.RoundingMode
import java.util.ArrayList
import razerdp.basepopup.BasePopupWindow

/**
 * payOk and payCancel override hooks of BasePayAct. Payment starts only after the view model
 * reports a created order id, which is kept in mOrderId so a failed or cancelled payment can
 * cancel the same order.
 */
class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>(
    R.layout.act_create_order
) {
    /**
     * Starts true; onLineDetailsLoaded sets it from chooseSeatStatus (true when that status is
     * empty or "0") and forces it false for lineType 2. While it is true and neither charter nor
     * alternate applies, the price is summed per selected seat and createOrder demands one seat
     * per passenger.
     */
    private var isChooseSeat = true
    /**
     * Placeholder text handed to CommentPop; it is replaced by the server value once the getRemark
     * result arrives in initObserve.
     */
    var remark = ResUtils.getString(R.string._tips_comment)

    //上个页面的日历价格标识
    var mCalendarPriceFlag = 0
    /**
     * Null until the getVipFlag result arrives; setGift returns early while it is null, and both
     * submit branches of createOrder dereference it with !!, so it must be loaded before an order
     * is placed.
     */
    var mVipFlag: VipFlagData? = null
    /**
     * Pre-discount total written by showPriceDetails (charter fee, or the summed seat, site and
     * service fees). It is the base for coupon queries and is sent as originalPrice together with
     * the gift price.
     */
    var mOriginalPrice = 0.0
    /**
     * Final payable amount shown to the user; showPriceDetails resets it to 0 before each
     * recalculation, and the submit code sends 0.01 instead whenever it is exactly 0.
     */
    var mPrice = 0.0
    /**
     * Per-passenger stop price for the current start/end pair, filled by the getRouteStopPrice
     * observer; until it arrives it is 0, so prices computed earlier leave it out.
     */
    var mSiteFee = 0.0
    /**
     * Trip details from the line request. Most methods dereference it with !!, so any handler that
     * runs before onLineDetailsLoaded throws.
     */
    var mData: DriverLineDetailsData2? = null
    /**
     * Trip date in milliseconds from the "date" extra; getSiteFee formats it as yyyy-MM-dd for the
     * stop-price request.
     */
    var mDate = 0L
    var mStartPoint: MyPoint? = null
    var mEndPoint: MyPoint? = null
    /**
     * Set by onExtensionPriceLoaded only for a non-zero extensionId. While it is non-null,
     * getcouponCount hides the coupon row and the price detail pop adds a discount line.
     */
    var mExtensionPric: ExtensionPricData? = null
    /**
     * These are assigned in the init block below; lateinit lets them go without an initializer.
     */
    lateinit var mStart: ActivityResultLauncher<Intent>
    lateinit var mEnd: ActivityResultLauncher<Intent>
    lateinit var wxPay: PayVM
    init {
        // Each launcher result carries the chosen point as JSON in the "data" extra; a null result
        // (nothing chosen) leaves the current point untouched.
        mStart = this.getActResult { result ->
            if (result != null) {
                mStartPoint = Gson().fromJson<MyPoint>(
                    result.data!!.getStringExtra("data")!!,
                    object : TypeToken<MyPoint>() {}.type
                )
                // A user-defined customPoint takes priority; its address is shown, otherwise the
                // station's locationName.
                mBinding.startName2.text =
                    if (mStartPoint!!.customPoint == null) mStartPoint?.locationName else mStartPoint!!.customPoint?.pointAddress
                mBinding.reStartName.visible()
                // A new boarding point changes the stop price, so the fee is requested again for
                // the new pair; its observer then reprices the order.
                getSiteFee()
            }
        }
        mEnd = this.getActResult { result ->
            if (result != null) {
                mEndPoint = Gson().fromJson<MyPoint>(
                    result.data!!.getStringExtra("data")!!,
                    object : TypeToken<MyPoint>() {}.type
                )
                mBinding.endName2.text =
                    if (mEndPoint!!.customPoint == null) mEndPoint?.locationName else mEndPoint!!.customPoint?.pointAddress
                mBinding.reEndName.visible()
                // Same repricing as for the boarding point, since the fee depends on both ends.
                getSiteFee()
            }
        }
        wxPay = PayVM.getInstance(this@CreateOrderAct)
    }

    /**
     * Loading is shown here and dismissed in onLineDetailsLoaded. initView reads the intent flags
     * and starts the line request, so those flags are set before any result can be handled.
     */
    override fun initData() {
        showLoading()
        mViewModel.getRemark()
        // Passed back unchanged as the last argument of getSiteFee; the default 0 is used when the
        // caller omitted it.
        mCalendarPriceFlag = intent.getIntExtra("calendarPriceFlag", 0)
        mDate = intent.getLongExtra("date", 0L)
        initView()
        //获取是否是白名单
        mViewModel.getWhiteFlag()
        mBinding.iv.loadCircleImage(R.mipmap.logo, R.mipmap.logo)

        //拿到会员特权数据
        mViewModel.getMemberTationData_2()
    }

    //白名单标识
    var mWhiteFlag = false
    /**
     * True when the whole car is still free, e.g. seatNum 7 with freeNum 6. showCharterFail locks
     * the screen when the user came from a charter entry and this is false.
     */
    private var isBaoche = false
    var isFromChartered = false
    /**
     * True unless realNameFlag is set to something other than "1"; in real-name mode passengers
     * come from saved contacts, otherwise placeholder entries are counted with the +/- buttons.
     */
    private var isRealName = false

    //使用的优惠券
    var mCoupon: CouponData? = null
    /**
     * Coupon discount from preferentialPriceCalculation; reset to 0 by showPriceDetails and
     * subtracted from mPrice when the order is submitted.
     */
    var mCouponPrice = 0.0
    /**
     * Number of gift product units chosen. setGiftClick caps increments, and the passenger-count
     * handlers clamp it down for isZeroBuy == 1 items.
     */
    var giftCount = 0
    private var xiaoCount = 0

    //用户订单id
    var mOrderId = ""

    var comment = ""

    /**
     * Read from the intent in initView; selects the custom-trip request, adds customId and lineId
     * to OrderParams, and drops the trip id from coupon lookups.
     */
    var isDispatch = false
    /**
     * Deduction computed by getExtensionPrice; shown as a negative line in the price pop and sent
     * as extensionPrice.
     */
    var mExtensionPrice = 0.0
    /**
     * Last base passed into getExtensionPrice, kept whether or not a deduction applied.
     */
    var mExtensionOldPrice = 0.0
    /**
     * From the intent; switches submission to AlternateParams and createtSubstituteOrder, caps
     * counts at seatNum - 1, hides seat choice and the charter row, and makes the price pop return
     * without showing.
     */
    var isAlternate = false

    //是否要跳转到vip界面
    var isGotoVip = false

    var payPop: PayPop? = null
    /**
     * Entered through the change-contact pop; they override memberName and memberPhone in both
     * order kinds, and a phone differing from the login phone suppresses the coupon check.
     */
    var changeName: String? = null
    var changePhone: String? = null
    var mHelpMemberTation: HelpMemberTation? = null

    //弹窗相关========================================================================================
    var stopTimePop: BasePickerView? = null
    /**
     * Index of the chosen cut-off option; the picker also writes the matching label into stopTime,
     * which createOrder reads.
     */
    var stopTimeIndex = 0
    /**
     * Five cut-off labels for alternate orders. createOrder keeps only their digits, e.g.
     * "开车前12小时" becomes "12".
     */
    val stopTimeData: MutableList<String> = ArrayList<String>().apply {
        add("开车前2小时")
        add("开车前4小时")
        add("开车前6小时")
        add("开车前12小时")
        add("开车前24小时")
    }

    /**
     * Built lazily on the first showContactPop call; the isInitialized check there keeps it from
     * being rebuilt.
     */
    lateinit var mAddContactPop: BasePopupWindow
    var mAddContactBinding: PopSelectContactBinding? = null
    var mSelectSeatPop: BasePopupWindow? = null
    /**
     * Assigned in initSeatPop; refreshSelectContact checks isInitialized because passengers can
     * change before the line details arrive.
     */
    lateinit var mSelectSeatBinding: PopSelectSeatBinding

    /**
     * Seat positions parsed from mData.memberSeat; initSeatPop marks each matching seat as type 1
     * (shown as sold).
     */
    var mMemberSeatList: MutableList<Int> = ArrayList()
    /**
     * Every saved contact, merged in by the getCommonLikeMan observer; each item's isCheck records
     * its selection in the contact pop.
     */
    var mContactList: MutableList<ContactData> = ArrayList()
    /**
     * The passengers of this order, in order. In non-real-name mode it holds blank ContactData
     * placeholders whose commonFlag is set by the +/- handlers; createOrder pairs it by index with
     * mSelectSeatData.
     */
    var mSelectContactList: MutableList<ContactData> = ArrayList()
    /**
     * Full seat grid filled by fillData in initSeatPop; refreshSelectContact resets it whenever
     * the passengers change.
     */
    var mSeatDatas: MutableList<SeatData> = ArrayList()
    /**
     * Seats confirmed in the seat pop; its size must equal the passenger count before the pop
     * closes and again before submit.
     */
    var mSelectSeatData: MutableList<SeatData> = ArrayList()
    /**
     * Starts at 1 and cannot drop below 1; together with xiaoCount it gives the passenger count
     * outside real-name mode.
     */
    private var daCount = 1
    /**
     * Service fee (otherMoney) summed once per seat or passenger in showPriceDetails. It is added
     * back after the promoter deduction and is removed from the coupon base.
     */
    var allOtherMoney: Double = 0.0

    companion object {
        /**
         * The optional arguments default to a regular, non-dispatch, non-alternate booking; every
         * value is forwarded to CreateOrderStartCallback, which does the launching.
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
            // Location permission, then the line's operation hint, the log-in check, and the order page or the hotels
            ctx.checkLocationPermission(
                CreateOrderStartCallback(
                    ctx, contryName, lineId, driverCityLineId, calendarPriceFlag, date, isAlternate,
                    isFromChartered, isDispatch, cityCode, contryCode, endCity
                )
            )
        }
    }

    override fun title(): String {
        return "订单"
    }

    private fun initView() {

        // Both flags are read first because the layout changes below and the price logic depend on
        // them.
        isDispatch = intent.getBooleanExtra("isDispatch", false)
        isAlternate = intent.getBooleanExtra("isAlternate", false)

        mViewModel.getVipFlag()

        // Dispatch and alternate bookings show a different description block and never offer the
        // charter row.
        if (isDispatch || isAlternate) {
            mBinding.carNo.gone()
            mBinding.llDesc.gone()
            mBinding.rlDesc2.visible()
            mBinding.llBaoche.gone()
        }


        mBinding.daDown.setOnClickListener { onDaMinusClick(it) }
        mBinding.daUp.setOnClickListener { onDaPlusClick(it) }
        mBinding.xiaoDown.setOnClickListener { onXiaoMinusClick(it) }
        mBinding.xiaoUp.setOnClickListener { onXiaoPlusClick(it) }


        isFromChartered = intent.getBooleanExtra("isFromChartered", false)
        // Coming from a charter entry locks the checkbox on, so pricing goes through the charter
        // branch.
        isFromChartered.isTrue {
            mBinding.checkbox.isEnabled = false
            mBinding.checkbox.isChecked = true
        }


        // Alternate orders get their own submit labels and the cut-off time row; the picker is
        // built once here and reopened on each tap.
        isAlternate.isTrue {
            mBinding.gotos.text = "提交候补订单"
            mBinding.gotoHint.text = "过截止候补时间后自动取消"
            mBinding.clStopTime.visible()

            initStopTimePicker()

            mBinding.stopTime.setOnRepeatClickListener {
                stopTimePop?.show()
            }
        }


        // A fresh binding and pop are created on every tap; ChangeContactConfirmClick receives
        // them to store changeName and changePhone.
        mBinding.changePhone.setOnRepeatClickListener {
            val navHeaderLayoutBinding =
                getDataBinding<PopCreateOrderChangeContactBinding>(R.layout.pop_create_order_change_contact)
            val pop = getBottomPop(navHeaderLayoutBinding)
            pop.showPopupWindow()

            navHeaderLayoutBinding.sure.setOnRepeatClickListener(click = ChangeContactConfirmClick(navHeaderLayoutBinding, this, pop))

            // This pre-fills the pop with the last entered values.
            navHeaderLayoutBinding.name.setText(changeName ?: "")
            navHeaderLayoutBinding.phone.setText(changePhone ?: "")
        }

        // The listener is attached after the chartered check above, so setting isChecked there
        // does not run this handler.
        mBinding.checkbox.setOnCheckedChangeListener { b, isChecked -> onAlternateCheckedChange(b, isChecked) }

        showRefundPop()

        // Pre-fills the phone from the stored login user JSON; a missing stored user or phone
        // throws here because of the !! dereferences.
        mBinding.phone.setText(
            Gson().fromJson<UserInfo>(
                openMmkv("login_user").getValue("login_user_data")!!,
                object : TypeToken<UserInfo>() {}.type
            ).phone!!
        )


        // The empty state carries its own add button, which opens the same contact pop as the add
        // button in the filled list.
        mBinding.statusView.showEmpty()
        mBinding.statusView.findViewById<View>(R.id.add).setOnRepeatClickListener {
            showContactPop()
        }
        mBinding.add.setOnRepeatClickListener {
            showContactPop()
        }


        // Dispatch trips are fetched with the id and mDate; other trips by id alone, and that
        // result is handled in onLineDetailsLoaded.
        if (isDispatch) {
            mViewModel.getKbDriverTripByCustomId(
                intent.getLongExtra("driverCityLineId", 0L),
                mDate
            )
        } else {
            mViewModel.geDriverTripById(intent.getLongExtra("driverCityLineId", 0L))
        }

        mViewModel.getCommonLikeMan()

        setAllClickListener(
            arrayOf(mBinding.startName2,
            mBinding.startName2,
            mBinding.reStartName),
        ) {
            // The point picker opens only when there is more than one start point or shuttleType
            // is "1" or "3"; otherwise taps do nothing and the default point stays.
            if (mData!!.startPoints.size > 1
                || mData!!.shuttleType == "1"
                || mData!!.shuttleType == "3"
            )
                mStart.launch(
                    SelectOrderPointAct.getIntent(
                        this,
                        1,
                        mData!!,
                        mStartPoint
                    )
                )
        }
        setAllClickListener(
            arrayOf(mBinding.endName2,
            mBinding.endName2,
            mBinding.reEndName),
        ) {
            // Same rule for alighting with shuttleType "2" or "3", and a boarding point must
            // already exist because SelectOrderPointAct is given the current selection.
            if (mData!!.endPoints.size > 1
                || mData!!.shuttleType == "2"
                || mData!!.shuttleType == "3"
            ) {
                if (mStartPoint.isNull()) {
                    toast("请先选择上车点")
                    return@setAllClickListener
                }
                mEnd.launch(
                    SelectOrderPointAct.getIntent(
                        this,
                        2,
                        mData!!,
                        mEndPoint
                    )
                )
            }
        }

        // 接收通知 从 添加乘客进行返回 的操作 刷新乘客
        LiveEventBus.get<String>("create_order_add_contact_ok")
            .observe(this) {
                mViewModel.getCommonLikeMan()
            }

        // The adapter is bound to mSelectContactList itself, so later notifyDataSetChanged calls
        // show changes made in place to that list.
        mBinding!!.contentView.vertical().bindData(
            mSelectContactList,
            R.layout.item_create_order_contact,
        ) { holder, data, position ->
            holder.setText(R.id.title, data.commonName)
            // The label comes from whether idCard is present, not from commonFlag, so a contact
            // without an ID number is shown with the second label.
            holder.setText(R.id.type, if (data.idCard.isNullOrEmpty()) "儿童" else "成人")
            holder.setText(
                R.id.desc,
                if (data.idCard.isNullOrEmpty())
                    "儿童乘车，必须有一名成人跟随"
                else data.idCard?.desensitized(4, 4).toString()
            )

            holder.setOnClickListener(R.id.cb, ContactCheckClick(this, data))

            // The divider is hidden on the last row only.
            holder.setVisible(
                R.id.line,
                !(position == mSelectContactList.size - 1)
            )

        }

        // 选择座位
        mBinding.selectSeat.setOnRepeatClickListener {
            // The seat pop needs both points because seat prices include mSiteFee, and it needs
            // passengers because selection is capped at their count.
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
            mSelectSeatPop?.showPopupWindow()


        }


        // 立即购买
        mBinding.buy.setOnRepeatClickListener {
            // A chartered booking skips the point checks here; the remaining checks run in
            // createOrder after the callback.
            mGlobalInfo.isLogin {
                if(mStartPoint==null&&isFromChartered.not()){
                    toast("请先选择上车点")
                    return@isLogin
                }
                if(mEndPoint==null&&isFromChartered.not()){
                    toast("请先选择下车点")
                    return@isLogin
                }

                if(mSelectContactList.isNullOrEmpty()){
                    toast("请先添加乘客")
                    return@isLogin
                }
                // The callback receives the value passed by isLogin and continues the purchase
                // flow.
                RealNameCheckCallback(this@CreateOrderAct)(it)
            }
        }

        // 查看费用详情
        mBinding.arrow.setOnRepeatClickListener {
            showPriceDetailsPop()
        }

        mBinding.coupon.apply {
            // The same CouponClick is swapped out by the forced-coupon observer and put back when
            // no coupon is forced.
            setOnRepeatClickListener(click = CouponClick(this, this@CreateOrderAct))
        }

        // 留言
        mBinding.llComment.setOnRepeatClickListener {
            // CommentCallback gets the activity so it can write the entered text back into
            // comment, which is sent as orderNotes.
            CommentPop(this, remark, CommentCallback(this)).showPopupWindow()
        }


    }

    /**
     * 成人 -
     */
    private fun onDaMinusClick(o: Any) {
        // The minimum is one, and no placeholder entry is removed in that case.
        if (daCount == 1){
            toast("\u81f3\u5c11\u6709\u4e00\u540d\u6210\u4eba")
            return
        }

        daCount--

        if (giftCount >= daCount + xiaoCount && mData!!.paramObjectMap != null && mData!!.paramObjectMap!!.kbCourtesyDTO != null && mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            giftCount = daCount + xiaoCount
            mBinding.giftCount.text = giftCount.toString()
        }

        mBinding.daCount.text = daCount.toString()
        //删除第一个成人
        for (c in mSelectContactList) {
            if (c.commonFlag == "0") {
                mSelectContactList.remove(c)
                break
            }
        }
        // refreshSelectContact also clears any chosen seats and prices again, so changing the
        // count forces a fresh seat selection.
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 成人 +
     */
    private fun onDaPlusClick(o: Any) {
        // In alternate mode the cap is seatNum - 1, e.g. a 7-seat car allows at most 6 in total,
        // whatever the free count.
        if (isAlternate) {
            if ((daCount + xiaoCount) >= (mData!!.seatNum - 1)) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u8f66\u8f86\u603b\u5ea7\u4f4d\u6570")
                return
            }
        }else{
            // The check runs before the increment, so the total never goes past freeNum.
            if ((daCount + xiaoCount) >= mData!!.freeNum ) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u53ef\u9009\u5ea7\u6570")
                return
            }
        }
        daCount++

        val c = ContactData()
        c.commonFlag = "0"
        mSelectContactList.add(c)
        mBinding.daCount.text = "" + daCount
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 儿童 -
     */
    private fun onXiaoMinusClick(o: Any) {
        // The minimum is zero; the minus tap has no effect at that point.
        if (xiaoCount == 0) {
            toast("\u513f\u7ae5\u4eba\u6570\u5df2\u7ecf\u662f0\u5566")
            return
        }

        xiaoCount--

        if (giftCount >= daCount + xiaoCount && mData!!.paramObjectMap != null && mData!!.paramObjectMap!!.kbCourtesyDTO != null && mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            giftCount = daCount + xiaoCount
            mBinding.giftCount.text = giftCount.toString()
        }

        mBinding.xiaoCount.text = "" + xiaoCount
        //删除第一个子级
        for (c in mSelectContactList) {
            if (c.commonFlag == "1") {
                mSelectContactList.remove(c)
                break
            }
        }
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 儿童 +
     */
    private fun onXiaoPlusClick(o: Any) {
        if (isAlternate) {
            if ((daCount + xiaoCount) >= (mData!!.seatNum - 1)) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u8f66\u8f86\u603b\u5ea7\u4f4d\u6570")
                return
            }
        }else{
            if ((daCount + xiaoCount) >= mData!!.freeNum ) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u53ef\u9009\u5ea7\u6570")
                return
            }
        }
        // Mirrors the other plus handler, but adds a commonFlag "1" placeholder.
        xiaoCount++
        val c = ContactData()
        c.commonFlag = "1"
        mSelectContactList.add(c)
        mBinding.xiaoCount.text = "" + xiaoCount
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 隔一码
     */
    private fun onAlternateCheckedChange(b : CompoundButton, isChecked:Boolean){
        // Listener for the charter checkbox. Unchecking it drops zero-buy gifts to the passenger
        // count: with charter, setGiftClick allowed up to freeNum units, e.g. 6, and with 2
        // passengers the count falls to 2.
        if (!isChecked){
            if (mData!!.paramObjectMap != null && mData!!.paramObjectMap!!.kbCourtesyDTO != null && mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
                if (giftCount > mSelectContactList.size){
                    giftCount = mSelectContactList.size
                    mBinding.giftCount.text = giftCount.toString()
                }
            }
        }
        refreshSelectContact()
        showPriceDetails()
    }

    private fun onLikeManEvent(o: Any) {
        val vm = mViewModel
        vm.getCommonLikeMan()
    }

    /**
     * 获取优惠券的价格
     */
    fun getGiftPrice(): Double {
        var mGiftPrice = 0.0
        try {
            if (giftCount > 0){
                val kbCourtesyDTO = mData!!.paramObjectMap!!.kbCourtesyDTO!!
                if (kbCourtesyDTO.isZeroBuy == 0) {
                    mGiftPrice = mGiftPrice.add(
                            kbCourtesyDTO.productPrice.mul(giftCount)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getGetTimeError()
        }
        return mGiftPrice
    }


    /**
     * 【计算保险费用，返回扣除保险费用后的金额】
     */
    fun getExtensionPrice(oldPrice : Double) : Double {
        mExtensionOldPrice = oldPrice
        if (isHasExtensionPrice()){
            if (mExtensionPric!!.extensionMode == 0){
                //每人保险费用
                if (mBinding.checkbox.isChecked) {
                    //全座保险
                    //如果全座保险费用大于总金额时，不让下单
                    if (!(oldPrice < mExtensionPric!!.extensionMoney.mul(mData!!.freeNum))){
                        mExtensionPrice = mExtensionPric!!.extensionMoney.mul(mData!!.freeNum, scale=2, mode = RoundingMode.DOWN)
                        return oldPrice.sub(mExtensionPrice, scale=2, mode = RoundingMode.DOWN)
                    }else{
                        mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
                        mBinding.buy.isEnabled = false
                        onceToast("\u8ba2\u5355\u91d1\u989d\u6709\u8bef,\u8bf7\u8054\u7cfb\u8fd0\u8425\u5546")
                        return 0.0
                    }
                } else {
                    // Without charter, the deduction scales with the passenger count, e.g. 3
                    // passengers at 5 take 15.00 off, so 100 becomes 85.
                    if (!(oldPrice < mExtensionPric!!.extensionMoney.mul(mSelectContactList.size))){
                        mExtensionPrice = mExtensionPric!!.extensionMoney.mul(mSelectContactList.size, scale=2, mode = RoundingMode.DOWN)
                        return oldPrice.sub(mExtensionPrice, scale=2, mode = RoundingMode.DOWN)
                    }else{
                        mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
                        mBinding.buy.isEnabled = false
                        onceToast("\u8ba2\u5355\u91d1\u989d\u6709\u8bef,\u8bf7\u8054\u7cfb\u8fd0\u8425\u5546")
                        return 0.0
                    }
                }
            }else{
                //订单保险费用
                if ( !(mExtensionPric!!.extensionMoney >= 1.0) ){
                    mExtensionPrice = oldPrice.mul(mExtensionPric!!.extensionMoney, scale=2, mode = RoundingMode.DOWN)
                    return oldPrice.sub(mExtensionPrice, scale=2, mode = RoundingMode.DOWN)
                }else{
                    mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
                    mBinding.buy.isEnabled = false
                    onceToast("\u8ba2\u5355\u91d1\u989d\u6709\u8bef,\u8bf7\u8054\u7cfb\u8fd0\u8425\u5546")
                    return 0.0
                }
            }
        }else{
            return oldPrice
        }


    }

    /**
     * 【判断是否有保险费】 true - 有保险费用,false - 没有保险费用
     */
    fun isHasExtensionPrice() : Boolean {
        // A deduction applies only with a positive extensionId and a non-zero amount; extensionId
        // is dereferenced with !!, so a null id throws here.
        return if (mExtensionPric != null){
            (mExtensionPric?.extensionId!! > 0 && !(mExtensionPric?.extensionMoney == 0.0))
        }else{
            false
        }
    }

    /**
     * Recomputes mPrice from scratch on each call: it clears the coupon, re-enables buy and
     * chooses the chartered, charter-checkbox or per-seat/per-passenger path. The normal end runs
     * getcouponCount, which may apply a forced coupon afterwards. showCharterFail runs first and
     * last so its lock is not undone by the re-enable below.
     */
    fun showPriceDetails() {
        showCharterFail()
        mPrice = 0.0
        mCoupon = null
        mCouponPrice = 0.0
        mBinding.coupon.text = "暂无可用"
        mBinding.buy.run {
            isEnabled = true
            setBackgroundColor(color(R.color.main_bg))
        }
        // A chartered entry always shows the fixed charter fee. With a deduction the original
        // price, gifts included, is struck through; a zero result is displayed as 0.01.
        if (isFromChartered) {
            //包车直接显示价格
            mBinding.bottomText.gone()
            mBinding.left.visible()
            mBinding.left.text = "一口价:"
            mOriginalPrice = mData!!.charteredFee!!
            mPrice = mData!!.charteredFee!!
            if (isHasExtensionPrice()) {
                val originalPrice = mOriginalPrice.add(getGiftPrice())
                mBinding.bottomText.visible()
                mBinding.bottomText.text = "原价：${originalPrice.twoWithZero()}元"
                mBinding.bottomText.paintFlags =
                    mBinding.bottomText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.left.text = "推广员价"
                mPrice = getExtensionPrice(mPrice)
            }
            mPrice = mPrice.add(getGiftPrice())
            mBinding.price.text = (if (mPrice == 0.0) 0.01 else mPrice).twoWithZero()
            mBinding.arrow.visible()
            getcouponCount()
            return
        }
        mBinding.seat.text = ""
        mBinding.left.gone()
        mBinding.arrow.gone()
        // Clearing the paint flags removes any strike-through left by a previous charter
        // calculation.
        mBinding.bottomText.paintFlags = 0
        mBinding.bottomText.text = "请先选择上下车点和座位"
        mBinding.bottomText.visible()
        // This placeholder stays in place when any early return below fires, and getcouponCount
        // checks for it before asking for coupons.
        mBinding.price.text = "计算中..."
        if (mStartPoint.isNull()) return
        if (mEndPoint.isNull()) return
        if (mSelectContactList.isNullOrEmpty()) return
        // The charter checkbox prices the whole car at charteredFee, exactly like the
        // chartered-entry branch above.
        if (mBinding.checkbox.isChecked) {
            //包车直接显示价格
            mBinding.bottomText.gone()
            mBinding.left.visible()
            mBinding.left.text = "一口价:"
            mOriginalPrice = mData!!.charteredFee!!
            mPrice = mData!!.charteredFee!!
            if (isHasExtensionPrice()) {
                val originalPrice = mOriginalPrice.add(getGiftPrice())
                mBinding.bottomText.visible()
                mBinding.bottomText.text = "原价：${originalPrice.twoWithZero()}元"
                mBinding.bottomText.paintFlags =
                    mBinding.bottomText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.left.text = "推广员价"
                mPrice = getExtensionPrice(mPrice)
            }
            mPrice = mPrice.add(getGiftPrice())
            mBinding.price.text = (if (mPrice == 0.0) 0.01 else mPrice).twoWithZero()
            mBinding.arrow.visible()
            getcouponCount()
        } else {
            var totalPrice = 0.0
            allOtherMoney = 0.0
            // Per-seat pricing: each seat adds its own price plus mSiteFee plus otherMoney, e.g.
            // two seats at 10 with siteFee 50 and otherMoney 2 give totalPrice 124 and
            // allOtherMoney 4. No seats yet means the placeholder stays.
            if (isChooseSeat && !isAlternate) {
                if (mSelectSeatData.isNullOrEmpty()) return
                mSelectSeatData?.forEach {
                    totalPrice = totalPrice.add(it.price.add(mSiteFee).add(mData!!.otherMoney))
                    allOtherMoney = allOtherMoney.add(mData!!.otherMoney)
                }
                mBinding.seat.text = mSeatDatas.getShowStr()
                mBinding.seat.visible()
            } else {
                mSelectContactList?.forEach {
                    totalPrice = totalPrice.add(mSiteFee).add(mData!!.otherMoney)
                    allOtherMoney = allOtherMoney.add(mData!!.otherMoney)
                }
            }
            mOriginalPrice = totalPrice
            // The service fee is taken out before the promoter deduction and added back after it:
            // with 124 and 4, the deduction is applied to 120, then 4 and any gift price are
            // added.
            mPrice = getExtensionPrice(totalPrice.sub(allOtherMoney)).add(allOtherMoney).add(getGiftPrice())
            mBinding.price.text = (if (mPrice == 0.0) 0.01 else mPrice).twoWithZero()
            mBinding.left.visible()
            mBinding.left.text = "合计"
            mBinding.arrow.visible()
            mBinding.bottomText.gone()
        }
        getcouponCount()
        showCharterFail()
    }


    // Builds the price detail lines and shows them in the price details popup.
    private fun showPriceDetailsPop() {
        // Alternate orders return before any rows are built, so the alternate branch below is not
        // reached from here.
        if(isAlternate){
            return
        }
        val list:ArrayList<OrderPriceDetailsPopData> = arrayListOf()
        if (isAlternate) {
            if(mSelectContactList.isNotEmpty()){
                val left="候补人数 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                val right= "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                list.add(OrderPriceDetailsPopData(left, right))
            }
        } else {
            if (mBinding.checkbox.isChecked) {
                val left = "包车一口价"
                val right = "${mData!!.charteredFee!!.twoWithZero()} 元"
                list.add(OrderPriceDetailsPopData(left, right))
            } else {
                // Seats are grouped by their display name into copilot, window and ordinary
                // groups; each row's unit price is the seat's extra fee plus mSiteFee.
                val mCopilotSeatData = mSelectSeatData.filter {it.name=="副驾"&& it.isCheck }
                val mWindowSeatData = mSelectSeatData.filter { it.name=="靠窗"&& it.isCheck }
                val mCommonSeatData = mSelectSeatData.filter { it.name=="座位"&& it.isCheck }

                // lineType 2 lines get one row for the per-passenger stop price instead of seat
                // rows.
                if (mData!=null&&mData!!.lineType==2) {
                    val left = "占座费用 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                    val right = "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                    list.add(OrderPriceDetailsPopData(left, right))
               } else if(isRealName) {
                    if (isChooseSeat) {
                        mCopilotSeatData.takeIf { it.isNotEmpty() }?.apply {
                                val left =
                                    "副驾座位 ${mData!!.copilotFee.add(mSiteFee).twoWithZero()} 元 * ${this.size}"
                                val right =
                                    "${(mData!!.copilotFee.add(mSiteFee).mul(this.size)).twoWithZero()} 元"
                                list.add(
                                    OrderPriceDetailsPopData(
                                        left,
                                        right
                                    )
                                )
                            } ?: false
                        if (mWindowSeatData.isEmpty()) {
                            false
                        } else {
                            val left = "靠窗座位 ${mData!!.windowFee.add(mSiteFee).twoWithZero()} 元 * ${mWindowSeatData.size}"
                            val right = "${(mData!!.windowFee.add(mSiteFee).mul(mWindowSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                        if (mCommonSeatData.isEmpty()) {
                        } else {
                            val left =
                                "普通座位 ${mSiteFee.twoWithZero()} 元 * ${mCommonSeatData.size}"
                            val right =
                                "${(mSiteFee.mul(mCommonSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                    }else{
                        if(mSelectContactList.isNotEmpty()){
                            val left="占座人数 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                            val right= "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                            list.add(OrderPriceDetailsPopData(left, right))
                        }
                    }
                }else{
                    if (isChooseSeat) {
                        mCopilotSeatData.takeIf { it.isNotEmpty() }?.apply {
                                val left =
                                    "副驾座位 ${mData!!.copilotFee.add(mSiteFee).twoWithZero()} 元 * ${this.size}"
                                val right =
                                    "${(mData!!.copilotFee.add(mSiteFee).mul(this.size)).twoWithZero()} 元"
                                list.add(
                                    OrderPriceDetailsPopData(
                                        left,
                                        right
                                    )
                                )
                            } ?: false
                        if (mWindowSeatData.isEmpty()) {
                            false
                        } else {
                            val left = "靠窗座位 ${mData!!.windowFee.add(mSiteFee).twoWithZero()} 元 * ${mWindowSeatData.size}"
                            val right = "${(mData!!.windowFee.add(mSiteFee).mul(mWindowSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                        if (mCommonSeatData.isEmpty()) {
                        } else {
                            val left =
                                "普通座位 ${mSiteFee.twoWithZero()} 元 * ${mCommonSeatData.size}"
                            val right =
                                "${(mSiteFee.mul(mCommonSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                    }else{
                        if(mSelectContactList.isNotEmpty()){
                            val left="占座人数 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                            val right= "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                            list.add(OrderPriceDetailsPopData(left, right))
                        }
                    }
                }
                // The service fee row shows otherMoney times the passenger count, e.g. 2.00 × 3 =
                // 6.00.
                if (mData!!.otherMoney !=0.0){
                    val left = "票务服务费 ${mData!!.otherMoney.twoWithZero()} 元 * ${mSelectContactList.size}"
                    val right = "${(mData!!.otherMoney.mul(mSelectContactList.size)).twoWithZero()} 元"
                    list.add(OrderPriceDetailsPopData(left, right))
                }
            }

        }
        // The deduction row appears whenever an extension record exists, even when mExtensionPrice
        // is 0.
        mExtensionPric?.apply {
            val left = "推广员优惠 "
            val right = "-${mExtensionPrice.twoWithZero()} 元"
            list.add(OrderPriceDetailsPopData(left, right))
        }
        // The coupon row reuses the text shown on the coupon view, which onCouponPriceLoaded sets
        // to the negative amount.
        mCoupon.takeIf { !it.isNull() }?.apply {
            if(mBinding.coupon.text.isNullOrEmpty()){
            }else{
                val left = "优惠券 "
                val right = "${mBinding.coupon.text} 元"
                list.add(OrderPriceDetailsPopData(left, right))
            }
        }
        // Zero-buy gifts are listed at 0; others at productPrice times giftCount.
        if (giftCount>0){
            val kbCourtesyDTO = mData!!.paramObjectMap!!.kbCourtesyDTO
            kbCourtesyDTO!!.isZeroBuy.let {
                if (it == 1){
                    val left = "商品 0 * $giftCount"
                    list.add(OrderPriceDetailsPopData(left, "0 元"))
                }else{
                    val left = "商品 ${kbCourtesyDTO.productPrice} * $giftCount"
                    val right = "${kbCourtesyDTO.productPrice.mul(giftCount).twoWithZero()} 元"
                    list.add(OrderPriceDetailsPopData(left, right))
                }
            }
        }
        OrderDetailsPricePop(this, list, mBinding.clBottom).show()
    }

    /**
     * Validates the inputs, then builds either AlternateParams or OrderParams from the fields that
     * showPriceDetails and the pops maintain, and sends it. The created id comes back through the
     * createOrder or createtSubstituteOrder observers.
     */
    fun createOrder() {

        if (mStartPoint.isNull()) {
            toast("请先选择上车点")
            return
        }

        if (mEndPoint.isNull()) {
            toast("请先选择下车点")
            return
        }



        if (isAlternate) {
            if (mSelectContactList.isNullOrEmpty()) {
                toast("请先添加乘客")
                return
            }
        } else {
            // In charter mode only passengers are required; seats are not checked because the
            // whole car is booked.
            if (mBinding.checkbox.isChecked) {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("多人乘坐至少添加一名乘客")
                    return
                }
            } else if (mBinding.checkbox.isChecked) {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("多人乘坐至少添加一名乘客")
                    return
                }
            } else {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("请先添加乘客")
                    return
                }

                if (isChooseSeat) {
                    if (mSelectSeatData.isNullOrEmpty()) {
                        toast("请选择座位")
                        return
                    }
                }
                // Seats and passengers are paired by index below, so their counts must match
                // exactly.
                if (isChooseSeat && mSelectSeatData?.size != mSelectContactList!!.size) {
                    toast("人数和座位不符")
                    return
                }
            }
        }






        // The phone field must be filled and must pass contrast(11); otherwise the toast about 11
        // digits is shown.
        if (mBinding.phone.isEmptyy()) {
            toast("请输入手机号")
            return
        } else {
            if (!mBinding.phone.getTextString().contrast(11)) {
                toast("手机号码是11位")
                return
            }
        }
        if (isAlternate) {

            val params = AlternateParams()

            // Gift fields are filled only when the line offers a gift: flag 2 with price data when
            // units were chosen, flag 1 when none were.
            mData!!.paramObjectMap?.let {
                if (!it.kbCourtesyDTO.isNull()) {
                    if (giftCount > 0) {
                        it.kbCourtesyDTO!!.apply {
                            params.productActualPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice
                            params.productPrice = this.productPrice
                            params.productPurchasedNum = giftCount
                            params.productPurchasedTotalPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice.mul(giftCount)
                            params.courtesyId = this.id
                            params.productPurchasedFlag = 2
                        }
                    } else {
                        params.productPurchasedFlag = 1
                    }
                }
            }



            params.orderNotes = comment
            params.customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0
            params.lineId = mData!!.lineId
            // Keeps only the digits of the chosen cut-off label, e.g. 12 hours becomes "12".
            params.stopSubstituteOrderTime =
                mBinding.stopTime.text.toList().filter { it.isDigit() }.joinToString("")
            params.originalPrice = mOriginalPrice.add(getGiftPrice())
            // A zero total is sent as 0.01; when a coupon is used, the total is replaced by mPrice
            // minus mCouponPrice with no such floor.
            params.orderTotalAmount = if (mPrice == 0.00) 0.01 else mPrice
            mExtensionPric?.let {
                params.extensionId = it.extensionId
                params.extensionPrice = mExtensionPrice
            }

            mCoupon?.let {
                params.marketingCouponUserId = it.id
                params.orderTotalAmount = mPrice.sub(mCouponPrice)
            }
            params.startDateStr =
                mData!!.startDate!!.toDateString("yyyy-MM-dd")

            //登录用户信息
            val info = Gson().fromJson<UserInfo>(
                params.openMmkv("login_user").getString("login_user_data", "")!!,
                object : TypeToken<UserInfo>() {}.type
            )
            info.phone?.desensitizedMobilePhoneNumber()
            if (info.nickName.isNullOrEmpty()) {
                if (info.loginUsername != info.phone) {
                    info.loginUsername
                }
            } else {
                info.nickName
            }

            params.memberName = changeName ?: ""

            params.memberPhone =
                changePhone ?: mBinding.phone.getTextString()

            params.realStartTime = mData!!.realStartTime
            params.arrivalTime = mData!!.arrivalTime
            params.splineType = mData!!.lineType
            // A custom point's own coordinates and address win over the station's.
            mStartPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.startLatitude = this.latitude.toString()
                    params.startLongitude = this.longitude.toString()
                    params.reservationAddress = this.pointAddress
                } else {
                    params.startLatitude = this.customPoint!!.latitude.toString()
                    params.startLongitude = this.customPoint!!.longitude.toString()
                    params.reservationAddress = this.customPoint!!.pointAddress
                }
            }

            mEndPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.endLatitude = this.latitude.toString()
                    params.endLongitude = this.longitude.toString()
                    params.destinationAddress = this.pointAddress
                } else {
                    params.endLatitude = this.customPoint!!.latitude.toString()
                    params.endLongitude = this.customPoint!!.longitude.toString()
                    params.destinationAddress =
                        this.customPoint!!.pointAddress
                }
            }


            params.startPoint = mStartPoint!!.id
            params.endPoint = mEndPoint!!.id
            val orderSeatDatas = arrayListOf<OrderSeatData>()

            // Real-name alternate passengers carry name, type and, for commonFlag "0", the ID
            // number; otherwise only type and price are sent.
            if (isRealName) {
                for (i in 0 until mSelectContactList!!.size) {
                    val contactData = mSelectContactList!![i]
                    OrderSeatData().apply {
                        passengerType = 2
                        price = mSiteFee.toString()
                        if (mData!!.otherMoney > 0.0) {
                            otherMoney = mData?.otherMoney.toString()
                        }
                        name = (contactData.commonName ?: contactData.name).toString()
                        type = if (contactData.commonFlag == "0") "成人" else "儿童"
                        if (type == "成人") {
                            IDCardNum = contactData.idCard ?: ""
                        }
                        orderSeatDatas.add(this)
                    }
                }
                params.passengerIds = mSelectContactList.map { it.id }
                params.numberOfOrder = mSelectContactList?.count() ?: return
            } else {
                params.numberOfOrder = daCount + xiaoCount
                for (i in 0 until mSelectContactList!!.size) {
                    val contactData = mSelectContactList!![i]
                    OrderSeatData().apply {
                        passengerType = 4
                        price = mSiteFee.toString()
                        if (mData!!.otherMoney > 0.0) {
                            otherMoney = mData?.otherMoney.toString()
                        }
                        type = if (contactData.commonFlag == "0") "成人" else "儿童"
                        orderSeatDatas.add(this)
                    }
                }
            }

            params.orderSource =7
            params.passengersName = orderSeatDatas.toJson()!!

            if (isRealName) {
                params.passengerIds = mSelectContactList.map { it.id }
                params.numberOfOrder = mSelectContactList?.count() ?: return
            } else {
                params.numberOfOrder = daCount + xiaoCount
            }

            // For alternate orders fixedPrice already includes the service fee, e.g. siteFee 50
            // and otherMoney 2 give 52 per person, and 156 for three people without charter.
            params.takeMessages=OrderTakeMessages2().apply {
                charterFlag = if (mBinding.checkbox.isChecked) 1 else 0
                turnOffChooseSeatFlag = if (isChooseSeat) 0 else 1
                fixedNum = if (mBinding.checkbox.isChecked) mData!!.freeNum else mSelectContactList?.size!!
                fixedPrice = if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee.add(mData!!.otherMoney)
                fixedMoney = if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee.add(mData!!.otherMoney).mul(mSelectContactList?.size!!)
            }.toJson()
            params.realNameFlag = mData!!.realNameFlag


            mViewModel.createtSubstituteOrder(params)
        } else {

            val params = OrderParams()
            params.orderNotes = comment
            mData!!.paramObjectMap?.let {

                if (!it.kbCourtesyDTO.isNull()) {
                    if (giftCount > 0) {
                        it.kbCourtesyDTO!!.apply {
                            params.productActualPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice
                            params.productPrice = this.productPrice
                            params.productPurchasedNum = giftCount
                            params.productPurchasedTotalPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice.mul(giftCount)
                            params.courtesyId = this.id
                            params.productPurchasedFlag = 2
                        }
                    } else {
                        params.productPurchasedFlag = 1
                    }
                }
            }



            params.customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0

            // The passenger count is the default; the charter block further down replaces it with
            // the number of booked seats.
            params.orderMembers = mSelectContactList?.size ?: return
            params.tripId = mData!!.id
            params.splineId = mData!!.lineId
            // Dispatch orders send the intent id as customId and replace splineId with the
            // intent's lineId.
            if (isDispatch) {
                params.customId = intent.getLongExtra("driverCityLineId", 0L)
                params.splineId = intent.getLongExtra("lineId", 0L)
            }
            params.driverAddFlag = "0"
            mExtensionPric?.let {
                params.extensionId = it.extensionId
                params.extensionPrice = mExtensionPrice
            }
            params.originalPrice = mOriginalPrice.add(getGiftPrice())
            params.memberPrice = if (mPrice == 0.00) 0.01 else mPrice
            mCoupon?.let {
                params.marketingCouponUserId = it.id
                params.memberPrice = mPrice.sub(mCouponPrice)
            }
            params.reservationTime = mData!!.startDate
            //用户信息
            params.memberName = changeName ?: ""
            params.memberPhone = changePhone ?: mBinding.phone.getTextString()
            params.splineType = mData!!.lineType
            
            //上车点
            var shuttleType = 0
            mStartPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.startLatitude = this.latitude.toString()
                    params.startLongitude = this.longitude.toString()
                    params.reservationAddress = this.pointAddress
                } else {
                    params.startLatitude = this.customPoint!!.latitude.toString()
                    params.startLongitude = this.customPoint!!.longitude.toString()
                    params.reservationAddress = this.customPoint!!.pointAddress
                    shuttleType += 1
                }
            }

            //下车点
            mEndPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.endLatitude = this.latitude.toString()
                    params.endLongitude = this.longitude.toString()
                    params.destinationAddress = this.pointAddress
                } else {
                    params.endLatitude = this.customPoint!!.latitude.toString()
                    params.endLongitude = this.customPoint!!.longitude.toString()
                    params.destinationAddress = this.customPoint!!.pointAddress
                    shuttleType += 2
                }
            }

            params.shuttleType = shuttleType.toString()
            params.startTime = mData!!.realStartTime
            if (isChooseSeat && !mBinding.checkbox.isChecked) {
                params.memberSeat = mSelectSeatData?.getMemberSeat()
            }

            // A charter books every grid seat whose type is neither -1 nor 0, e.g. 6 positions in
            // a 7-seat grid with one type-0 seat.
            if (mBinding.checkbox.isChecked) {
                val seat = mSeatDatas.filter { it.type != -1 && it.type != 0 }.map {
                    it.position
                }
                params.orderMembers = seat.size
                //座位
                params.memberSeat = seat.joinToString(",")
                params.charteredPerFee = mData?.paramObjectMap?.kbSpecialLineInfo?.charteredFee.toString()
            }


            params.startPoint = mStartPoint!!.id
            params.endPoint = mEndPoint!!.id


            val orderSeatDatas = arrayListOf<OrderSeatData>()

            // passengerType encodes the mode: real-name with seats is 1, real-name without 2,
            // non-real-name with seats 3, without 4.
            if (isRealName) {
                if (isChooseSeat && !mBinding.checkbox.isChecked) {
                    for (i in 0 until mSelectSeatData!!.size) {
                        val seatData = mSelectSeatData!![i]
                        // The i-th seat goes to the i-th passenger; the size check above makes the
                        // two lists equal.
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 1
                            seat = seatData.position.toString()
                            // Non-copilot seats are labelled by name plus position minus one, e.g.
                            // a window seat at position 3 becomes its name followed by 2.
                            takeStatus =
                                if (seatData.name == "副驾") "副驾" else "${seatData.name}${seatData.position - 1}"
                            price = seatData.price.add(mSiteFee).toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            name = (contactData.commonName ?: contactData.name).toString()
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            if (type == "成人") {
                                IDCardNum = contactData.idCard ?: ""
                            }
                            orderSeatDatas.add(this)
                        }
                    }
                } else {
                    for (i in 0 until mSelectContactList!!.size) {
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 2
                            price = mSiteFee.toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            name = (contactData.commonName ?: contactData.name).toString()
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            if (type == "成人") {
                                IDCardNum = contactData.idCard ?: ""
                            }
                            orderSeatDatas.add(this)
                        }
                    }
                }
            } else {
                if (isChooseSeat && !mBinding.checkbox.isChecked) {
                    for (i in 0 until mSelectSeatData!!.size) {
                        val seatData = mSelectSeatData!![i]
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 3
                            seat = seatData.position.toString()
                            takeStatus =
                                if (seatData.name == "副驾") "副驾" else "${seatData.name}${seatData.position - 1}"
                            price = seatData.price.add(mSiteFee).toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            orderSeatDatas.add(this)
                        }
                    }
                } else {
                    for (i in 0 until mSelectContactList!!.size) {
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 4
                            price = mSiteFee.toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            orderSeatDatas.add(this)
                        }
                    }
                }
            }


            params.passengersName = orderSeatDatas.toJson()!!
            params.orderSource = 7
            params.charteredState = (if (mBinding.checkbox.isChecked) 1 else 0).toString()
            params.realNameFlag = mData!!.realNameFlag
            // lineType 2 uses a fixed per-person summary; seat mode uses an itemized summary;
            // charter and seatless orders use the fixed summary with the charter fee. Each sets
            // totalOtherPrice to its service total.
            params.takeMessages = if (mData!!.lineType == 2) {
                OrderTakeMessages2().apply {
                    fixedNum = mSelectContactList?.size!!
                    fixedPrice = mSiteFee
                    fixedMoney = mSiteFee.mul(mSelectContactList?.size!!)
                    serverPrice = mData!!.otherMoney
                    serverMoney = serverPrice.mul(mSelectContactList?.size!!)
                    turnOffChooseSeatFlag = 1
                }.apply {
                    params.totalOtherPrice = serverMoney
                }.toJson()!!
            } else {
                if (!mBinding.checkbox.isChecked && isChooseSeat) {
                    // Itemized seat pricing, e.g. siteFee 50 and windowFee 10 with 2 window seats
                    // give windowPrice1 60 and windowMoney1 120.
                    OrderTakeMessages().apply {
                        count = mSelectContactList?.size ?: 0
                        copilotMoney1 = mSiteFee.add(mData!!.copilotFee)
                        copilotPrice1 = copilotMoney1
                        windowNum = mSelectSeatData?.filter { it.name == "靠窗" }?.size ?: 0
                        windowPrice1 = mSiteFee.add(mData!!.windowFee)
                        windowMoney1 = windowPrice1.mul(windowNum)
                        serverPrice = mData!!.otherMoney
                        serverMoney = serverPrice.mul(count)
                        copilotNum = mSelectSeatData?.filter { it.name == "副驾" && it.isCheck }?.size ?: 0
                        baseSeatNum = mSelectSeatData?.filter { it.name == "座位" }?.size ?: 0
                        basePrice1 = mSiteFee
                        baseMoney1 = basePrice1.mul(baseSeatNum)
                    }.apply {
                        params.totalOtherPrice = serverMoney
                    }.toJson()!!
                } else {
                    OrderTakeMessages2().apply {
                        charterFlag = if (mBinding.checkbox.isChecked) 1 else 0
                        turnOffChooseSeatFlag = if (isChooseSeat) 0 else 1
                        fixedNum =
                            if (mBinding.checkbox.isChecked) mData!!.freeNum else mSelectContactList?.size!!
                        fixedPrice =
                            if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee
                        fixedMoney =
                            if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee.mul(
                                mSelectContactList?.size!!
                            )
                        serverPrice = if (mBinding.checkbox.isChecked) 0.0 else mData!!.otherMoney
                        serverMoney =
                            if (mBinding.checkbox.isChecked) 0.0 else serverPrice.mul(
                                mSelectContactList?.size!!
                            )
                    }.apply {
                        params.totalOtherPrice = serverMoney
                    }.toJson()!!
                }

            }

            mViewModel.createOrder(params)
        }


    }

    /**
     * Builds the options picker for the cut-off time; selecting a row stores the index and shows
     * its label in stopTime.
     */
    fun initStopTimePicker() {
        val stopTimePickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        stopTimePickerOptions.context = this

        stopTimePickerOptions.textColorCancel = color(R.color.main_bg)
        stopTimePickerOptions.textColorConfirm = color(R.color.main_bg)

        stopTimePickerOptions.textContentTitle = "截止时间"

        stopTimePickerOptions.textColorTitle = color(R.color.black)
        stopTimePickerOptions.lineSpacingMultiplier = 2.5F

        // An options picker does not use the time listener, so it is left empty.
        stopTimePickerOptions.timeSelectListener = OnTimeSelectListener { _, _ ->
        }
        stopTimePickerOptions.optionsSelectListener = object : OnOptionsSelectChangeListener,
            OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                stopTimeIndex = options1
                mBinding.stopTime.text = stopTimeData[stopTimeIndex]
            }

            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

            }
        }

        val stopTimePickerView = OptionsPickerView<String>(stopTimePickerOptions)
        stopTimePickerView.setPicker(stopTimeData)
        stopTimePop = stopTimePickerView

    }

    /**
     * Requests the stop price for the current pair; nothing is sent until both points exist. The
     * arguments go in this order: start id, end id, line id as Int, date string, calendar price
     * flag.
     */
    fun getSiteFee() {
        if (mStartPoint.isNull()) return
        if (mEndPoint.isNull()) return
        val map = mutableListOf<Any>()
        map.add(mStartPoint!!.id!!)
        map.add(mEndPoint!!.id!!)
        map.add(mData!!.lineId.toInt())
        map.add(mDate.toDateString("yyyy-MM-dd"))
        map.add(mCalendarPriceFlag)
        mViewModel.getRouteStopPrice(*map.toTypedArray())
    }

    /**
     * Hides coupons while a promoter deduction applies. Otherwise it clears the coupon and asks
     * whether a coupon is forced, but only after a real price has replaced the placeholder. The
     * observer either applies the forced coupon or loads the count.
     */
    fun getcouponCount() {
        if (mExtensionPric != null) {
            mBinding.llCoupon.gone()
            return
        }
        mBinding.llCoupon.visible()
        mCoupon = null
        mBinding.coupon.text = "暂无可用"
        val login_user = this@CreateOrderAct.openMmkv("login_user")
        val userStr = login_user.getValue("login_user_data")
        val phone = Gson().fromJson<UserInfo>(userStr!!, object : TypeToken<UserInfo>() {}.type).phone!!
        // A contact phone different from the login phone skips the coupon check, leaving the row
        // at its default text.
        if (!changePhone.isNullOrEmpty() && changePhone != phone) {
            return
        }
        if (!mBinding.price.text.contains("计算中")) {
            val map = hashMapOf<String, Any>()
            map["splineId"] = mData!!.lineId
            map["originalPrice"] = mOriginalPrice
            // lineType 3 lines are queried without a trip id.
            if (mData!!.lineType != 3) {
                map["tripId"] = intent.getLongExtra("driverCityLineId", 0L)
            }
            mViewModel.getCheckForceCouponFlag(map)
        }
    }

    /**
     * Dispatch trips and lineType 3 lines send a null trip id; the result opens CouponPop in
     * onCouponListLoaded.
     */
    fun getMyCoupons() {
        showLoading()
        mViewModel.getMyCoupons(
            mOriginalPrice,
            if (isDispatch || mData?.lineType == 3) null else intent.getLongExtra(
                "driverCityLineId",
                0L
            ), mData!!.lineId
        )
    }

    fun showContactPop() {
        if (mStartPoint.isNull()) {
            toast("请先选择上车点")
            return
        }
        if (mEndPoint.isNull()) {
            toast("请先选择下车点")
            return
        }
        // The pop and its adapter are built once and keep using mContactList, so later merges only
        // need notifyDataSetChanged.
        if (!::mAddContactPop.isInitialized) {
            mAddContactBinding =
                getDataBinding<PopSelectContactBinding>(R.layout.pop_select_contact)
            mAddContactPop = getBottomPop(mAddContactBinding!!)
            mAddContactBinding!!.add.setOnRepeatClickListener {
                ContactEditAct.start(this, mData!!.lineId)
            }
            mAddContactBinding?.hint2?.visibility =
                if (mContactList.isEmpty()) View.VISIBLE else View.GONE
            mAddContactBinding!!.rv.vertical()
                .bindData(mContactList, R.layout.item_select_contact) { holder, t, position ->
                    holder.setText(
                        R.id.title,
                        t.commonName
                    )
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
                    holder.setText(
                        R.id.edit,
                        if (t.commonFlag == "0") "成人" else "儿童"
                    )
                    holder.setOnClickListener(R.id.edit) {
                        ContactEditAct.start(this, mData!!.lineId)
                    }
                    holder.setImageResource(
                        R.id.cb,
                        if (t.isCheck) R.mipmap.icon_select_order_point_sel else R.mipmap.icon_select_order_point_nor
                    )
                }.itemClick { data, holder, position ->
                    //如果选中的已经是剩余人数就不可以继续选中了
                    var size = 0
                    mContactList.forEach {
                        if (it.isCheck) {
                            ++size
                        }
                    }
                    val item = data[position]
                    if (!item.isCheck) {
                        if (size == mData!!.freeNum && !isAlternate) {
                            toast("剩余座位数不足")
                        } else {
                            item.isCheck = !item.isCheck
                        }
                    } else {
                        item.isCheck = !item.isCheck
                    }
                    mAddContactBinding!!.rv.adapter!!.notifyDataSetChanged()
                }
            mAddContactBinding!!.sure.setOnRepeatClickListener {
//                选中数量
                val checkBox = mContactList.any { it.isCheck }
                if (!checkBox) {
                    toast("请选择乘客")
                    return@setOnRepeatClickListener
                }
                // The selection replaces mSelectContactList. At least one contact with commonFlag
                // "0" must be present, otherwise the pop stays open.
                var isHaveAdult = false
                mSelectContactList.clear()
                mContactList.forEach {
                    if (it.isCheck) {
                        if (it.commonFlag == "0") {
                            isHaveAdult = true
                        }
                        mSelectContactList.add(it)
                    }
                }

                if (!isHaveAdult) {
                    toast("儿童不可单独单独购票，必须有一名成人陪同")
                    return@setOnRepeatClickListener
                }
                refreshSelectContact()
                showPriceDetails()
                mAddContactPop.dismiss()
                // In seat mode without charter or alternate, the seat pop opens right away,
                // because refreshSelectContact has just cleared the seats.
                if (isChooseSeat && !mBinding.checkbox.isChecked && !isAlternate) {
                    mSelectSeatPop?.showPopupWindow()
                }
            }
        }
        mAddContactPop.showPopupWindow()
    }

    /**
     * Shows the list or the non-real-name counter block, and the charter hint or the seat button.
     * It resets every seat selection, because seats must match the new passengers, and then
     * reprices.
     */
    fun refreshSelectContact() {

        if (isRealName) {
            mBinding.statusView.visible()
            mBinding.llNoRealName.gone()
            if (mSelectContactList.isEmpty()) {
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
        mBinding.tvBaocheHint.visibility = if (mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.selectSeat.visibility = if (!mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.contentView.adapter?.notifyDataSetChanged()
        mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
        mAddContactBinding?.hint2?.visibility = if (mContactList.size == 0) View.VISIBLE else View.GONE
        mSeatDatas.reset()
        mSelectSeatData.clear()
        if (::mSelectSeatBinding.isInitialized) {
            mSelectSeatBinding.rv.adapter!!.notifyDataSetChanged()
        }
        showPriceDetails()
    }

    /**
     * Needs mData and must run after mMemberSeatList is filled, since that list decides which
     * seats are marked sold. fillData returns the column count, and the layout follows it.
     */
    fun initSeatPop() {
        mSelectSeatBinding = getDataBinding(R.layout.pop_select_seat)
        mSelectSeatBinding.tvEmpty.text = "选择座位(${mData!!.seatNum}座车)"
        mSelectSeatPop = getBottomPop(mSelectSeatBinding)

        mSelectSeatBinding.close.setOnRepeatClickListener {
            mSelectSeatPop?.dismiss()
        }
        val seatCols: Int = mSeatDatas.fillData(mData!!)
        if (!mMemberSeatList.isNullOrEmpty()) {
            mSeatDatas.forEach {
                if (mMemberSeatList!!.contains(it.position)) {
                    it.type = 1
                }
            }
        }

        mSelectSeatBinding.rv
            .vertical(seatCols)
            .bindData(
                mSeatDatas,
                if (seatCols == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4
            ) { holder, t, _ ->
                val iv = holder.getView<ImageView>(R.id.iv)
                val name = holder.getView<TextView>(R.id.name)
                val desc = holder.getView<TextView>(R.id.desc)
                // Type 0 and 1 seats show a fixed label, type 2 shows the selectable state and
                // price, and any other type is hidden.
                when (t.type) {
                    0 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name.text = t.name
                        name.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name.visible()
                        desc.gone()
                    }
                    1 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name.text = "已售"
                        name.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name.visible()
                        desc.gone()
                    }
                    2 -> {
                        iv.setImageResource(
                            if (t.isCheck) R.mipmap.icon_seat_sel else R.mipmap.icon_seat_nor
                        )
                        // Position 1 shows the bare name; other positions add position minus one,
                        // e.g. position 3 shows the name followed by 2.
                        name.text = t.name + if (t.position == 1) "" else (t.position - 1).toString() + ""
                        name.setTextColor(color(if (t.isCheck) R.color.white else R.color.ff49))
                        // The seat price shown includes the current mSiteFee, so the
                        // getRouteStopPrice observer refreshes this adapter.
                        desc.text = "${t.price.add(mSiteFee).twoWithZero()}元"
                        desc.setTextColor(color(if (t.isCheck) R.color.white else R.color.ff49))
                        iv.visible()
                        name.visible()
                        desc.visible()
                    }
                    else -> {
                        holder.setINVisible(R.id.iv, false)
                        iv.gone()
                        name.gone()
                        desc.gone()
                    }
                }
            }
            .itemClick { datas, _, pos ->

                var number = 0
                datas.forEach {
                    if (it.isCheck) number++
                }
                val t = datas[pos]
                when (t.type) {
                    0 -> this.toast("司机位置不可选")
                    1 -> this.toast("该位置已售")
                    2 -> {
                        // 选择人数不可多于选择通讯录呢
                        if (t.isCheck || mSelectContactList.size != number) {
                            t.isCheck = !t.isCheck
                        } else {
                            this.toast("座位数不可大于乘车人数")
                        }
                    }
                }
                mSelectSeatBinding.rv.adapter!!.notifyDataSetChanged()
            }

        // The pop closes only when the checked seats exactly match the passenger count; otherwise
        // the toast gives the missing number.
        mSelectSeatBinding.sure.setOnRepeatClickListener {
            mSelectSeatData.clear()
            mSeatDatas.forEach {
                if (it.isCheck) {
                    mSelectSeatData.add(it)
                }
            }
            if (mSelectSeatData.isEmpty()) {
                this.toast("请选择座位")
                return@setOnRepeatClickListener
            }
            if (mSelectContactList.size != mSelectSeatData.size) {
                this.toast("请再选择${mSelectContactList.size - mSelectSeatData.size}个座位")
                return@setOnRepeatClickListener
            }

            mSelectSeatPop?.dismiss()
            showPriceDetails()
        }
    }

    /**
     * From a charter entry, a car that is not wholly free disables buy, hides seat choice and
     * unchecks and locks the charter checkbox. showPriceDetails calls this at both ends so its own
     * re-enable does not override the lock.
     */
    fun showCharterFail() {
        //是从包车来的以及不是包车服务
        if (isFromChartered && !isBaoche) {
            mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
            mBinding.buy.isEnabled = false
            mBinding.gotoHint.text = "请确认您的购票信息"
            mBinding.gotos.text = "去支付"
            mBinding.llChooseSeat.gone()
            mBinding.tvBaocheHint.text = "车辆已被占座"
            mBinding.tvBaocheHint.visible()
            mBinding.tvBaoche.setTextColor(color(R.color.ff8f8f8f))
            mBinding.tvBaocheHint.setTextColor(color(R.color.ff8f8f8f))
            mBinding.checkbox.isChecked = false
            mBinding.checkbox.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag only covers a trip to the VIP screen; coming back clears it.
        isGotoVip = false
    }

/**
 * Wires every view-model result and app event to its handler. Registration happens once, so
 * handlers see whatever the shared fields hold when each result arrives.
 */
override fun initObserve() {
    mViewModel.run {
        getRemark.observe(this@CreateOrderAct) {
            it?.value?.run { remark = this }
        }

        LiveEventBus.get< HelpMemberTation>("Real_Success").observe(this@CreateOrderAct){
            mHelpMemberTation = it
        }
        LiveEventBus.get< String>("vip_open").observe(this@CreateOrderAct){
            mViewModel.getVipFlag()
        }
        // Leaving the login without signing in closes this screen after half a second.
        LiveEventBus.get< String>("login_cancel").observe(this@CreateOrderAct){
            toast("登录取消")
            runUiDelay(500) { finish() }
        }
        // Another screen can ask for repricing; it goes through the stop-price request, whose
        // observer calls showPriceDetails.
        LiveEventBus.get< String>("order_price_refresh").observe(this@CreateOrderAct){
            getSiteFee()
        }

        memberTationData.observe(this@CreateOrderAct) {
            mHelpMemberTation = it
        }
        // The gift section depends on VIP status, so it is rebuilt whenever the flag arrives,
        // including after the vip_open event requests it again.
        mViewModel.getVipFlag.observe(this@CreateOrderAct) {
            mVipFlag = it
            setGift()
        }
        // A forced coupon is applied at once and the coupon view is made inert; the discount is
        // computed on the price without the service fee. Otherwise the normal picker is restored
        // and the usable coupon count is loaded, unless the price is 0 or below.
        mViewModel.getCheckForceCouponFlag.observe(this@CreateOrderAct) {
            if (it.flag) {
                mCoupon = it.kbMyCouponsDTO
                mBinding.coupon.setOnRepeatClickListener { }
                mViewModel.preferentialPriceCalculation(
                    mOriginalPrice.sub(allOtherMoney),
                    mCoupon!!.id
                )
            } else {
                mBinding.coupon.setOnRepeatClickListener(click = CouponClick(mBinding.coupon, this@CreateOrderAct))
                Log.e(TAG, "mPrice");
                if (mPrice <= 0) {
                    return@observe
                }
                mViewModel.getMyCouponsCount(mOriginalPrice,intent.getLongExtra("driverCityLineId",0L), mData!!.lineId)
            }
        }

        mViewModel.getWhiteFlag.observe(this@CreateOrderAct) {
            mWhiteFlag = it
        }

        // Every new stop price reprices the order and refreshes the seat labels that include it.
        mViewModel.getRouteStopPrice.observe(this@CreateOrderAct) {
            mSiteFee = it
            showPriceDetails()
            mSelectSeatBinding?.rv?.adapter?.notifyDataSetChanged()

        }
        // Merges new contacts without duplicates: an entry is skipped when the same id and
        // commonName pair already exists, so existing isCheck states are kept.
        mViewModel.getCommonLikeMan.observe(this@CreateOrderAct) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            if (mContactList.isEmpty()) {
                mContactList.addAll(it)
            } else {
                for (data in it) {
                    var isAdd = false
                    if (mContactList.isNotEmpty()) {
                        for (contact in mContactList) {
                            isAdd = data.id == contact.id && data.commonName == contact.commonName
                            if (isAdd) {
                                break
                            }
                        }
                    }
                    if (!isAdd) {
                        mContactList.add(data)
                    }
                }
            }
            it?.run {
                mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
                mAddContactBinding?.hint2?.visibility =
                    if (mContactList.size == 0) View.VISIBLE else View.GONE
            }

        }
        // The create, pay and cancel results are routed to the private handlers further down.
        geDriverTripById.observe(this@CreateOrderAct) { onLineDetailsLoaded(this@CreateOrderAct, it) }
        createOrder.observe(this@CreateOrderAct) { onOrderCreated(it) }
        createtSubstituteOrder.observe(this@CreateOrderAct) { onSubstituteOrderCreated(it) }
        getOrderSubstituteDescById.observe(this@CreateOrderAct) { onSubstituteDescLoaded(it) }
        orderPrePay.observe(this@CreateOrderAct) { onPayInfoLoaded(it) }
        substituteOrderPrePay.observe(this@CreateOrderAct) { onRepayInfoLoaded(it) }
        debugPay.observe(this@CreateOrderAct) { onBalancePaid(it) }
        // A failed balance payment cancels the order just created, by the substitute call for
        // alternate orders and by the regular one otherwise; the cancel result then closes or
        // leaves the screen.
        mViewModel.debugPay.observeError(this@CreateOrderAct) {
            toast(mViewModel.debugPay.errMsg)
            if (isAlternate){ //是代驾
                mViewModel.updateCancelOrderSubstituteById(mOrderId)
            }else {
                mViewModel.cancelOrderByOrderId(mOrderId)
            }
            showLoading()

        }
        cancelOrderByOrderId.observe(this@CreateOrderAct) { onOrderToDetails(it) }
        updateCancelOrderSubstituteById.observe(this@CreateOrderAct) { onOrderCancelled(it) }
        getMyCouponsCount.observe(this@CreateOrderAct) { onCouponCountLoaded(it) }
        getMyCoupons.observe(this@CreateOrderAct) { onCouponListLoaded(it) }
        preferentialPriceCalculation.observe(this@CreateOrderAct) { onCouponPriceLoaded(it) }
        getExtensionPrice.observe(this@CreateOrderAct) { onExtensionPriceLoaded(it) }
    }
}

    /**
     * Fills the order screen from the loaded line details; closes the screen when the line
     * has no start or end points.
     */
    private fun onLineDetailsLoaded(act: CreateOrderAct, lineData: DriverLineDetailsData2) {
        // The line data is stored before the validity check. A line without start or end points
        // shows a toast and closes the screen.
        act.mData = lineData
        if (lineData.isNull() || act.mData?.startPoints.isNullOrEmpty() || act.mData?.endPoints.isNullOrEmpty()) {
            act.toast("途径点为空")
            act.finish()
            return
        }
        act.mViewModel.getExtensionPrice(lineData.lineId)

        // The first start point is the default; it is replaced only when a location is known and
        // some start point lies in the location's city.
        act.mStartPoint = act.mData!!.startPoints.first()
        LocationUtils.getLocation()?.let { location ->
            try {
                // Prefer the nearest start point in the user's current city
                val cityStartPoints = act.mData!!.startPoints.filter { cityCode ->
                    cityCode.cityCode == with(City) { location.adCode.getNewCode() }
                }
                if (cityStartPoints.isNotEmpty()) {
                    cityStartPoints.forEach { point ->
                        point.calculateDistance = act.calculateDistance(
                            LatLng(point.latitude, point.longitude),
                            LatLng(location.lat, location.lon)
                        )
                    }
                    act.mStartPoint = cityStartPoints.sortedBy { point ->
                        point.calculateDistance
                    }[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getTimeError
            }
        }
        act.mBinding.run {
            act.mBaseBinding.includeToolbar.title.text = "${act.mData?.paramObjectMap?.kbSpecialLineInfo?.startRouteName} - ${act.mData?.paramObjectMap?.kbSpecialLineInfo?.endRouteName}"
            startName.text = lineData.paramObjectMap?.kbSpecialLineInfo?.startCityRouteName ?: lineData.startName
            endName.text = lineData.paramObjectMap?.kbSpecialLineInfo?.endCityRouteName ?: lineData.endName
            startName2.text = act.mStartPoint?.locationName
            reStartName.isVisible = act.mData!!.startPoints.size > 1 || act.mData!!.shuttleType in listOf("1", "3")
            // The last end point is the default alighting point.
            act.mEndPoint = act.mData!!.endPoints.last()
            endName2.text = act.mEndPoint?.pointAddress
            reEndName.isVisible = act.mData!!.endPoints.size > 1 || act.mData!!.shuttleType in listOf("2", "3")
            if (act.mData?.lineType == 2) {
                statusView.findViewById<TextView>(R.id.num).gone()
            } else if (act.mData?.lineType != 3) {
                statusView.findViewById<TextView>(R.id.num).text = "剩余${lineData.freeNum}座"
            }
            act.setGift()
            company.text =
                if (act.mData!!.carrierName.isNullOrEmpty()) "" else "承运方：${act.mData!!.carrierName}\n"
            shutleType.text = act.mGlobalInfo.pickTypes.value?.getShowContent(act.mData!!.shuttleType)
            shutleType2.text = act.mGlobalInfo.pickTypes.value?.getShowContent(act.mData!!.shuttleType)
            company.append("点击支付表示已阅读并同意")
            company.appendClickSpan("《购票须知》", act.color(R.color.main_bg), false, CreateOrderInvoiceNoticeAction(act))
            company.append("和")
            company.appendClickSpan("《个人信息保护说明》", act.color(R.color.main_bg), false, CreateOrderPrivacyNoticeAction(act))
            act.isRealName = act.mData?.realNameFlag.isNullOrEmpty() || act.mData?.realNameFlag == "1"

            act.mSelectContactList.clear()
            if (!act.isRealName) {
                // Outside real-name mode one blank placeholder stands for the initial passenger
                // counted by daCount = 1.
                act.mSelectContactList.add(ContactData())
            }

            // isBaoche and isChooseSeat are set before the visibility rules below, and lineType 2
            // then forces both false.
            act.isBaoche = act.mData!!.seatNum - 1 == act.mData!!.freeNum
            act.isChooseSeat = act.mData?.chooseSeatStatus.isNullOrEmpty() || act.mData?.chooseSeatStatus == "0"
            llBaoche.isVisible = act.isBaoche || act.isFromChartered
            llChooseSeat.isVisible = act.isChooseSeat && !act.isAlternate
            if (act.isAlternate) {
                llBaoche.gone()
            }
            if (act.mData?.lineType == 2) {
                carNo.gone()
                num.invisible()
                llBaoche.gone()
                act.isBaoche = false
                act.isChooseSeat = false
            }
            // Dispatch trips show "有票" instead of a count once more than 9 seats are free; the
            // car-type hint becomes tappable when more than one type exists.
            if (act.isDispatch) {
                llBaoche.gone()
                statusView.findViewById<TextView>(R.id.num).text =
                    "${if (act.mData!!.freeNum > 9) "有票" else "剩余${act.mData!!.freeNum}座"}　"
                dispatchDesc.text = if (act.mData?.carTypes.isNullOrEmpty()) {
                    ""
                } else {
                    act.mData!!.carTypes!![0]
                }
                if (!act.mData?.carTypes.isNullOrEmpty() && act.mData!!.carTypes!!.size > 1) {
                    ivDispatchArrow.visible()
                    act.setAllClickListener(arrayOf(dispatchDesc, ivDispatchArrow), CreateOrderDispatchHintAction(act))
                }
            }
            act.refreshSelectContact()
            act.dismissLoading()
            // Sold seat positions are parsed before initSeatPop runs below; empty parts, as after
            // a trailing comma, are skipped.
            val memberSeat = act.mData!!.memberSeat
            if (!memberSeat.isNullOrEmpty()) {
                val seats = memberSeat.split(",")
                if (seats.isNotEmpty()) {
                    seats.forEach {
                        if (it.isEmpty()) return@forEach
                        act.mMemberSeatList.add(it.toInt())
                    }
                }
            }
            startTime.text = "${lineData.realStartTime}发车"
            carNo.text = "${lineData.driverName}　${lineData.carNo}"
            num.text = "${lineData.seatNum}座豪华商务车"
            // Stops beyond the two end points are counted, e.g. 2 start and 3 end points show 3
            // stops; exactly 2 shows the direct-line text.
            val stopSum = lineData.startPoints.size + lineData.endPoints.size
            pointCount.text = if (stopSum > 2) "${stopSum - 2}个停靠站" else "专线直达"
            pointCount2.text = if (stopSum > 2) "${stopSum - 2}个停靠站" else "专线直达"
            // The last steps need the fields set above: seat pop, stop price request and charter
            // lock, in that order.
            act.setResidueCount()
            act.initSeatPop()
            act.getSiteFee()
            act.showCharterFail()
        }
    }

    /**
     * 订单id 对象的 observe 回调
     */
    private fun onOrderCreated(mOrderId: String) {
        // The created id is kept so a later cancel or failed payment can cancel it; the pay pop
        // then lets the user choose a payment type.
        this@CreateOrderAct.mOrderId = mOrderId
        dismissLoading()
        payPop = PayPop(this, mWhiteFlag, CreateOrderPayTypeSelected(this))
        payPop?.showPopupWindow()
    }

    private fun onSubstituteOrderCreated(it: String) {
        mOrderId = it
        // When a coupon covers the whole alternate order, payment is skipped: the order list is
        // refreshed, the line screens are closed and payOk runs. Otherwise the payment details are
        // fetched first.
        if (mCouponPrice != 0.0) {//不为0才计算
            if (mPrice.sub(mCouponPrice) <= 0.0) {
                toast("支付成功")
                //刷新订单列表
                LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
                ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
                payOk()
            } else {
                mViewModel.getOrderSubstituteDescById(it)
            }
        } else {
            mViewModel.getOrderSubstituteDescById(it)
        }
    }

    /**
     * 附加信息的observe 回调
     */
    private fun onSubstituteDescLoaded(it: SubstituteDesc) {
        // The substitute details go to the pay action so the chosen payment type can request the
        // matching prepay.
        payPop = PayPop(this, mWhiteFlag, CreateOrderSubstitutePayAction(this, it))
        payPop?.showPopupWindow()
    }

    /**
     * 支付
     */
    private fun onPayInfoLoaded(map: Map<String, String>) {
        // Regular and alternate prepay results both end in choosePayType with the returned map.
        dismissLoading()
        choosePayType(map)
    }


    private fun onRepayInfoLoaded(it: Map<String, String>) {
        dismissLoading()
        choosePayType(it)
    }

    /**
     * Balance payment finishes here: the order list is refreshed, the line screens are closed and
     * payOk runs.
     */
    private fun onBalancePaid(it: WxPayParams) {
        dismissLoading()
        toast("余额支付成功")
        //刷新订单列表
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        payOk()
    }

    /**
     * After a cancellation the order detail screen opens for the same id, and this screen closes.
     */
    private fun onOrderToDetails(it: String) {
        //刷新订单列表
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        OrderDetailsAct.start(this, mOrderId.toLong())
        finish()
        dismissLoading()
    }

    /**
     * For alternate orders the cancel result closes the screen with a toast asking the user to
     * book again.
     */
    private fun onOrderCancelled(it: String) {
        //刷新订单列表
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        toast("订单已取消，请重新候补")
        finish()
        dismissLoading()
    }

    /**
     * 可用优惠券数量
     */
    private fun onCouponCountLoaded(it: Int) {
        // A positive count is shown with the unit text; zero or less shows the no-coupon text.
        if (it > 0) {
            mBinding.coupon.text = "$it"+"张"
        } else {
            mBinding.coupon.text = "暂无可用"
        }

    }

    private fun onCouponListLoaded(it: List<CouponData>) {
        dismissLoading()
        CouponPop(this, it, CreateOrderCouponSelected(this)).showPopupWindow()
    }

    /**
     * The displayed total is the original price minus the coupon plus paid gifts, e.g. 120 − 20 +
     * 0 shows 100.0; the coupon view is cleared and shows the amount as a negative colored span.
     */
    private fun onCouponPriceLoaded(it: Double?) {
        mCouponPrice = it ?: 0.0
        val add = mOriginalPrice.sub(mCouponPrice).add(getGiftPrice())
        mBinding.price.text = "$add"
        mBinding.coupon.text = ""
        mBinding.coupon.appendColorSpan("-${mCouponPrice.twoWithZero()}")
        dismissLoading()
    }

    /*司乘补贴订单附加信息*/
    private fun onExtensionPriceLoaded(it: ExtensionPricData) {
        // Records with id 0 are ignored; any other id is stored, but only a positive id reprices
        // at once.
        if (it.extensionId != 0) {
            mExtensionPric = it
            if (it.extensionId > 0) {
                showPriceDetails()
            }
        }
    }

    /**
     * 设置礼物信息
     */
    private fun setGift() {
        // Needs the line, its gift DTO and the VIP flag; it runs from both the VIP and line
        // observers, so whichever arrives second shows the section.
        if (mData == null) return
        mData?.paramObjectMap?.apply {
            if (this.kbCourtesyDTO == null) return
        } ?: return

        if (mVipFlag == null) return
        val gift = mData!!.paramObjectMap!!.kbCourtesyDTO!!
        //购买候补不赠送礼品 并且不是vip
        if (!mVipFlag!!.vipFlag && gift.isZeroBuy == 1) return
        mBinding.llGift.visible()
        //加载商品图片
        mBinding.ivGift.loadImage(gift.productImg, 0, 8.0f)
        //点击查看详情
        mBinding.ivGift.setOnRepeatClickListener {
            GiftDetailsAct.start(this@CreateOrderAct, gift.id)
        }

        //名称
        mBinding.tvGiftName.text = gift.productName
        //非限时赠送
        if (gift.isZeroBuy != 1) {
            mBinding.tvGiftPrice.text = "${gift.productPrice.twoWithZero()}"
            mBinding.tvGiftTag.gone()
            mBinding.llOpenVip.gone()
            mBinding.llGiftCount.visible()
        } else {
            mBinding.tvGiftTag.visible()
            //会员商品并且是会员
            if (mVipFlag!!.memberFlagVipFlag) {
                mBinding.tvGiftPrice.text = "0"
                mBinding.tvGiftOldPrice.visible()
                mBinding.tvGiftOldPrice.text = "原价${gift.productPrice.twoWithZero()}"
                mBinding.tvGiftOldPrice.paintFlags =
                    mBinding.tvGiftOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG// 设置中划线
                mBinding.llGiftCount.visible()
                mBinding.llOpenVip.gone()
                mBinding.tvGiftTag.visible()
            } else {
                mBinding.tvGiftPrice.text = "${gift.productPrice.twoWithZero()}"
                mBinding.tvGiftOldPrice.gone()
                mBinding.llOpenVip.visible()
                mBinding.llGiftCount.gone()
                mBinding.tvGiftTag.gone()
                mBinding.vipOpen.setOnRepeatClickListener {
                    isGotoVip = true
                    startAct(VipAct::class.java)
                }
            }
        }
        // The minus tap lowers the count and reprices.
        mBinding.giftDown.setOnClickListener {
            // The count never drops below 0. Increments are capped in setGiftClick.
            if (giftCount == 0) {
                onceToast("商品数量已经是0啦")
                return@setOnClickListener
            }
            giftCount--
            mBinding.giftCount.text = "$giftCount"
            showPriceDetails()
        }
        mBinding.giftUp.setOnClickListener { setGiftClick(gift, it) }
    }

    /**
     * Zero-buy limits: unrestricted items allow freeNum units with charter, one per passenger in
     * real-name mode, or daCount + xiaoCount otherwise; restricted ones allow 1. Paid items allow
     * up to 999.
     */
    private fun setGiftClick(data: KbCourtesyDTO, view: View) {
        if (data.isZeroBuy == 1) {
            if (data.vipRestrict == 0) {
                if (mBinding.checkbox.isChecked) {
                    if (giftCount >= mData!!.freeNum) {
                        onceToast("该商品最多可买${mData!!.freeNum}份")
                        return
                    }
                } else if (isRealName) {
                    if (mSelectContactList.isEmpty()) {
                        onceToast("请先添加乘客人")
                        return
                    } else {
                        if (giftCount >= mSelectContactList.size) {
                            onceToast("该商品最多可买${mSelectContactList.size}份")
                            return
                        }
                    }
                } else {
                    if (giftCount >= daCount + xiaoCount) {
                        onceToast("该商品最多可买${daCount + xiaoCount}份")
                        return
                    }
                }
            } else {
                if (giftCount >= 1) {
                    onceToast("该商品最多可买1份")
                    return
                }
            }
        } else {
            if (giftCount >= 999) {
                onceToast("该商品最多可买999份")
                return
            }
        }
        giftCount++
        mBinding.giftCount.text = giftCount.toString()
        showPriceDetails()
    }

    /**
     * Free seats minus the counted passengers, e.g. freeNum 6 with counts 2 and 1 shows 3;
     * lineType 3 shows "有票" above 9, and alternate or lineType 2 hides the row.
     */
    fun setResidueCount() {
        if (isAlternate || mData?.lineType == 2) {
            mBinding.count.gone()
        } else {
            val residue = mData!!.freeNum - daCount - xiaoCount
            if (mData?.lineType == 3) {
                if (residue > 9) {
                    mBinding.count.text = "有票"
                } else {
                    mBinding.count.text = "剩余座位：$residue"
                }
            } else {
                mBinding.count.text =
                    "剩余座位：$residue"
            }
        }
    }

    override fun payCancel() {
        super.payCancel()
        // The pay pop is dismissed before any cancel request, so the loading state is not shown
        // behind it.
        payPop?.dismiss()

        // The order is cancelled only when PayType.isPay holds. Alternate orders use the
        // substitute cancel call.
        if (PayType.isPay) {
            showLoading()
            if (isAlternate) {
                mViewModel.updateCancelOrderSubstituteById(mOrderId)
            } else {
                mViewModel.cancelOrderByOrderId(mOrderId)
            }
        }
    }

    /**
     * After one second on the UI thread PaySuccessAction runs and the screen closes.
     */
    override fun payOk() {
        payPop?.dismiss()
        runUiDelay(1000) {
            PaySuccessAction(this)()
            finish()
        }
    }
}
