package com.zalnonix.fasteight.app.order

import android.view.View
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.contact.ContactEditAct
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.desensitized
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {
    val stopTimeData: List<String> = ArrayList()
    private var mDate: Long = 0
    var isAlternate: Boolean = false
    var mData: DriverLineDetailsData2? = null
    private var mOriginalPrice: Double = 0.0
    private var isDispatch: Boolean = false//是否为派遣订单 true：是
    private var mCoupon: CouponData? = null
    private var mExtensionPric: ExtensionPricData? = null
    private var mCalendarPriceFlag: Int = 0 // 是否为日历价格
    private var mStartPoint: MyPoint? = null
    private var mEndPoint: MyPoint? = null
    private var changePhone: String? = null
    var mAddContactBinding: PopSelectContactBinding? = null
    lateinit var mAddContactPop: BasePopupWindow
    var mSelectSeatPop: BasePopupWindow? = null
    private var stopTimePop: BasePickerView? = null
    var mContactList: MutableList<ContactData> = mutableListOf()
    private var isChooseSeat: Boolean = false


    fun initStopTimePicker() {
        val stopTimePickerOptions = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS)
        stopTimePickerOptions.context = this

        stopTimePickerOptions.textColorCancel = color(R.color.main_bg)
        stopTimePickerOptions.textColorConfirm = color(R.color.main_bg)

        title = "截止时间"

        stopTimePickerOptions.textColorTitle = color(R.color.black)
        stopTimePickerOptions.lineSpacingMultiplier = 2.5F

        stopTimePickerOptions.timeSelectListener = OnTimeSelectListener { _, _ ->
        }
        stopTimePickerOptions.optionsSelectListener = object : OnOptionsSelectChangeListener,
            OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // The chosen index is kept so that stopTimeData[stopTimeIndex] also matches the
                // label later.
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

    fun getSiteFee() {
        // The stop price needs both points. It returns silently until each is chosen.
        if (mStartPoint.isNull) return
        if (mEndPoint.isNull) return
        // Arguments are positional: start id, end id, line id as Int, date as "yyyy-MM-dd" from
        // mDate millis, and the calendar price flag. The order must match getRouteStopPrice.
        val map = mutableListOf<Any>()
        map.add(mStartPoint!!.id!!)
        map.add(mEndPoint!!.id!!)
        map.add(mData!!.lineId.toInt())
        map.add(mDate.toDateString("yyyy-MM-dd"))
        map.add(mCalendarPriceFlag)
        mViewModel.getRouteStopPrice(*map.toTypedArray())
    }

    fun getcouponCount() {
        // An extension price hides the coupon row entirely and skips any coupon lookup.
        if (mExtensionPric != null) {
            mBinding.llCoupon.gone()
            return
        }
        mBinding.llCoupon.visible()
        mCoupon = null
        mBinding.coupon.text = "暂无可用"
        val login_user = this@CreateOrderAct.openMmkv("login_user")
        val userStr = login_user.getValue("login_user_data")
        // Throws if no user data is stored under "login_user_data" or the stored phone is null.
        val phone = Gson().fromJson<UserInfo>(userStr!!, object : TypeToken<UserInfo>() {}.type).phone!!
        // When changePhone is set and differs from the logged-in phone, the lookup stops here and
        // the coupon stays reset to "暂无可用".
        if (!changePhone.isNullOrEmpty() && changePhone != phone) {
            return
        }
        // While the price still shows the "计算中" placeholder, mOriginalPrice is not final, so the
        // forced-coupon check is skipped.
        if (!mBinding.price.text.contains("计算中")) {
            val map = hashMapOf<String, Any?>()
            map["splineId"] = mData!!.lineId
            map["originalPrice"] = mOriginalPrice
            // Lines of type 3 send no tripId. Other lines send the intent extra, which defaults to
            // 0.
            if (mData!!.lineType != 3) {
                map["tripId"] = intent.getLongExtra("driverCityLineId", 0L)
            }
            mViewModel.getCheckForceCouponFlag(map)
        }
    }

    fun getMyCoupons() {
        showLoading()
        // tripId is null for dispatch orders and type-3 lines.
        mViewModel.getMyCoupons(
            mOriginalPrice,
            if (isDispatch || mData?.lineType == 3) null else intent.getLongExtra(
                "driverCityLineId",
                0L
            ), mData!!.lineId
        )
    }

    fun showContactPop() {
        if (mStartPoint.isNull) {
            toast("请先选择上车点")
            return
        }
        if (mEndPoint.isNull) {
            toast("请先选择下车点")
            return
        }
        // The popup, its adapter and its listeners are built once. Later calls only show the same
        // popup again.
        if (!::mAddContactPop.isInitialized) {
            mAddContactBinding =
                getDataBinding(R.layout.pop_select_contact) as PopSelectContactBinding
            mAddContactPop = mAddContactBinding!!.getBottomPop(this)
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
                    // The type label and the description depend on whether idCard is empty. The
                    // adult check on confirm uses commonFlag instead.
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
                    // Counted before the tapped row is toggled, so size excludes this row when it
                    // is not yet checked.
                    mContactList.forEach {
                        if (it.isCheck) {
                            ++size
                        }
                    }
                    val item = data[position]
                    if (!item.isCheck) {
                        // A new passenger can be checked only while the checked count is below
                        // freeNum. Alternate orders skip this limit, and unchecking is always
                        // allowed.
                        if (size == mData!!.freeNum && !isAlternate) {
                            toast("剩余座位数不足")
                        } else {
                            item.isCheck = !item.isCheck
                        }
                    } else {
                        item.isCheck = !item.isCheck
                    }
                    // A full refresh redraws every row's check icon after the toggle.
                    mAddContactBinding!!.rv.adapter!!.notifyDataSetChanged()
                }
            mAddContactBinding!!.sure.setOnRepeatClickListener {
//                选中数量
                val checkBox = mContactList.any { it.isCheck }
                if (!checkBox) {
                    toast("请选择乘客")
                    return@setOnRepeatClickListener
                }
                var isHaveAdult = false
                // mSelectContactList is rebuilt from the checked rows in list order, so repeated
                // confirms never add duplicates.
                mSelectContactList.clear()
                mContactList.forEach {
                    if (it.isCheck) {
                        if (it.commonFlag == "0") {
                            isHaveAdult = true
                        }
                        mSelectContactList.add(it)
                    }
                }

                // Confirming needs at least one checked contact with commonFlag "0". A child-only
                // selection is rejected and the popup stays open.
                if (!isHaveAdult) {
                    toast("儿童不可单独单独购票，必须有一名成人陪同")
                    return@setOnRepeatClickListener
                }
                refreshSelectContact()
                showPriceDetails()
                mAddContactPop.dismiss()
                // The seat popup follows passenger selection only when seat choice applies, the
                // checkbox is unchecked and the order is not alternate.
                if (isChooseSeat && !mBinding.checkbox.isChecked && !isAlternate) {
                    mSelectSeatPop?.showPopupWindow()
                }
            }
        }
        mAddContactPop.showPopupWindow()
    }
}
