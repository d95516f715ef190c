/*
 * Wires up the order-creation screen: initView reads the intent flags, adjusts which sections
 * show, attaches every click handler and starts the view-model loads for the trip, the VIP flag
 * and the common contacts. Passenger counts, chosen points, contacts and the car model are kept in
 * fields of the activity. The pickers, popups and event bus write into those fields, and the seat,
 * coupon and buy actions check them before going on. Price changes either go to rePricing(true) or
 * are worked out locally from mData's per-person fields.
 */
package com.zalnonix.fasteight.app.order

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.view.BasePickerView
import com.contrarywind.view.WheelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.point.SelectOrderPointAct
import com.zalnonix.fasteight.app.pop.CommentPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.databinding.PopCharterChooseCarBinding
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showRefundPop
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import razerdp.basepopup.BasePopupWindow

/**
 * Holds the form state between the popups and pickers it opens, so the order in which fields are
 * filled decides which later actions are allowed.
 */
class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {
    //当前是否是调度
    private var isDispatch: Boolean = false
    /**
     * Set from the "isAlternate" intent extra; it switches the submit texts, shows the stop-time
     * picker and triggers a delayed reprice.
     */
    var isAlternate: Boolean = false
    /**
     * Trip details loaded by the view model; most handlers force-unwrap it, so they throw if used
     * before it arrives.
     */
    var mData: DriverLineDetailsData2? = null

    // 备注
    var remark: String = ResUtils.getString(R.string._tips_comment)
    /**
     * Passed to getKbDriverTripByCustomId in dispatch mode; it starts at 0.
     */
    private var mDate = 0L

