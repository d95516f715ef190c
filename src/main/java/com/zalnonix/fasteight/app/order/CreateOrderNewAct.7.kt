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
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.contact.ContactEditAct
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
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

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    private var changePhone: String? = null

    var mData: DriverLineDetailsData2? = null
    private var mCoupon: CouponData? = null
    private var mStartPoint: MyPoint? = null
    private var mEndPoint: MyPoint? = null
    private var mDate: Long = 0L
    private var mCalendarPriceFlag = 0
    private var mPricingData: OrderPricing? = null
    private var mExtensionPric: ExtensionPricData? = null
    private var isDispatch: Boolean = false
    var isAlternate = false
    private var isChooseSeat = false
    lateinit var mAddContactPop: BasePopupWindow
    var mAddContactBinding: PopSelectContactBinding? = null
    var mSelectSeatPop: BasePopupWindow? = null
    private var stopTimePop: BasePickerView? = null
    val stopTimeData: List<String> = emptyList()
    var mContactList: List<ContactData> = emptyList()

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
            // Required by the picker setup but unused, since this is an options picker.
            timeSelectListener = OnTimeSelectListener { _, _ -> }
            optionsSelectListener = object : OnOptionsSelectChangeListener, OnOptionsSelectListener {
                override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                    // options1 is the selected row, used directly as an index into stopTimeData.
                    stopTimeIndex = options1
                    mBinding.stopTime.text = stopTimeData[stopTimeIndex]
                }

                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {}
            }
        }
        stopTimePop = OptionsPickerView<String>(pickerOptions).apply {
            setPicker(stopTimeData)
        }
    }

    fun getSiteFee() {
        // Both points must be chosen before the stop price is fetched; mData is still assumed
        // non-null.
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
        // A promotion price cannot be combined with a coupon, so the coupon row is hidden.
        if (mExtensionPric != null) {
            mBinding.llCoupon.gone()
            return
        } //推广价不能用优惠券
        mBinding.llCoupon.visible()
        // Any previously chosen coupon is dropped, since it was picked against the old price.
        mCoupon = null
        mBinding.coupon.text = "暂无可用"

        // Both json and phone use !!, so this throws if no logged-in user is stored.
        val json = openMmkv("login_user").getValue("login_user_data")
        val phone = Gson().fromJson<UserInfo>(json!!, object : TypeToken<UserInfo>() {}.type).phone!!
        // When changePhone is set and differs from the logged-in phone, no coupon check runs and
        // the coupon stays cleared.
        if (!changePhone.isNullOrEmpty() && changePhone != phone) {
            return
        }
        val price = mBinding.price.text
        // While the price still shows "计算中" there is no original price to send, so the check is
        // skipped.
        if (!price.contains("计算中")) {
            mViewModel.getCheckForceCouponFlag(hashMapOf<String, Any?>().apply {
                put("splineId", mData!!.lineId)
                // Throws if pricing has not loaded yet.
                put("originalPrice", mPricingData?.favorableCalculationAmountAll!!)
                // Lines of type 3 send no tripId.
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
        if (mStartPoint.isNull()) {
            toast("请先选择上车点")
            return
        }
        if (mEndPoint.isNull()) {
            toast("请先选择下车点")
            return
        }
        // The popup, its adapter and listeners are built only on the first call; hint2 visibility
        // is worked out only at that point.
        if (!::mAddContactPop.isInitialized) {
            mAddContactBinding = getDataBinding(R.layout.pop_select_contact) as PopSelectContactBinding
            mAddContactPop =
                mAddContactBinding!!.getBottomPop(this@CreateOrderNewAct)
            mAddContactBinding!!.add.setOnRepeatClickListener {
                ContactEditAct.start(this, mData!!.lineId)
            }
            mAddContactBinding?.hint2?.visibility =
                if (mContactList.size == 0) View.VISIBLE else View.GONE
            mAddContactBinding!!.rv.vertical()
                .bindData<ContactData>(mContactList,
                    R.layout.item_select_contact
                    , { holder, t: ContactData, _ ->
                        //1是儿童 0是成人
                        holder.setText(R.id.title, t.commonName)
                        // Here the type label comes from whether idCard is empty, not from
                        // commonFlag.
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
                        // commonFlag "0" is shown as adult and any other value as child.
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
                mContactList.forEach {
                    if (it.isCheck) {
                        count++
                    }
                }
                val d = data[index]
                if (!d.isCheck) {
                    // A new passenger can be ticked only while the ticked count is below freeNum,
                    // unless isAlternate is set; unticking is always allowed.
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
            mAddContactBinding!!.sure.setOnRepeatClickListener {
                if (mContactList.none { it.isCheck }) {
                    toast("请选择乘客")
                    return@setOnRepeatClickListener
                }
                mSelectContactList.clear()
                var isDrchild = false
                mContactList.forEach {
                    if (it.isCheck) {
                        //1是儿童 0是成人
                        if (it.commonFlag == "0") isDrchild = true
                        mSelectContactList.add(it)
                    }
                }
                // At least one ticked passenger must have commonFlag "0" (adult), or nothing is
                // saved and the popup stays open.
                if (!isDrchild) {
                    toast("儿童不可单独单独购票，必须有一名成人陪同")
                    return@setOnRepeatClickListener
                }
                // Price is recalculated after the selection is refreshed, so it uses the new
                // passenger list.
                refreshSelectContact()
                rePricing()
                mAddContactPop.dismiss()
                // The seat popup follows only when seat choice is on, the checkbox is unchecked
                // and isAlternate is false.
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
}
