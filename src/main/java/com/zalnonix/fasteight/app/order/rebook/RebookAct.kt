/*
 * Drives the rebook (change of ticket) screen for an existing order. Loading starts in initData,
 * which asks the view model for the old order and the new line. The rebookOrderInfo observer then
 * fills shared state: passengers, default points, seat map and counts. It also triggers the
 * follow-up requests for segment fee, extension discount and the old order's extra charges. Each
 * of those answers feeds showPriceDetails, which compares the new total with the old order and
 * decides whether money is owed or refunded. Buy validates the form and confirms through a pop.
 * createOrder then builds the OrderParams, and the createOrder, prepay, payment and cancel
 * observers finish the flow.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.PayType
import com.zalnonix.fasteight.app.checkLogin
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.order.GiftDetailsAct
import com.zalnonix.fasteight.app.order.MyPoint
import com.zalnonix.fasteight.app.order.OrderPaySuccessAct
import com.zalnonix.fasteight.app.order.OrderTakeMessages
import com.zalnonix.fasteight.app.order.OrderTakeMessages2
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.app.order.bean.OrderSeatData
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.point.SelectOrderPointAct
import com.zalnonix.fasteight.app.pop.CommentPop
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.databinding.ActRebookBinding
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.databinding.PopSelectSeatBinding
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.showRefundPop
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ActManager
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.RoundingMode
import razerdp.basepopup.BasePopupWindow

/**
 * Screen state lives in the mutable fields below. Observers and click handlers on the main thread
 * read and write them, so their order of assignment matters more than any single method.
 */
class RebookAct : BasePayAct<ActRebookBinding, RebookVm>(R.layout.act_rebook) {

    /**
     * Absolute difference between the new total and the old order's orderEsAmt, set by
     * showPriceDetails. isRepair tells whether it is an extra payment or a refund.
     */
    var changeAmount = 0.0
    /**
     * Contact overrides from the change-contact pop. When non-null they take precedence over the
     * logged-in user's name and phone in createOrder, and they are shown again when the pop
     * reopens.
     */
    var changeName: String ?= null
    var changePhone: String ?= null
    /**
     * True when freeNum equals seatNum - 1, i.e. every passenger seat is still free. For example
     * seatNum 7 and freeNum 6 give true. It only toggles llBaoche's visibility.
     */
    private var isBaoche = false
    /**
     * Decided in the rebookOrderInfo observer. A missing or empty realNameFlag counts as
     * real-name, as does "1"; any other value does not.
     */
    private var isRealName = false
    /**
     * True when the new total is at least the old amount, so the user must pay. An exactly equal
     * total also lands here, with changeAmount 0.0.
     */
    var isRepair = false
    var mAddContactBinding: PopSelectContactBinding ?= null
    /**
     * Passed through unchanged as the last argument of the route-step price request in getSiteFee.
     */
    var mCalendarPriceFlag: Int = 0
    var mData: RebookData? = null
    /**
     * Travel date from the intent, formatted as yyyy-MM-dd for the route-step price request.
     */
    var mDate: Long = 0
    var mEndPoint: MyPoint?=null
    /**
     * Extension data as received. It is stored only when extensionId is non-zero, and
     * getExtensionPric applies it only when the id is positive. Not to be confused with
     * mExtensionPrice below.
     */
    var mExtensionPric: ExtensionPricData ?= null
    /**
     * Deduction amount last computed by getExtensionPric. createOrder sends it as extensionPrice.
     */
    var mExtensionPrice = 0.0
    /**
     * Old order's total extra charge. It stays null until the sumOtherMoneyByOrderNo answer
     * arrives, and showPriceDetails shows nothing while it is null.
     */
    var mOldAllOtherMoney: Double ?= null
    /**
     * Old order's per-person extra charge, taken from otherMoneyAvg. A missing value becomes 0.0.
     */
    var mOldSingleOtherMoney = 0.0
    /**
     * Price before the extension deduction plus the purchased products' total. It is set by
     * showPriceDetails and sent in createOrder as memberPrice together with the old extra charges.
     */
    var mOriginalPrice = 0.0
    /**
     * Assigned only in initSeatPop, which runs inside the rebookOrderInfo observer. Code that
     * touches it before then throws, so refreshSelectContact checks isInitialized first.
     */
    lateinit var mSelectSeatBinding: PopSelectSeatBinding
    var mSelectSeatPop: BasePopupWindow ?= null
    /**
     * Per-passenger fee for the chosen start/end segment, from getRouteStepPrice. It is added to
     * every seat price and multiplied by the head count when no seats are chosen.
     */
    var mSiteFee = 0.0
    var mStartPoint: MyPoint ?= null
    /**
     * Id of the order being rebooked, from the "orderId" extra. Both the initial request and
     * createOrder's rebookOrderId use it.
     */
    var oldOrderId: Long = 0
    var payPop: PayPop?= null
    /**
     * Non-refunded children ("儿童") on a non-real-name order. daCount holds the adults ("成人"), and
     * together they stand in for the passenger count when isRealName is false.
     */
    private var xiaoCount = 0

    /**
     * Default text for the comment pop. It is replaced by the server remark once getRemark
     * answers.
     */
    var remark = ResUtils.getString(R.string._tips_comment)


    /**
     * Result handler for the start-point picker. The picker returns the chosen MyPoint as JSON in
     * the "data" extra, and the handler asserts that extra is present.
     */
    var mStart = getActResult {
        if (it != null) {
            val stringExtra = it.data!!.getStringExtra("data")!!
            mStartPoint = Gson().fromJson(stringExtra, object : TypeToken<MyPoint>() {}.type)

            // A custom point nested in the result wins over the line's own stop address.
            // createOrder makes the same choice for coordinates and shuttleType.
            mBinding.startName2.text = if (mStartPoint!!.customPoint == null) {
                mStartPoint?.pointAddress
            } else {
                mStartPoint!!.customPoint?.pointAddress
            }
            // A new point changes the segment, so the fee is fetched again. The answer arrives
            // through the getRouteStepPrice observer.
            getSiteFee()
        }
    }