    /**
     * Passengers for the order, shared by the event-bus observer, the list adapter and the seat
     * check; entries are unique by id.
     */
    var mSelectContactList: MutableList<ContactData> = ArrayList()
    var mSelectSeatPop: BasePopupWindow? = null
    /**
     * Null until the change-contact popup is confirmed, which is why the popup prefills with
     * orEmpty().
     */
    var changeName: String? = null
    var changePhone: String? = null
    var mPopSelCarModelData: MutableList<DispathCarModel> = ArrayList()
    /**
     * -1 means no car model chosen; the seat button blocks on this when lineType is 3.
     */
    var mPopSelCarModelIndex = -1
    private fun initView() {
        isDispatch = intent.getBooleanExtra("isDispatch", false)
        isAlternate = intent.getBooleanExtra("isAlternate", false)
        // Delayed by 500 ms, presumably so it runs after the trip data request has gone out; only
        // alternate orders reprice here.
        runUiDelay(500) {
            if (isAlternate) {
                rePricing(true)
            }
        }
        mViewModel.getVipFlag()
        if (isDispatch || isAlternate) {
            mBinding.carNo.gone()
            mBinding.llDesc.gone()
            mBinding.rlDesc2.visible()
            mBinding.llBaoche.gone()
        }
        mBinding.daDown.setOnClickListener {
            // The count is parsed from the label text, so the label must always hold an integer or
            // toInt() throws.
            var count = mBinding.daNumber.text.toString().toInt()
            count--
            if (count < 0) {
                toast("人数不能少于0")
            } else {
                mBinding.daNumber.text = count.toString()
                if (mData?.excessReminder == 1) {
                    rePricing(true)
                } else {
                    // Local price is count × everybodyPrice + minute, with null fields read as
                    // "0"; e.g. count 2, everybodyPrice "30", minute "5" gives 65.
                    val price = BigDecimal(mBinding.daNumber.text.toString())
                        .multiply(BigDecimal(mData?.everybodyPrice ?: "0"))
                        .add(BigDecimal(mData?.minute ?: "0"))
                    mBinding.price.text = price.toString()
                }
            }
        }
        mBinding.daUp.setOnClickListener {
            var count = mBinding.daNumber.text.toString().toInt()
            count++
            if (count > mData?.maxPeopleCount!!) {
                toast("不能超过最大人数")
            } else {
                mBinding.daNumber.text = count.toString()
                if (mData?.excessReminder == 1) {
                    rePricing(true)
                } else {
                    val price = BigDecimal(mBinding.daNumber.text.toString())
                        .multiply(BigDecimal(mData?.everybodyPrice ?: "0"))
                        .add(BigDecimal(mData?.minute ?: "0"))
                    mBinding.price.text = price.toString()
                }
            }
        }

        mBinding.xiaoDown.setOnClickListener {
            var count = mBinding.xiaoNumber.text.toString().toInt()
            count--
            if (count < 0) {
                toast("人数不能少于0")
            } else {
                mBinding.xiaoNumber.text = count.toString()
                if (mData?.excessReminder == 1) {
                    rePricing(true)
                } else {
                    // Uses the view model's calculatePrice with force-unwrapped fields, unlike the
                    // daNumber path, so any null among them throws.
                    mBinding.price.text = mViewModel?.calculatePrice(
                        mBinding.xiaoNumber.text.toString(),
                        mData?.maxPeopleCount!!,
                        mData?.childPrice!!,
                        mData?.specialPrice!!,
                        mData?.minute!!
                    ).toString()
                }
            }
        }
        mBinding.xiaoUp.setOnClickListener {
            var count = mBinding.xiaoNumber.text.toString().toInt()

            count++
            if (count > mData?.maxPeopleCount!!) {
                toast("不能超过最大人数")
            } else {
                mBinding.xiaoNumber.text = count.toString()
                // Unlike the decrement, raising this count always reprices remotely, whatever
                // excessReminder holds.
                rePricing(true)
            }
        }
        isFromChartered = intent.getBooleanExtra("isFromChartered", false)
        if (isFromChartered) {
            // Set before the checkbox listener is attached below, so this forced check does not
            // fire isSpellAccept.
            mBinding.checkbox.isEnabled = false
            mBinding.checkbox.isChecked = true
        }
        if (isAlternate) {
            mBinding.gotos.text = "提交候补订单"
            mBinding.gotoHint.text = "过截止候补时间后自动取消"
            mBinding.clStopTime.visible()
            // Must run before the click handler is used; stopTimePop stays null otherwise and
            // show() does nothing.
            initStopTimePicker()
            mBinding.stopTime.setOnRepeatClickListener {
                stopTimePop?.show()
            }
        }

        mBinding.changePhone.setOnRepeatClickListener {
            (getDataBinding<PopCreateOrderChangeContactBinding>(
                R.layout.pop_create_order_change_contact
            )).apply {
                getBottomPop(this).apply {
                    showPopupWindow()
                    // On confirm the raw values are kept in the fields and the labels get the
                    // desensitized forms.
                    sure.setOnRepeatClickListener {
                        changeName = name.text.toString()
                        changePhone = phone.text.toString()
                        mBinding.nameDesc.text = changeName?.desensitized(1, 0)
                        mBinding.phoneDesc.text = changePhone?.desensitized(3, 4)
                        dismiss()
                    }
                    // Prefilled after the handler is set, with the last confirmed values so
                    // reopening keeps edits.
                    name.setText(changeName.orEmpty())
                    phone.setText(changePhone.orEmpty())
                }
            }
        }
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //选中拼车
                isSpellAccept(true)
            } else {
                //未选中拼车
                isSpellAccept(false)
            }
        }
        showRefundPop()
        // Reads the stored login JSON; !! throws if nothing is stored under this key, as does
        // phone!! if the parsed user has no phone.
        val login = openMmkv("login_user").getValue("login_user_data")!!
        val bean = Gson().fromJson<UserInfo>(login, object : TypeToken<UserInfo>() {}.type)
        val phone = bean.phone

        mBinding.phone.setText(phone!!)
        mBinding.statusView.showEmpty()
        // The empty-state view has its own add button, so both it and the header button open the
        // same contact popup.
        mBinding.statusView.findViewById<View>(R.id.add).setOnRepeatClickListener {
            showContactPop()
        }
        mBinding.add.setOnRepeatClickListener {
            showContactPop()
        }
        if (isDispatch) {
            // A missing driverCityLineId extra is sent as 0.
            mViewModel.getKbDriverTripByCustomId(
                intent.getLongExtra("driverCityLineId", 0L), mDate
            )
        } else {
            mViewModel.geDriverTripById(intent.getLongExtra("driverCityLineId", 0L))
        }
        mViewModel.getCommonLikeMan()
        setAllClickListener(mBinding.startName2, mBinding.startName2, mBinding.reStartName) {
            // Picking is skipped when there is at most one start point unless shuttleType is "1"
            // or "3"; e.g. one point with type "2" does nothing.
            if ((mData!!.startPoints.size <= 1 && mData!!.shuttleType != "1") && mData!!.shuttleType != "3") return@setAllClickListener
            mStart.launch(SelectOrderPointAct.getIntent(this, 1, mData!!, mStartPoint))
        }
        setAllClickListener(mBinding.endName2, mBinding.endName2, mBinding.reEndName) {
            if (mData!!.endPoints.size <= 1 && mData!!.shuttleType != "2" && mData!!.shuttleType != "3") return@setAllClickListener
            // The end picker needs the chosen start point, so the start must be picked first.
            if (mStartPoint.isNull()) {
                toast("请先选择上车点")
                return@setAllClickListener
            }
            mEnd.launch(SelectOrderPointAct.getIntent(this, 2, mData!!, mEndPoint))
        }
        LiveEventBus.get<ContactData>("create_order_add_contact_ok").observe(this) {
            // Contacts are matched by id; a repeat only shows a toast and the list is left
            // unchanged.
            if (mSelectContactList.none { that -> that.id == it.id }) {
                mSelectContactList.add(it)
                mBinding.contentView.adapter?.notifyDataSetChanged()
            } else {
                toast("乘客已添加")
            }
        }
        mBinding!!.contentView.vertical()
            .bindData(mSelectContactList, R.layout.item_create_order_contact) { holder, t, i ->
                holder.setText(R.id.title, t.commonName)
                // An empty idCard marks the passenger as a child; otherwise the card number is
                // shown through desensitized(4, 4).
                holder.setText(R.id.type, if (t.idCard.isNullOrEmpty()) "儿童" else "成人")
                holder.setText(
                    R.id.desc,
                    if (t.idCard.isNullOrEmpty()) "儿童乘车，必须有一名成人跟随" else t.idCard?.desensitized(4, 4).toString()
                )
                holder.setOnClickListener(R.id.cb) {
                    // A full refresh is needed because the divider depends on being last, so the
                    // new last row must rebind to hide it.
                    mSelectContactList.remove(t)
                    mBinding.contentView.adapter?.notifyDataSetChanged()
                }
                holder.setVisible(R.id.line, i != mSelectContactList.size - 1)
            }
        // Checks run in order start point, end point, passengers, then car model for lineType 3;
        // the first one that fails shows its toast and stops.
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
            // If the seat popup was never built, the tap does nothing after passing the checks.
            mSelectSeatPop?.showPopupWindow()
        }

        mBinding.buy.setOnRepeatClickListener {
            (mGlobalInfo as AppViewModel).isLogin {
                createOrder()
            }
        }
        mBinding.arrow.setOnRepeatClickListener {
            showPriceDetailsPop()
        }
        mBinding.coupon.setOnRepeatClickListener {
            // Coupon selection needs loaded coupons and a totalPrice that is neither empty nor
            // "0.0".
            if (mViewModel.couponBeans.isEmpty()) {
                toast("暂无可用优惠券")
            } else if (mData?.totalPrice.isNullOrEmpty() || mData?.totalPrice == "0.0") {
                toast("此线路暂不支持优惠券使用")
            } else {
                mViewModel.showSelectCouponPop(mBinding.coupon)
            }
        }
        mBinding.llComment.setOnRepeatClickListener {
            CommentPop(this, remark) {
                remark = it
                // remark starts as the tips placeholder, which is shown as "无" instead of its own
                // text.
                mBinding.comment.text =
                    if (remark == ResUtils.getString(R.string._tips_comment)) "无" else remark
            }.showPopupWindow()
        }
        mBinding.llCar.setOnRepeatClickListener {
            // The car popup and its wheel are built on first tap only, so the wheel labels come
            // from mPopSelCarModelData as it was then.
            if (!::mPopSelCarModelPop.isInitialized) {
                mPopSelCarModelBinding = (getDataBinding<PopCharterChooseCarBinding>(
                    R.layout.pop_charter_choose_car
                ))
                mPopSelCarModelPop = mPopSelCarModelBinding!!.getBottomPop(this)
                mPopSelCarModelBinding!!.xrv.apply {
                    setDividerColor(Color.parseColor("#eeeeee"))
                    setTextColorCenter(Color.parseColor("#242629"))
                    setTextColorOut(Color.parseColor("#666666"))
                    setDividerType(WheelView.DividerType.FILL)
                    setLineSpacingMultiplier(2f)
                    setTextSize(16f)
                    setCyclic(false)
                    // Each label joins comfort and seating, the same text later copied into tvCar.
                    setAdapter(ArrayWheelAdapter(mPopSelCarModelData.map { it.comfort + it.seating }))
                }
                mPopSelCarModelBinding!!.tvTitle.text = "请选择车型"
                mPopSelCarModelBinding!!.tvContent.text = ""
                mPopSelCarModelBinding!!.flClose.setOnClickListener {
                    mPopSelCarModelPop.dismiss()
                }
                mPopSelCarModelBinding!!.btnNext.setOnClickListener {
                    mPopSelCarModelPop.dismiss()
                    // The wheel position is the index into mPopSelCarModelData, so the list order
                    // must match the labels.
                    mPopSelCarModelIndex = mPopSelCarModelBinding!!.xrv.currentItem
                    mBinding.tvCar.text =
                        mPopSelCarModelData[mPopSelCarModelIndex].comfort + mPopSelCarModelData[mPopSelCarModelIndex].seating
                    // Seat count comes from the seating text without its "座" suffix; e.g. "7座"
                    // gives copilotNumbers 7, and text that isn't a number then throws.
                    initSeatPop(
                        DriverLineDetailsData2(
                            windowFee = mData!!.windowFee,
                            copilotFee = mData!!.copilotFee,
                            copilotNumbers = mPopSelCarModelData[mPopSelCarModelIndex].seating!!.removeSuffix(
                                "座"
                            ).toInt()
                        )
                    )
                    // Reprices after the seat popup is rebuilt for the new car model.
                    rePricing(true)

                }
            }
            mPopSelCarModelPop.showPopupWindow()
        }


    }

    var mPopSelCarModelBinding: PopCharterChooseCarBinding? = null
    /**
     * Checked with isInitialized in the car handler so it is only created once.
     */
    lateinit var mPopSelCarModelPop: BasePopupWindow
    private var isFromChartered = false
    /**
     * Created by initStopTimePicker in alternate mode; stays null otherwise.
     */
    var stopTimePop: BasePickerView? = null

}
