/*
 * Builds the create-order screen for one driver trip: initView reads the dispatch, alternate and
 * chartered flags from the intent, shows or hides sections to match, and loads the trip through
 * the view model. Item-count steppers, the checkbox, and the boarding and drop-off pickers all
 * read and change mData, so they rely on it being set before the user taps them. Passengers are
 * kept in mSelectContactList, which feeds the list adapter and must be non-empty before a seat can
 * be chosen or the buy checks pass. Contact overrides and the comment text are held in fields, so
 * their pops reopen showing the last confirmed values.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.bigkoo.pickerview.view.BasePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.point.SelectOrderPointAct
import com.zalnonix.fasteight.app.pop.CommentPop
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.isTrue
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showRefundPop
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ResUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import razerdp.basepopup.BasePopupWindow

/**
 * Order creation activity: sets up the create-order screen, including the
 * stop-time, contact, seat, price and comment controls.
 */
class CreateOrderAct  : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    /**
     * Starts as the hint string and is replaced by whatever the comment pop returns; it is passed
     * back into the pop, so reopening shows the last text.
     */
    var remark = ResUtils.getString(R.string._tips_comment)

    /**
     * Set from the intent in initView; it chooses which trip lookup runs and whether the car and
     * description sections are hidden.
     */
    private var isDispatch: Boolean = false

    /** 候补订单  */
    var isAlternate: Boolean = false

    /**
     * When true, the up buttons for both item counts do nothing and the checkbox is forced checked
     * and disabled.
     */
    private var isFromChartered: Boolean = false

    /**
     * Every stepper, checkbox and point handler dereferences this with !!, so a tap before it is
     * assigned throws a NullPointerException.
     */
    var mData: DriverLineDetailsData2? = null

    /**
     * Private and never reassigned in this class, so the dispatch lookup always receives 0L.
     */
    private var mDate: Long = 0L

    /**
     * Holds the last name and phone confirmed in the change-contact pop; both are used to prefill
     * the pop when it is opened again.
     */
    var changeName: String? = null
    var changePhone: String? = null

    /**
     * Only shown if non-null; this class never assigns it.
     */
    var mSelectSeatPop: BasePopupWindow? = null

    /**
     * Created by initStopTimePicker, which only runs for alternate orders, so the safe call does
     * nothing otherwise.
     */
    var stopTimePop: BasePickerView? = null

    /**
     * Backs the passenger list adapter; item taps remove entries, and an empty list blocks both
     * seat selection and buying.
     */
    val mSelectContactList: MutableList<ContactData> = mutableListOf()

    /**
     * Listeners are attached before isFromChartered is read, but the handlers read the field when
     * clicked, so the later value still applies.
     */
    private fun initView() {

        isDispatch = intent.getBooleanExtra("isDispatch", false)
        isAlternate = intent.getBooleanExtra("isAlternate", false)

        mViewModel.getVipFlag()

        // Dispatch and alternate orders share one layout variant: the car number, description and
        // charter rows are hidden and the second description row is shown.
        if (isDispatch || isAlternate) {
            mBinding.carNo.gone()
            mBinding.llDesc.gone()
            mBinding.rlDesc2.visible()
            mBinding.llBaoche.gone()
        }


        // Each count stays within 0..20: down returns at 0 and up returns at 20; for example, with
        // bigCount at 20 a tap on up changes nothing and skips the price recalculation.
        mBinding.daDown.setOnClickListener {
            if (mData!!.bigCount <= 0) {
                return@setOnClickListener
            }
            mData!!.bigCount--
            mBinding.daTv.text = "${mData!!.bigCount}"
            caculatePrice()
        }
        // In chartered mode only the increase is blocked; decreasing still works.
        mBinding.daUp.setOnClickListener {
            if (isFromChartered) {
                return@setOnClickListener
            }
            if (mData!!.bigCount >= 20) {
                return@setOnClickListener
            }
            mData!!.bigCount++
            mBinding.daTv.text = "${mData!!.bigCount}"
            caculatePrice()
        }
        mBinding.xiaoDown.setOnClickListener {
            if (mData!!.smallCount <= 0) {
                return@setOnClickListener
            }
            mData!!.smallCount--
            mBinding.xiaoTv.text = "${mData!!.smallCount}"
            caculatePrice()
        }
        mBinding.xiaoUp.setOnClickListener {
            if (isFromChartered) {
                return@setOnClickListener
            }
            if (mData!!.smallCount >= 20) {
                return@setOnClickListener
            }
            mData!!.smallCount++
            mBinding.xiaoTv.text = "${mData!!.smallCount}"
            caculatePrice()
        }


        isFromChartered = intent.getBooleanExtra("isFromChartered", false)
        isFromChartered.isTrue {
            mBinding.checkbox.isEnabled = false
            mBinding.checkbox.isChecked = true
        }


        // Alternate orders relabel the submit button and hint, show the stop-time row, and build
        // the picker before its click handler can open it.
        isAlternate.isTrue {
            mBinding.gotos.text = "提交候补订单"
            mBinding.gotoHint.text = "过截止候补时间后自动取消"
            mBinding.clStopTime.visible()

            initStopTimePicker()

            mBinding.stopTime.setOnRepeatClickListener {
                stopTimePop?.show()
            }
        }


        // Each tap inflates a fresh pop binding, so its sure handler closes over that binding; a
        // failed check shows a toast and leaves the pop open, while success writes the values to
        // the screen and dismisses it.
        mBinding.changePhone.setOnRepeatClickListener {
            val navHeaderLayoutBinding =
                getDataBinding(R.layout.pop_create_order_change_contact) as PopCreateOrderChangeContactBinding
            val pop = getBottomPop(navHeaderLayoutBinding)
            pop.showPopupWindow()

            navHeaderLayoutBinding.sure.setOnRepeatClickListener {
                changeName = navHeaderLayoutBinding.name.text.toString().trim()
                changePhone = navHeaderLayoutBinding.phone.text.toString().trim()

                if (isNull(changeName)) {
                    toast("请输入手机号")
                    return@setOnRepeatClickListener
                }

                if (changeName?.length ?: 0 < 2 || changeName?.length ?: 0 > 6) {
                    toast("请输入正确的姓名")
                    return@setOnRepeatClickListener
                }

                if (isNull(changePhone)) {
                    toast("请输入联系电话")
                    return@setOnRepeatClickListener
                }

                mBinding.changeName.text = changeName
                mBinding.contactName.text = changePhone


                pop.dismiss()
            }

            // Runs after the listener is attached, filling the new pop with the previously
            // confirmed values or empty text.
            navHeaderLayoutBinding.name.setText(changeName ?: "")
            navHeaderLayoutBinding.phone.setText(changePhone ?: "")
        }

        // Checking the box returns early with no price update unless a clamp happens: with
        // bigCount 0 and carryType and travelType both "2", smallCount above maxBaggage is
        // lowered, e.g. 5 with maxBaggage "3" becomes 3 and the price is recalculated; unchecking
        // always recalculates.
        mBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            isChecked.isTrue {
                if (mData!!.bigCount == 0) {
                    if (mData!!.carryType == "2" && mData!!.travelType == "2") {
                        if (mData!!.smallCount <= mData!!.maxBaggage.toInt()) {

                        } else {
                            mData!!.smallCount = mData!!.maxBaggage.toInt()
                            mBinding.xiaoTv.text = "${mData!!.smallCount}"
                            caculatePrice()
                        }
                        notifyCanSelectSeatCount()
                    }
                }
                return@setOnCheckedChangeListener
            }

            caculatePrice()
        }

        showRefundPop()

        // Reads the stored login JSON from the "login_user" store and parses it into UserInfo; a
        // missing entry or null phone throws because of the !! operators.
        mBinding.phone.setText(
            Gson().fromJson<UserInfo>(
                openMmkv("login_user").getValue("login_user_data")!!,
                object : TypeToken<UserInfo>() {}.type
            ).phone!!
        )


        // The empty-state add button and the regular add button both open the same contact pop.
        mBinding.statusView.showEmpty()
        mBinding.statusView.findViewById<View>(R.id.add).setOnRepeatClickListener {
            showContactPop()
        }
        mBinding.add.setOnRepeatClickListener {
            showContactPop()
        }


        // Both lookups use driverCityLineId, which defaults to 0L when the extra is absent.
        if (isDispatch) {
            mViewModel.getKbDriverTripByCustomId(
                intent.getLongExtra("driverCityLineId", 0L),
                mDate
            )
        } else {
            mViewModel.geDriverTripById(intent.getLongExtra("driverCityLineId", 0L))
        }

        mViewModel.getCommonLikeMan()

        // The start picker opens only when there is more than one start point or shuttleType is
        // "1" or "3"; otherwise the tap does nothing, since a single fixed point needs no choice.
        setAllClickListener(
            mBinding.startName2,
            mBinding.startName2,
            mBinding.reStartName,
        ) {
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
            mBinding.endName2,
            mBinding.endName2,
            mBinding.reEndName,
        ) {
            // The end picker uses shuttleType "2" or "3" instead and also requires a start point
            // first, so the start is always chosen before the end.
            if (mData!!.endPoints.size > 1
                || mData!!.shuttleType == "2"
                || mData!!.shuttleType == "3"
            ) {
                if (isNull(mStartPoint)) {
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
        LiveEventBus.get("create_order_add_contact_ok")
            .observe(this) {
                // Reloads the whole contact list instead of adding the new entry locally.
                mViewModel.getCommonLikeMan()
            }

        mBinding!!.contentView.vertical().bindData(
            mSelectContactList,
            R.layout.item_create_order_contact,
        ) { holder, data, position ->
            holder.setText(R.id.title, data.commonName)
            // A passenger without an id card counts as a child; adult rows show the card passed
            // through desensitized(4, 4).
            holder.setText(R.id.type, if (data.idCard.isNullOrEmpty()) "儿童" else "成人")
            holder.setText(
                R.id.desc,
                if (data.idCard.isNullOrEmpty())
                    "儿童乘车，必须有一名成人跟随"
                else data.idCard?.desensitized(4, 4).toString()
            )

            holder.setOnClickListener(R.id.cb) {
                mSelectContactList.remove(data)
                // Rebinding every row also refreshes the divider on the row that has just become
                // last.
                mBinding.contentView.adapter?.notifyDataSetChanged()
            }

            // The divider is hidden only on the final row; with three passengers, positions 0 and
            // 1 show it and position 2 does not.
            holder.setVisible(
                R.id.line,
                !(position == mSelectContactList.size - 1)
            )

        }

        // 选择座位
        mBinding.selectSeat.setOnRepeatClickListener {
            // The checks run in order (start point, end point, passengers), and only the first
            // failure is reported.
            if (isNull(mStartPoint)) {
                toast("请先选择上车点")
                return@setOnRepeatClickListener
            }
            if (isNull(mEndPoint)) {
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
            // These checks run only for a logged-in user; chartered orders skip the point checks,
            // but passengers are always required.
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
            }
        }

        // 查看费用详情
        mBinding.arrow.setOnRepeatClickListener {
            showPriceDetailsPop()
        }

        mBinding.coupon.apply {
            setOnRepeatClickListener {
            }
        }

        // 留言
        mBinding.llComment.setOnRepeatClickListener {
            // The current remark is handed in, and the callback updates both the label and the
            // field so the two stay in sync.
            CommentPop(this, remark, {
                mBinding.tvComment.text = it
                remark = it
            }).showPopupWindow()
        }


    }

}