    /**
     * Same as mStart, but for the drop-off point picked with mode 2.
     */
    var mEnd = getActResult {
        if (it != null) {
            val stringExtra = it.data!!.getStringExtra("data")!!
            mEndPoint = Gson().fromJson(stringExtra, object : TypeToken<MyPoint>() {}.type)

            mBinding.endName2.text = if (mEndPoint!!.customPoint == null) {
                mEndPoint?.pointAddress
            } else {
                mEndPoint!!.customPoint?.pointAddress
            }
            getSiteFee()
        }
    }
    var mLineName = ""
    var mOrderId = ""
    var comment = ""
    /**
     * Seat positions already taken, parsed from the line's memberSeat list. initSeatPop marks
     * these seats as sold (type 1).
     */
    var mMemberSeatList = mutableListOf<Int>()
    /**
     * Passengers carried over from the old order. Rebooking cannot change them; the count buttons
     * and the add button only show a toast.
     */
    var mSelectContactList = mutableListOf<OrderSeatDataChild>()
    /**
     * Full seat grid, including the driver cell (type 0), spacer cells (-1), sold seats (1) and
     * selectable seats (2). Grid order is also the order of mSelectSeatData.
     */
    var mSeatDatas = mutableListOf<SeatData>()
    /**
     * Seats confirmed with the seat pop's sure button, kept in grid order. Cleared whenever
     * refreshSelectContact runs.
     */
    var mSelectSeatData = mutableListOf<SeatData>()
    /**
     * Starts at 1 and is overwritten only for non-real-name orders. In real-name mode the
     * remaining-seat text still subtracts this initial value.
     */
    private var daCount: Int = 1
    /**
     * True when the line's chooseSeatStatus is 0. When false, no seat map is offered and prices
     * are per head.
     */
    private var isChooseSeat = true
    var wxPay: PayVM = PayVM.getInstance(this@RebookAct)
    override fun title(): String {
        val stringExtra = intent.getStringExtra("driverCityLineName")
        return "待改签"
    }

    /**
     * Registers every view-model observer. The rebookOrderInfo observer is the hub: it sets mData
     * and starts the other requests, whose answers call showPriceDetails again.
     */
    override fun initObserve() {
        // The answer is a JSON string. otherMoneySum and otherMoneyAvg are read independently, so
        // a bad field only zeroes itself. For example {"otherMoneySum":10,"otherMoneyAvg":5} gives
        // 10.0 and 5.0.
        mViewModel.sumOtherMoneyByOrderNo.observe(this) {
            try {
                val otherMoneySum: Double? = try {
                    val jsonObject = JsonParser.parseString(it).asJsonObject
                    val o = jsonObject["otherMoneySum"].toString()
                    Gson().fromJson<Double>(o, object : TypeToken<Double>() {}.type)
                } catch (e: JsonSyntaxException) {
                    println("Invalid JSON format: ${e.message}")
                    null
                } catch (e: Exception) {
                    println("Error retrieving value: ${e.message}")
                    null
                }
                // Assigning a non-null value here, even 0.0, lifts the guard in showPriceDetails
                // that waits for this answer.
                mOldAllOtherMoney = otherMoneySum ?: 0.0
                val otherMoneyAvg: Double? = try {
                    val p = JsonParser.parseString(it).asJsonObject
                    val q = p["otherMoneyAvg"].toString()
                    Gson().fromJson<Double>(q, object : TypeToken<Double>() {}.type)
                } catch (e: JsonSyntaxException) {
                    println("Invalid JSON format: ${e.message}")
                    null
                } catch (e: Exception) {
                    println("Error retrieving value: ${e.message}")
                    null
                }
                mOldSingleOtherMoney = otherMoneyAvg ?: 0.0
                // Prices can only be shown once this answer is in, so the recalculation is
                // repeated here.
                showPriceDetails()
            } catch (e: Exception) {
                e.printStackTrace()
                getTimeError
            }
        }

        mViewModel.getRemark.observe(this) {
            if (it != null) {
                it.value?.let { v ->
                    remark=v
                }
            }
        }

        // Seat cells show their price plus mSiteFee, so the seat grid is refreshed along with the
        // totals.
        mViewModel.getRouteStepPrice.observe(this) {
            mSiteFee = it
            showPriceDetails()
            mSelectSeatBinding.rv.adapter?.notifyDataSetChanged()
        }

        // Main setup after the old order and line load. mData must be set first, because every
        // later step and the follow-up requests read it.
        mViewModel.rebookOrderInfo.observe(this) { data ->
            mData = data
            mViewModel.sumOtherMoneyByOrderNo(mData!!.orderInfo!!.id)
            setGift()
            mViewModel.getExtensionPrice(data.driverCityLine!!.lineId.toLong())
            // Defaults are the line's first start stop and last end stop. The user can replace
            // them through the pickers.
            mStartPoint = mData!!.driverCityLine!!.startDTOPoints?.first()
            mBinding.startName2.text = mStartPoint?.pointAddress
            mEndPoint = mData!!.driverCityLine!!.endDTOPoints?.last()
            mBinding.endName2.text = mEndPoint?.pointAddress

            mBinding.statusView.findViewById<TextView>(R.id.num).text = "剩余${data.driverCityLine!!.freeNum}座"

            // If the old order was chartered (charterFlag 1), the charter box is pre-checked. A
            // missing or unparsable takeMessages leaves the box as it is.
            try {
                val messages: OrderTakeMessages2? = Gson().fromJson(mData!!.orderInfo?.takeMessages, object : TypeToken<OrderTakeMessages2?>() {}.type)
                mBinding.checkbox.isChecked = messages!!.charterFlag == 1
            } catch (e: Exception) {

            }
            isRealName = if (mData?.driverCityLine!!.realNameFlag?.isEmpty() != false) true else mData?.driverCityLine!!.realNameFlag == "1"
            // The passengers come from the old order's passengersName JSON. In non-real-name mode
            // refunded entries are counted out but stay in the list.
            val contactList = Gson().fromJson<MutableList<OrderSeatDataChild>>(mData?.orderInfo!!.passengersName!!, object : TypeToken<MutableList<OrderSeatDataChild?>?>() {}.type)
            if (!isRealName) {
                val list = contactList.filter { it.status!="退票" }
                val daList = list.filter { it.type == "成人" }
                val xiaoList = list.filter { it.type == "儿童" }
                daCount = daList.size
                xiaoCount = xiaoList.size

                mBinding.daCount.text = daCount.toString()
                mBinding.xiaoCount.text = xiaoCount.toString()
            }
            mSelectContactList.addAll(contactList)

            // For example freeNum 6 with 2 adults and 1 child shows 3 remaining seats.
            mBinding.count.text = "剩余座位：${mData!!.driverCityLine!!.freeNum!! - daCount - xiaoCount}"

            isBaoche = mData!!.driverCityLine!!.seatNum - 1 == mData!!.driverCityLine!!.freeNum
            isChooseSeat = mData?.chooseSeatStatus == 0
            mBinding.llBaoche.visibility = if (isBaoche) View.VISIBLE else View.GONE
            mBinding.llChooseSeat.visibility = if (isChooseSeat) View.VISIBLE else View.GONE
            // Runs before initSeatPop, so mSelectSeatBinding is not yet set and its refresh is
            // skipped. In real-name mode this call replaces the list added above with the
            // non-refunded passengers.
            refreshSelectContact()
            dismissLoading()

            // Parsed before initSeatPop so those seats can be marked sold. Empty pieces are
            // skipped, so "3,5," gives [3, 5].
            if (!mData!!.driverCityLine!!.memberSeat.isNullOrEmpty()) {
                mData!!.driverCityLine!!.memberSeat!!.split(",").forEach {
                    if (it.isNotEmpty()) {
                        mMemberSeatList.add(it.toInt())
                    }
                }
            }

            mBinding.startTime.text = data.driverCityLine!!.realStartTime + "发车"
            mBinding.endTime.text = data.driverCityLine!!.arrivalTime + "到达"
            mBinding.startTime2.text = "发车时间：" + data.driverCityLine!!.startDate?.toDateString("yyyy年MM月dd日") + "发车"
            mBinding.carNo.text = data.driverCityLine!!.carNo.toString()
            mBinding.rebookDesc.text = data.rebookDesc?.remark.toString()

            // Stops beyond the first start and last end are counted. For example 3 start points
            // and 2 end points make 5, shown as "3个停靠站"; a total of 2 means a direct line.
            val count = data.driverCityLine!!.startDTOPoints!!.size + data.driverCityLine!!.endDTOPoints!!.size
            mBinding.time.text = if (count > 2) "${count - 2}个停靠站" else "专线直达"

            initSeatPop(mData!!.driverCityLine!!.seatNum)

            // Called last, after the seat binding exists, because the route-step price observer
            // refreshes that binding without checking it.
            getSiteFee()
        }
        // mOrderId holds the new order's id from here on. The success page, cancellation and
        // details navigation all parse it as a Long.
        mViewModel.createOrder.observe(this) {
            mOrderId = it
            // A zero difference means nothing to pay or refund, so the payment step is skipped and
            // the success page opens directly.
            if (mBinding.price.text != null && mBinding.price.text.toString().removeSuffix("元").toDouble() == 0.0) {
                //直接支付成功
                //跳转支付成功界面
                OrderPaySuccessAct.start(
                    this,
                    mOrderId.toLong(),
                    mData!!.driverCityLine!!.lineId.toLong(),
                    mData!!.driverCityLine!!.endCityName,
                    mEndPoint!!
                )
                LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
                // LineAct and RebookHomeAct are removed from the stack so back navigation does not
                // return to the booking screens.
                ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
                finish()
            } else {
                dismissLoading()
                //显示支付界面
                if (isRepair) {
                    // When money is owed, payment goes through PayPop, and its callback is handed
                    // to RebookActInitObserve51.
                    payPop = PayPop(this, false, RebookActInitObserve51(this))
                    payPop?.showPopupWindow()
                } else {
                    // When money is refunded, a notice explains the 1–7 working day refund, and
                    // its confirm button goes to RebookActInitObserve52.
                    showPop("应退金额将在1~7个工作日内原路返回，请耐心等待", "", "我知道了",
                        contentGravity = 3,
                        title = "温馨提示", rightClick = RebookActInitObserve52(this))
                }
            }
        }
        mViewModel.orderPrePay.observe(this) {
            dismissLoading()
            choosePayType(it)
        }
        // Success of the balance payment reuses payOk's navigation.
        mViewModel.debugPay.observe(this) {
            toast("余额支付成功")
            payOk()
        }
        // If the balance payment fails, the new order is cancelled; the cancel observer then
        // leaves the screen.
        mViewModel.debugPay.observeError(this) {
            toast(mViewModel.debugPay.errMsg)
            mViewModel.cancelOrderByOrderId(mOrderId)
            showLoading()
        }
        // Used both after a failed balance payment and from payCancel. Either way the user lands
        // on the details of mOrderId and this screen closes.
        mViewModel.cancelOrderByOrderId.observe(this) {
            LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
            ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
            OrderDetailsAct.start(this, mOrderId.toLong())
            finish()
            dismissLoading()
        }
        // An extensionId of 0 is ignored. Negative ids are stored but do not trigger a
        // recalculation, and getExtensionPric ignores them as well.
        mViewModel.getExtensionPrice.observe(this) {
            if (it.extensionId != 0) {
                mExtensionPric = it
                if (it.extensionId > 0) {
                    showPriceDetails()
                }
            }
        }
    }

    /**
     * Reads the intent extras, wires up the views and starts the rebookOrderInfo request. The
     * loading indicator shown here stays up until that observer calls dismissLoading.
     */
    override fun initData() {
        mViewModel.getRemark()

        oldOrderId = intent.getLongExtra("orderId", 0)

        showLoading()

        mCalendarPriceFlag = intent.getIntExtra("calendarPriceFlag", 0)


        mBinding.llCancel.setOnRepeatClickListener { finish() }

        mDate=intent.getLongExtra("date",0L)

        // Passenger counts are fixed for a rebook, so all four count buttons only show a toast.
        mBinding.daDown.setOnClickListener {
            toast("改签单不能修改乘车人")
        }
        mBinding.daUp.setOnClickListener {
            toast("改签单不能修改乘车人")
        }
        mBinding.xiaoDown.setOnClickListener {
            toast("改签单不能修改乘车人")
        }
        mBinding.xiaoUp.setOnClickListener {
            toast("改签单不能修改乘车人")
        }

        intent.getStringExtra("driverCityLineName")!!.split("-")
        val startCity = intent.getStringExtra("startCity")
        val endCity = intent.getStringExtra("endCity")
        mBinding.startName.text = startCity
        mBinding.endName.text = endCity

        showRefundPop()

        // Reads the stored login data to prefill the phone, and asserts that login data exists.
        val userInfo: UserInfo = Gson().fromJson(openMmkv("login_user").getValue("login_user_data")!!, object : TypeToken<UserInfo>() {}.type)
        mBinding.phone.setText(userInfo.phone!!)
        mBinding.statusView.showEmpty()
        mBinding.statusView.findViewById<View>(R.id.add).setOnRepeatClickListener(click = RebookActInitData6)
        mBinding.add.setOnRepeatClickListener {
            this.toast("改签单不能修改包车")
        }

        mBinding.llComment.setOnRepeatClickListener {
            CommentPop(this, remark, RebookActInitData81(this)).showPopupWindow()
        }

        mViewModel.rebookOrderInfo(oldOrderId,intent.getLongExtra("driverCityLineId", 0))

        // Opens the start-point picker in mode 1 with the line's start stops, shuttle type, rail
        // and fence, plus the current point. The picker's answer arrives in mStart.
        setAllClickListener(arrayOf(mBinding.startName2, mBinding.startName2)) {
            mStart.launch(SelectOrderPointAct.getIntent(this, 1, DriverLineDetailsData2().apply {
                startPoints = mData!!.driverCityLine!!.startDTOPoints!!.toMutableList()
                shuttleType = mData!!.driverCityLine!!.shuttleType
                startRail = mData!!.driverCityLine!!.startRail
                limitFence = mData!!.driverCityLine!!.limitFence
            }, mStartPoint))
        }
        // The drop-off picker needs a start point first, and its answer arrives in mEnd.
        setAllClickListener(arrayOf(mBinding.endName2, mBinding.endName2)) {
            if (mStartPoint.isNull()) return@setAllClickListener toast("请先选择上车点")
            mEnd.launch(SelectOrderPointAct.getIntent(this, 2, DriverLineDetailsData2().apply {
                endPoints = mData!!.driverCityLine!!.endDTOPoints!!.toMutableList()
                shuttleType = mData!!.driverCityLine!!.shuttleType
                endRail = mData!!.driverCityLine!!.endRail
                limitFence = mData!!.driverCityLine!!.limitFence
            }, mEndPoint))
        }

        // Passenger rows: a child shows the "must travel with an adult" note instead of an ID
        // number, the checkbox is hidden, and the divider is hidden after the last row.
        mBinding.contentView.vertical()
            .bindData(mSelectContactList, R.layout.item_create_order_contact) { holder, t, position ->
                holder.setText(R.id.title, t.name)
                holder.setText(R.id.desc, if (t.type == "儿童") "儿童乘车，必须有一名成人跟随" else t.IDCardNum.toString())
                holder.setVisible(R.id.cb, false)
                holder.setVisible(R.id.line, position != mSelectContactList.size - 1)
            }

        // mSelectSeatPop is null until initSeatPop runs, so a tap before the order loads does
        // nothing.
        mBinding.selectSeat.setOnRepeatClickListener {
            when {
                mStartPoint.isNull() -> this.toast("请先选择上车点")
                mEndPoint.isNull() -> this.toast("请先选择下车点")
                mSelectContactList.isEmpty() -> this.toast("请先添加乘客")
                else -> {
                    mSelectSeatPop?.showPopupWindow()
                }
            }
        }

        // Checks run in order and stop at the first failure: points, passengers, seats (only when
        // not chartered), then phone. Only then does the confirmation pop appear.
        mBinding.buy.setOnRepeatClickListener {
            if (mStartPoint.isNull()) {
                this.toast("请先选择上车点")
                return@setOnRepeatClickListener
            }
            if (mEndPoint.isNull()) {
                this.toast("请先选择下车点")
                return@setOnRepeatClickListener
            }
            // A charter books the whole vehicle, so seat selection and the seat/passenger match
            // are skipped.
            if (mBinding.checkbox.isChecked) {
                if (mSelectContactList.isEmpty()) {
                    this.toast("多人乘坐至少添加一名乘客")
                    return@setOnRepeatClickListener
                }
            } else {
                if (mSelectContactList.isEmpty()) {
                    this.toast("请先添加乘客")
                    return@setOnRepeatClickListener
                }
                if (isChooseSeat) {
                    if (mSelectSeatData.isEmpty()) {
                        this.toast("请选择座位")
                        return@setOnRepeatClickListener
                    }
                }
                // Real-name orders compare seats with the passenger list. Others compare with
                // daCount + xiaoCount, which excludes refunded passengers.
                if (isChooseSeat && (if (isRealName) mSelectSeatData.size != mSelectContactList.size else daCount + xiaoCount != mSelectSeatData.size)) {
                    this.toast("人数和座位不符")
                    return@setOnRepeatClickListener
                }
            }
            if (mBinding.phone.isEmptyy()) {
                this.toast("请输入手机号")
                return@setOnRepeatClickListener
            }
            // The contrast(11) check rejects the number; its message asks for 11 digits.
            if (!mBinding.phone.getTextString().contrast(11)) {
                this.toast("手机号码是11位")
                return@setOnRepeatClickListener
            }
            // The confirm button's handler is ConfirmOrderAction. The prompt warns that a rebooked
            // ticket cannot be refunded or rebooked again.
            showPop("车票只支持改签一次，改签后的新车票暂无法退票和改签，是否确认改签?",
                contentGravity = 17,
                title = "温馨提示", rightClick = ConfirmOrderAction(this))
        }

        // Builds a fresh bottom pop on every tap and prefills it with any earlier override. Saving
        // is left to ContactConfirmClick.
        mBinding.changePhone.setOnRepeatClickListener {

            val dataBinding = getDataBinding(R.layout.pop_create_order_change_contact) as PopCreateOrderChangeContactBinding
            val bottomPop = getBottomPop(dataBinding)
            bottomPop.showPopupWindow()

            dataBinding.sure.setOnRepeatClickListener(click = ContactConfirmClick(dataBinding, this, bottomPop))

            dataBinding.name.setText(changeName?:"")
            dataBinding.phone.setText(changePhone?:"")
        }
    }

    companion object {
        /**
         * Hands every argument to RebookActCompanionStart1 through checkLogin. A null line name or
         * extension phone is passed on as an empty string.
         */
        fun start(
            ctx: AppCompatActivity,
            driverCityLineId: Long,
            driverCityLineName: String?,
            startCity: String,
            endCity: String?,
            orderId: Long,
            calendarPriceFlag: Int,
            date: Long,
            lineId: Long = 0L,
            extensionPhone: String? = "",
            extensionId: Int,
            endPoint: StartEndPoint = StartEndPoint()

        ) {
            // the line's operation hint, then the rebook form, or the hotels when the line is not bookable
            ctx.checkLogin(
                RebookActCompanionStart1(
                    ctx, endCity, lineId, orderId, driverCityLineId, driverCityLineName ?: "", startCity,
                    calendarPriceFlag, extensionPhone ?: "", extensionId, date, endPoint
                )
            )

        }
    }


    /**
     * Builds the new order from the old order's product fields, the chosen points and seats, and
     * the amounts computed by showPriceDetails. Run showPriceDetails first, or changeAmount,
     * isRepair and mOriginalPrice are stale.
     */
    fun createOrder() {
        val order = OrderParams().apply {
            orderNotes = comment
            productActualPrice = mData!!.orderInfo!!.productActualPrice
            productPrice = mData!!.orderInfo!!.productPrice
            customerVipFlag = mData!!.orderInfo!!.customerVipFlag
            productPurchasedNum = mData!!.orderInfo!!.productPurchasedNum
            productPurchasedTotalPrice = mData!!.orderInfo!!.productPurchasedTotalPrice
            courtesyId = mData!!.orderInfo!!.courtesyId
            productPurchasedFlag = mData!!.orderInfo!!.productPurchasedFlag
            // Head count: the passenger list in real-name mode, otherwise adults plus children. A
            // charter overwrites it below with its seat count.
            val count = if (isRealName) {
                mSelectContactList.size
            } else {
                daCount + xiaoCount
            }
            orderMembers = count
            tripId = intent.getLongExtra("driverCityLineId", 0L)
            driverAddFlag = "0"
            // memberPrice adds the old extra charges on top of mOriginalPrice. A missing value
            // counts as 0.0.
            memberPrice = mOriginalPrice.add(mOldAllOtherMoney ?: 0.0)
            if (mExtensionPric != null) {
                extensionId = mExtensionPric!!.extensionId
                extensionPrice = mExtensionPrice
            }
            reservationTime = mData!!.driverCityLine!!.startDate

            val userJson = openMmkv("login_user").getString("login_user_data", "")
            val userData: UserInfo = Gson().fromJson(userJson!!, object : TypeToken<UserInfo>() {}.type)
            // Display name precedence: nickname first. Without a nickname, the masked phone is
            // used when loginUsername equals the phone, and loginUsername otherwise. changeName
            // overrides all of these.
            var member = userData.phone?.desensitizedMobilePhoneNumber()
            member = if (userData.nickName.isNullOrEmpty()) {
                if (userData.loginUsername == userData.phone) {
                    member
                } else {
                    userData.loginUsername
                }
            } else {
                userData.nickName
            }
            memberName = changeName ?: member!!
            memberPhone = changePhone ?: mBinding.phone.getTextString()
            // shuttleType encodes which ends are custom points: 0 for neither, 1 for start only, 2
            // for end only, 3 for both. For example custom start and custom end give 1 then 3.
            var type = 0

            if (mStartPoint!!.customPoint.isNull()) {
                startLatitude = mStartPoint!!.latitude.toString()
                startLongitude = mStartPoint!!.longitude.toString()
                reservationAddress = mStartPoint!!.pointAddress
            } else {
                startLatitude = mStartPoint!!.customPoint!!.latitude.toString()
                startLongitude = mStartPoint!!.customPoint!!.longitude.toString()
                reservationAddress = mStartPoint!!.customPoint!!.pointAddress
                type = 1
            }


            if (mEndPoint!!.customPoint.isNull()) {
                endLatitude = mEndPoint!!.latitude.toString()
                endLongitude = mEndPoint!!.longitude.toString()
                destinationAddress = mEndPoint!!.pointAddress
            } else {
                endLatitude = mEndPoint!!.customPoint!!.latitude.toString()
                endLongitude = mEndPoint!!.customPoint!!.longitude.toString()
                destinationAddress = mEndPoint!!.customPoint!!.pointAddress
                type = if (type == 1) {
                    3
                } else {
                    2
                }
            }
            shuttleType = type.toString()

            startTime = mData!!.driverCityLine!!.realStartTime
            // Seat positions are sent only when seats were chosen and the trip is not chartered.
            if (isChooseSeat && mBinding.checkbox.isChecked.not()) {
                memberSeat = mSelectSeatData.getMemberSeat()
            }
            if (mBinding.checkbox.isChecked) {
                // A charter claims every cell that is neither spacer nor driver, sold ones
                // included. In the 7-seat grid that is positions 1–6, so orderMembers becomes 6
                // and memberSeat "1,2,3,4,5,6".
                val seatDatas = mSeatDatas.filter { it.type != -1 && it.type != 0 }
                val positions = seatDatas.map { it.position }
                orderMembers = positions.size

                memberSeat = positions.joinToString(",")
                charteredPerFee = mData?.kbSpecialLineInfo?.charteredFee.toString()
            }

            startPoint = mStartPoint!!.id
            endPoint = mEndPoint!!.id

            val contactList = mutableListOf<OrderSeatData>()

            // passengerType records the branch taken: 1 for real-name with seats, 2 for real-name
            // without, 3 for non-real-name with seats, 4 for non-real-name without.
            if (isRealName) {
                //选择座位
                if (isChooseSeat && mBinding.checkbox.isChecked.not()) {
                    // The i-th selected seat is paired with the i-th passenger, which needs at
                    // least as many passengers as seats. Buy enforces equal counts.
                    for (i in mSelectSeatData.indices) {
                        val seat = mSelectSeatData[i]
                        val contact = mSelectContactList[i]
                        contactList.add(
                            OrderSeatData().apply {
                                passengerType = 1
                                this.seat = seat.position.toString()
                                // For example a window seat at position 3 becomes "靠窗2". The
                                // copilot seat keeps its bare name, matching the seat grid labels.
                                takeStatus = if (seat.name == "副驾") "副驾" else seat.name + (seat.position - 1)
                                price = seat.price.add(mSiteFee).toString()
                                // otherMoney is set only when the line has a positive extra
                                // charge; a missing charge counts as 0.0.
                                if (mData!!.driverCityLine?.otherMoney ?: 0.0 > 0.0) {
                                    otherMoney = mData!!.driverCityLine?.otherMoney.toString()
                                }
                                IDCardNum = contact.IDCardNum ?: ""
                                name = contact.name.toString()
                                this.type = contact.type
                            }
                        )
                    }
                } else {
                    for (i in mSelectContactList.indices) {
                        val contact = mSelectContactList[i]
                        contactList.add(
                            OrderSeatData().apply {
                                // Without seats each passenger pays only the segment fee.
                                passengerType = 2
                                price = mSiteFee.toString()
                                if (mData!!.driverCityLine?.otherMoney ?: 0.0 > 0.0) {
                                    otherMoney = mData!!.driverCityLine?.otherMoney.toString()
                                }
                                IDCardNum = contact.IDCardNum ?: ""
                                name = contact.name.toString()
                                this.type = contact.type
                            }
                        )
                    }
                }
            } else {
                //非实名制
                // Refunded passengers are left out here. In non-real-name mode
                // mSelectContactList still holds them, because only the real-name path filters
                // them out in refreshSelectContact.
                val dataList = mSelectContactList.filter { it.status!="退票" }
                //选择座位
                if (isChooseSeat && mBinding.checkbox.isChecked.not()) {
                    for (i in mSelectSeatData.indices) {
                        val seat = mSelectSeatData[i]
                        // Indexes the non-refunded list, whose size equals daCount + xiaoCount
                        // when every passenger is an adult or a child.
                        val contact = dataList[i]
                        contactList.add(
                            OrderSeatData().apply {
                                passengerType = 3
                                this.seat = seat.position.toString()
                                takeStatus = if (seat.name == "副驾") "副驾" else seat.name + (seat.position - 1)
                                price = seat.price.add(mSiteFee).toString()
                                if (mData!!.driverCityLine?.otherMoney ?: 0.0 > 0.0) {
                                    otherMoney = mData!!.driverCityLine?.otherMoney.toString()
                                }
                                this.type = contact.type
                            }
                        )
                    }
                } else {
                    for (i in dataList.indices) {
                        val contact = dataList[i]
                        contactList.add(
                            OrderSeatData().apply {
                                passengerType = 4
                                price = mSiteFee.toString()
                                if (mData!!.driverCityLine?.otherMoney ?: 0.0 > 0.0) {
                                    otherMoney = mData!!.driverCityLine?.otherMoney.toString()
                                }
                                this.type = contact.type
                            }
                        )
                    }
                }
            }
            // Passenger details travel as a JSON string, not a nested object.
            passengersName = contactList.toJson()

            orderSource = 7
            charteredState = (if (mBinding.checkbox.isChecked) 1 else 0).toString()
            realNameFlag = mData!!.driverCityLine!!.realNameFlag

            rebookOrderId = oldOrderId
            // Only one of the two amounts is non-zero: the change amount when money is owed, the
            // refund amount when money is returned.
            rebookChangeAmount = if (isRepair) changeAmount else 0.0
            rebookRefundAmount = if (isRepair) 0.0 else changeAmount

            // The price text reads as zero when showPriceDetails produced a zero change amount,
            // such as "0.0元".
            if (mBinding.price.text.toString().removeSuffix("元").toDoubleOrNull() == 0.0) {
                paymentType = "19"
            }
        }

        // takeMessages uses a flat fixed-price form for charters and no-seat trips, and a
        // per-seat-class breakdown when seats are chosen.
        val memberCount = if (isRealName) mSelectContactList.size else daCount + xiaoCount
        val takeMessages = if (mBinding.checkbox.isChecked || !isChooseSeat) {
            OrderTakeMessages2().apply {
                charterFlag = if (mBinding.checkbox.isChecked) 1 else 0
                turnOffChooseSeatFlag = if (isChooseSeat) 0 else 1

                // A charter reports every free seat at the full charter fee. Otherwise prices are
                // per head.
                fixedNum = if (mBinding.checkbox.isChecked) {
                    mData!!.driverCityLine!!.freeNum!!
                } else {
                    memberCount
                }
                fixedPrice = if (mBinding.checkbox.isChecked) {
                    mData!!.driverCityLine!!.charteredFee!!
                } else {
                    // For example a site fee of 30, old average 5, 2 passengers and old total 10
                    // give fixedPrice 35 and fixedMoney 70.
                    mSiteFee.add(mOldSingleOtherMoney)
                }
                fixedMoney = if (mBinding.checkbox.isChecked) {
                    mData!!.driverCityLine!!.charteredFee!!
                } else {
                    mSiteFee.mul(memberCount).add(mOldAllOtherMoney ?: 0.0)
                }
            }
        } else {
            OrderTakeMessages().apply {
                count = mSelectContactList.size
                // Seat-class unit prices are the segment fee plus the class surcharge. For example
                // site 30 and windowFee 10 with 2 window seats give windowPrice1 40 and
                // windowMoney1 80.
                copilotMoney1 = mSiteFee.add(mData!!.driverCityLine!!.copilotFee!!)
                copilotPrice1 = copilotMoney1
                val windowList = mSelectSeatData.filter { it.name == "靠窗" }
                windowPrice1 = mSiteFee.add(mData!!.driverCityLine!!.windowFee)
                windowMoney1 = windowPrice1.mul(windowList.size)
                serverPrice = mOldSingleOtherMoney
                serverMoney = mOldAllOtherMoney ?: 0.0
                windowNum = windowList.size
                // mSelectSeatData holds only checked seats, so the isCheck test here does not
                // change the count.
                copilotNum = mSelectSeatData.filter { it.name == "副驾" && it.isCheck }.size
                val baseSeatCount = mSelectSeatData.filter { it.name == "座位" }.size
                baseSeatNum = baseSeatCount
                basePrice1 = mSiteFee
                baseMoney1 = mSiteFee.mul(baseSeatCount)
            }
        }
        // The chosen form is serialised into takeMessages before the request is sent.
        order.takeMessages = takeMessages.toJson()
        mViewModel.createOrder(order)
    }

    /**
     * Requests the per-passenger fee for the current segment and date. It needs both points and
     * mData, and the answer lands in the getRouteStepPrice observer.
     */
    fun getSiteFee() {
        if (mStartPoint.isNull()) return
        if (mEndPoint.isNull()) return
        //获取路段价格
        mViewModel.getRouteStepPrice(
            *arrayOf(
                mStartPoint!!.id!!,
                mEndPoint!!.id!!,
                mData!!.driverCityLine!!.lineId,
                mDate.toDateString("yyyy-MM-dd"),
                mCalendarPriceFlag,
            )
        )
    }

    /**
     * Syncs the passenger section with the real-name mode and the charter box, clears any seat
     * selection and recalculates the price. It is safe to run before the seat pop exists.
     */
    fun refreshSelectContact() {
        if (isRealName) {
            mBinding.statusView.visible()
            mBinding.llNoRealName.gone()
            // Rebuilds the real-name list from the old order's passengersName each time, dropping
            // refunded entries ("退票").
            val data = Gson().fromJson<MutableList<OrderSeatDataChild>>(
                mData!!.orderInfo!!.passengersName!!,
                object : TypeToken<MutableList<OrderSeatDataChild?>?>() {}.type
            )
            data.removeIf { it.status=="退票" }
            mSelectContactList.clear()
            mSelectContactList.addAll(data)
            mBinding.contentView.adapter?.notifyDataSetChanged()
            mBinding.statusView.showContent()
            mBinding.add.gone()
        } else {
            mBinding.statusView.gone()
            mBinding.add.gone()
            mBinding.llNoRealName.visible()
        }
        // A charter hides the seat picker and shows its hint instead.
        mBinding.tvBaocheHint.visibility = if (mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.selectSeat.visibility = if (mBinding.checkbox.isChecked) View.GONE else View.VISIBLE
        mBinding.contentView.adapter?.notifyDataSetChanged()
        mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
        // Passengers or charter mode may have changed, so any earlier seat choice is discarded
        // before the price is recalculated.
        mSeatDatas.reset()
        mSelectSeatData.clear()
        if (::mSelectSeatBinding.isInitialized) {
            mSelectSeatBinding.rv.adapter!!.notifyDataSetChanged()
        }
        // In seat mode with no seats chosen, this clears the price and returns early.
        showPriceDetails()
    }

    /**
     * Builds the seat pop for the vehicle size. It must run after mMemberSeatList is filled and
     * mData is set, and only once, because the add functions append to mSeatDatas.
     */
    fun initSeatPop(num: Int) {
        mSelectSeatBinding = getDataBinding(R.layout.pop_select_seat) as PopSelectSeatBinding
        mSelectSeatBinding.tvEmpty.text = "选择座位(${mData!!.driverCityLine!!.seatNum}座车)"
        mSelectSeatPop = getBottomPop(mSelectSeatBinding)
        mSelectSeatBinding.close.setOnRepeatClickListener {
            mSelectSeatPop?.dismiss()
        }
        // Grids are 3 columns wide for 7 and 9 seats and 4 columns for 10, 12 and 15. Any other
        // size adds no seats and uses 0.
        var spanCount = 4
        when (num) {
            7 -> {
                addSeats7()
                spanCount = 3
            }
            9 -> {
                addSeats9()
                spanCount = 3
            }
            10 -> {
                addSeats10()
            }
            12 -> {
                addSeats12()
            }
            15 -> {
                addSeats15()
            }
            else -> {
                spanCount = 0
            }
        }

        if (mMemberSeatList.isNotEmpty()) {
            for (seat in mSeatDatas) {
                if (mMemberSeatList.contains(seat.position)) {
                    seat.type = 1
                }
            }
        }
        // The column count also picks the cell layout.
        mSelectSeatBinding.rv.vertical(spanCount)
            .bindData(mSeatDatas,
                if (spanCount == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4
            ) { holder, t, position ->

                val iv: ImageView = holder.getView(R.id.iv)
                val name: TextView = holder.getView(R.id.name)
                val desc: TextView = holder.getView(R.id.desc)

                // Cell rendering follows the type values: 0 for driver, 1 for sold, 2 for
                // selectable, and anything else for an empty spacer.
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
                        iv.setImageResource(if (t.isCheck) R.mipmap.icon_seat_sel else R.mipmap.icon_seat_nor)
                        // The copilot seat at position 1 shows its bare name. Others get position
                        // - 1 appended, so the window seat at position 2 reads "靠窗1".
                        name.text = t.name + if (t.position == 1) "" else t.position - 1
                        name.setTextColor(color(if (t.isCheck) R.color.white else R.color.ff49))
                        // Shows the full per-seat price. For example windowFee 10 plus site fee 30
                        // shows "40.0元".
                        desc.text = t.price.add(mSiteFee).toString() + "元"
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
            .itemClick { data, holder, position ->
                val count = data.count { it.isCheck }
                // count is taken before the toggle. A new seat is refused once the checked seats
                // already equal the passenger count; deselecting is always allowed. For example
                // with 2 passengers and 2 checked, a third tap only toasts.
                val seat = data[position]
                when (seat.type) {
                    0 -> {
                        this.toast("司机位置不可选")
                    }
                    1 -> {
                        this.toast("该位置已售")
                    }
                    2 -> {
                        if (!seat.isCheck && (if (isRealName) mSelectContactList.size == count else daCount + xiaoCount == count)) {
                            this.toast("座位数不可大于乘车人数")
                        } else {
                            seat.isCheck = !seat.isCheck
                        }
                    }
                }
                mSelectSeatBinding.rv.adapter!!.notifyDataSetChanged()
            }

        // Rebuilds the selection from the checked cells in grid order. It requires exactly one
        // seat per passenger; for example 3 passengers and 1 seat ask for 2 more.
        mSelectSeatBinding.sure.setOnRepeatClickListener {
            mSelectSeatData.clear()
            for (i in mSeatDatas.indices) {
                if (mSeatDatas[i].isCheck) {
                    mSelectSeatData.add(mSeatDatas[i])
                }
            }
            if (mSelectSeatData.isEmpty()) {
                this.toast("请选择座位")
                return@setOnRepeatClickListener
            }

            if (if (isRealName) mSelectContactList.size != mSelectSeatData.size else daCount + xiaoCount != mSelectSeatData.size) {
                this.toast("请再选择${(if (isRealName) mSelectContactList.size else daCount + xiaoCount) - mSelectSeatData.size}个座位")
                return@setOnRepeatClickListener
            }
            mSelectSeatPop?.dismiss()
            showPriceDetails()
        }
    }

    /**
     * 7-seat layout: three rows of three cells holding the driver and six passenger seats
     * (positions 1–6). The copilot seat carries copilotFee, window seats carry windowFee and the
     * middle seat carries 0.0.
     */
    private fun addSeats7() {
        mSeatDatas.add(SeatData(0, "司机"))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "副驾", position = 1, price = mData!!.driverCityLine!!.copilotFee!!))
        mSeatDatas.add(SeatData(2, "靠窗", position = 2, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 3, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 4, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 5, price = 0.0))
        mSeatDatas.add(SeatData(2, "靠窗", position = 6, price = mData!!.driverCityLine!!.windowFee))
    }

    /**
     * 9-seat layout: four rows of three cells holding eight passenger seats (positions 1–8).
     * Middle seats rely on SeatData's default price.
     */
    private fun addSeats9() {
        mSeatDatas.add(SeatData(0, "司机"))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "副驾", position = 1, price = mData!!.driverCityLine!!.copilotFee!!))
        mSeatDatas.add(SeatData(2, "靠窗", position = 2, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 3))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 4, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 5))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 6, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 7))
        mSeatDatas.add(SeatData(2, "靠窗", position = 8, price = mData!!.driverCityLine!!.windowFee))
    }

    /**
     * 10-seat layout: four rows of four cells holding nine passenger seats (positions 1–9), with
     * spacer cells for the aisle.
     */
    private fun addSeats10() {
        mSeatDatas.add(SeatData(0, "司机"))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "副驾", position = 1, price = mData!!.driverCityLine!!.copilotFee!!))
        mSeatDatas.add(SeatData(2, "靠窗", position = 2, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 3, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 4, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 5, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 6, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 7, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 8, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 9, price = mData!!.driverCityLine!!.windowFee))
    }

    /**
     * 12-seat layout: four rows of four cells holding eleven passenger seats (positions 1–11). The
     * last row has no aisle spacer.
     */
    private fun addSeats12() {
        mSeatDatas.add(SeatData(0, "司机"))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "副驾", position = 1, price = mData!!.driverCityLine!!.copilotFee!!))
        mSeatDatas.add(SeatData(2, "靠窗", position = 2, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 3, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 4, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 5, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 6, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 7, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 8, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 9, price = 0.0))
        mSeatDatas.add(SeatData(2, "座位", position = 10, price = 0.0))
        mSeatDatas.add(SeatData(2, "靠窗", position = 11, price = mData!!.driverCityLine!!.windowFee))
    }

    /**
     * 15-seat layout: five rows of four cells holding fourteen passenger seats (positions 1–14).
     * The last row has no aisle spacer.
     */
    private fun addSeats15() {
        mSeatDatas.add(SeatData(0, "司机"))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "副驾", position = 1, price = mData!!.driverCityLine!!.copilotFee!!))
        mSeatDatas.add(SeatData(2, "靠窗", position = 2, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 3, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 4, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 5, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 6, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 7, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 8, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 9, price = 0.0))
        mSeatDatas.add(SeatData(-1))
        mSeatDatas.add(SeatData(2, "靠窗", position = 10, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "靠窗", position = 11, price = mData!!.driverCityLine!!.windowFee))
        mSeatDatas.add(SeatData(2, "座位", position = 12, price = 0.0))
        mSeatDatas.add(SeatData(2, "座位", position = 13, price = 0.0))
        mSeatDatas.add(SeatData(2, "靠窗", position = 14, price = mData!!.driverCityLine!!.windowFee))
    }


    /**
     * Recomputes the new price, compares it with the old order and writes the result. Texts are
     * cleared first, so a missing prerequisite leaves them blank.
     */
    fun showPriceDetails() {
        mBinding.price.clear()
        mBinding.price2.clear()
        mBinding.seat.clear()
        if (mStartPoint.isNull()) return
        if (mEndPoint.isNull()) return
        if (mSelectContactList.isEmpty()) return
        // Waits for the old order's extra charges, which arrive in the sumOtherMoneyByOrderNo
        // observer.
        if (mOldAllOtherMoney.isNull()) return
        // A charter prices the full charter fee plus the old order's purchased products.
        // mOriginalPrice keeps the amount before the extension deduction.
        val orderPrice = if (mBinding.checkbox.isChecked) {
            mOriginalPrice = mData!!.driverCityLine!!.charteredFee!!.add(mData!!.orderInfo!!.productPurchasedTotalPrice)
            getExtensionPric(mData!!.driverCityLine!!.charteredFee!!).add(mData!!.orderInfo!!.productPurchasedTotalPrice)
        } else if (isChooseSeat) {
            // Seat mode sums the seat price plus site fee per chosen seat. For example a window
            // seat (10 + 30) and the copilot seat (20 + 30) give 90.
            var price = 0.0
            if (mSelectSeatData.isEmpty()) return
            mSelectSeatData.forEach {
                price = price.add(it.price.add(mSiteFee))
            }
            mOriginalPrice = price.add(mData!!.orderInfo!!.productPurchasedTotalPrice)
            val seatPrice = getExtensionPric(price).add(mData!!.orderInfo!!.productPurchasedTotalPrice)
            mBinding.seat.text = mSeatDatas.getShowStr()
            mBinding.seat.visible()
            seatPrice
        } else {
            // Without seats the price is the site fee per head. Real-name mode counts list
            // entries; other modes use adults plus children.
            val price = if (isRealName) {
                var price1 = 0.0
                for (contact in mSelectContactList) {
                    price1 = price1.add(mSiteFee)
                }
                price1
            } else {
                mSiteFee.mul(daCount + xiaoCount)
            }
            mOriginalPrice = price.add(mData!!.orderInfo!!.productPurchasedTotalPrice)
            getExtensionPric(price).add(mData!!.orderInfo!!.productPurchasedTotalPrice)
        }

        // A missing orderEsAmt counts as 0.0, which makes any positive total an amount to pay.
        val orderEsAmt = mData!!.orderInfo!!.orderEsAmt ?: 0.0
        val totalPrice = orderPrice.add(mOldAllOtherMoney ?: 0)
        // For example orderEsAmt 100 with a total of 90 gives a refund of 10. A total of 120 gives
        // 20 to pay. A total of 100 gives 0.0 to pay.
        if (orderEsAmt > totalPrice) {
            isRepair = false
            changeAmount = orderEsAmt.sub(totalPrice)
            mBinding.priceDesc.text = "应退金额"
        } else {
            isRepair = true
            changeAmount = totalPrice.sub(orderEsAmt)
            mBinding.priceDesc.text = "应补金额"
        }

        // The createOrder observer parses this text back by removing the "元" suffix, and
        // createOrder parses it the same way. Keep the "<number>元" format in step with both.
        mBinding.price.text = "${changeAmount}元"
        // The second price text is always "0元".
        mBinding.price2.text = "0元"
    }

    /**
     * Applies the extension deduction to a price and stores the deducted amount in
     * mExtensionPrice. It returns the input unchanged when no positive extension with a non-zero
     * amount is set.
     */
    fun getExtensionPric(oldPrice: Double): Double {
        var price = oldPrice
        if (mExtensionPric!=null &&
            (mExtensionPric!!.extensionId > 0) &&
            (mExtensionPric!!.extensionMoney != 0.0)
        ) {
            //0按人数计算金额，其他按比例计算
            if (mExtensionPric!!.extensionMode == 0) {
                // Mode 0 deducts a fixed amount per person: passengers in normal mode, free seats
                // when chartered. For example 5 × 3 passengers takes 15 off 90, leaving 75.
                mExtensionPrice = if (mBinding.checkbox.isChecked.not()) {
                    mExtensionPric!!.extensionMoney.mul(if (isRealName) mSelectContactList.size else daCount + xiaoCount, 2, RoundingMode.DOWN)
                } else {
                    mExtensionPric!!.extensionMoney.mul(mData!!.driverCityLine!!.freeNum ?: 0, 2, RoundingMode.DOWN)
                }
                price = price.sub(mExtensionPrice, 2, RoundingMode.DOWN)
            } else {
                // Other modes treat extensionMoney as a ratio of the price. For example 0.1 × 90
                // deducts 9, leaving 81; the calls pass 2 decimals and RoundingMode.DOWN.
                mExtensionPrice = mExtensionPric!!.extensionMoney.mul(price, 2, RoundingMode.DOWN)
                price = price.sub(mExtensionPrice, 2, RoundingMode.DOWN)
            }
        }
        return price
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen, for example after leaving for payment, closes any open payment
        // pop.
        payPop?.dismiss()
    }

    /**
     * Refreshes the order list and clears the booking screens right away. It then waits 1000 ms
     * before opening the success page and closing this screen.
     */
    override fun payOk() {
        payPop?.dismiss()
        //支付成功
        dismissLoading()
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        runUiDelay(1000) {
            OrderPaySuccessAct.start(
                this,
                mOrderId.toLong(),
                mData!!.driverCityLine!!.lineId.toLong(),
                mData!!.driverCityLine!!.endCityName,
                mEndPoint!!
            )
            finish()
        }
    }

    /**
     * The new order is cancelled only when PayType.isPay is set; the cancel observer then opens
     * the order details.
     */
    override fun payCancel() {
        super.payCancel()
        payPop?.dismiss()
        if (PayType.isPay) {
            mViewModel.cancelOrderByOrderId(mOrderId)
        }
    }

    /**
     * Shows the gift block only when the old order bought products and the order has a kbCourtesy.
     * Any exception is only printed.
     */
    private fun setGift() {
        try {
            val orderInfo = mData!!.orderInfo
            if (orderInfo != null && orderInfo.productPurchasedNum > 0) {
                if (mData!!.kbCourtesy != null) {
                    val gift = mData!!.kbCourtesy!!

                    mBinding.llGift.visible()
                    // Zero-buy items show a price of "0" with the original price and the gift tag.
                    // Other items show their own price and are labelled as goods.
                    if (gift.isZeroBuy == 1) {
                        mBinding.tvGiftOldPrice.visible()
                        mBinding.tvGiftPrice.text = "0"

                        mBinding.tvGiftOldPrice.text = "原价 ¥${gift.productPrice.twoWithZero()}"
                        mBinding.tvGiftCount.text = "赠品*${orderInfo.productPurchasedNum}"
                        mBinding.tvGiftTag.visible()
                    } else {
                        mBinding.tvGiftOldPrice.gone()
                        mBinding.tvGiftPrice.text = gift.productPrice.twoWithZero()
                        mBinding.tvGiftCount.text = "商品*${orderInfo.productPurchasedNum}"
                        mBinding.tvGiftTag.gone()
                    }
                    mBinding.ivGift.loadImage(gift.productImg, 0, 8f)
                    mBinding.tvGiftName.text = gift.productName

                    // Tapping the image opens the detail page for this gift's id.
                    mBinding.ivGift.setOnRepeatClickListener {
                        GiftDetailsAct.start(this@RebookAct, gift.id)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getTimeError
        }
    }
}
