package com.zalnonix.fasteight.app.order

import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import com.bigkoo.pickerview.view.BasePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.databinding.PopCharterChooseCarBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.databinding.PopSelectSeatBinding
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ResUtils
import razerdp.basepopup.BasePopupWindow

class CreateOrderNewAct :BaseVMActivity<ActCreateOrderNewBinding,CreateOrderNewVm>(R.layout.act_create_order_new){
    var mData: DriverLineDetailsData2? = null

    var mSiteFee = 0.0

    var mCalendarPriceFlag = 0

    var isFromChartered = false

    var mPricingData: OrderPricing? = null

    var mCoupon: CouponData? = null
    var mDate = 0L
    private var allOtherMoney = 0.0

    var mVipFlag: VipFlagData? = null
    var isGotoVip = false

    var stopTimeIndex = 0
    var stopTimePop: BasePickerView? = null

    var changeName: String? = null
    var changePhone: String? = null
    var isDispatch = false

    private var xiaoCount = 0
    internal var giftCount = 0
    internal var isAlternate = false
    private var isBaoche = false
    var mExtensionPric: ExtensionPricData? = null

    private var isRealName = false

    var mHelpMemberTation: HelpMemberTation? = null

    var mStartPoint: MyPoint? = null
    var mEndPoint: MyPoint? = null

    lateinit var mAddContactPop: BasePopupWindow
    var mAddContactBinding: PopSelectContactBinding? = null

    var mSelectSeatPop: BasePopupWindow? = null
    var mSelectSeatBinding: PopSelectSeatBinding? = null

    /**
     * 是否在白名单
     */
    var mWhiteFlag = false

    lateinit var mPopSelCarModelPop: BasePopupWindow
    var mPopSelCarModelBinding: PopCharterChooseCarBinding? = null

    var payPop: PayPop? = null

    /**
     * 拼车备注信息
     */
    var remark: String? = ResUtils.getString(R.string._tips_comment)

    // 选择上车点后回填地址，并重新计算站点费用与价格
    var mStart: ActivityResultLauncher<Intent> = getActResult {
        if(it != null){
            // The "data" extra must hold MyPoint JSON; a non-null result without that extra throws
            // here because of the !!.
            mStartPoint = Gson().fromJson(
                it.data?.getStringExtra("data")!!,
                object : TypeToken<MyPoint?>() {}.type
            )

            // A custom point's pointAddress takes priority; locationName is shown only when
            // customPoint is null.
            mBinding.startName2.text = if(mStartPoint!!.customPoint == null) mStartPoint?.locationName else mStartPoint!!.customPoint?.pointAddress
            mBinding.reStartName.visible()

            // Every new boarding point triggers a fresh site-fee request and a repricing, so the
            // shown price follows the latest choice.
            getSiteFee()
            rePricing(true)

        }
    }

    // 选择下车点后回填地址，并重新计算站点费用与价格
    var mEnd: ActivityResultLauncher<Intent> = getActResult {
        if(it != null){
            // Same rule as the boarding point: a missing "data" extra throws, and the parsed point
            // replaces any earlier one.
            mEndPoint = Gson().fromJson(
                it.data?.getStringExtra("data")!!,
                object : TypeToken<MyPoint?>() {}.type
            )

            mBinding.endName2.text = if(mEndPoint!!.customPoint == null) mEndPoint?.locationName else mEndPoint!!.customPoint?.pointAddress
            mBinding.reEndName.visible()

            // getSiteFee is called before rePricing(true), the same order as after picking a
            // boarding point.
            getSiteFee()

            rePricing(true)
        }
    }

    /**
     * Stays empty until an order id is assigned.
     */
    var mOrderId: String = ""

    /**
     * 留言
     */
    var comment: String = ""

    /**
     * Five fixed options, ordered from 2 to 24 hours before departure.
     */
    val stopTimeData: List<String> = arrayListOf(
        "开车前2小时",
        "开车前4小时",
        "开车前6小时",
        "开车前12小时",
        "开车前24小时"
    )

    var mMemberSeatList: MutableList<Int> = arrayListOf()

    var mContactList: MutableList<ContactData> = mutableListOf()
    var mSelectContactList: MutableList<ContactData> = mutableListOf()

    var mSeatDatas: MutableList<SeatData> = mutableListOf()
    var mSelectSeatData: MutableList<SeatData> = mutableListOf()

    private var daCount: Int = 1
    private var isChooseSeat = true

    var wxPay: PayVM = PayVM.getInstance(this)

    /**
     * 已选车型索引
     * -1未选择
     */
    var mPopSelCarModelIndex: Int = -1

    var mPopSelCarModelData: MutableList<DispathCarModel> = mutableListOf()

    var payType = 23

    /**
     * The loading indicator is shown before any request is sent.
     */
    override fun initData() {
        showLoading()
        mViewModel.getRemark()
        // A missing extra gives a flag of 0 and a date of 0L. Both are read before initView so it
        // can use them.
        mCalendarPriceFlag = intent.getIntExtra("calendarPriceFlag", 0)
        mDate = intent.getLongExtra("date", 0L)

        initView()
        mViewModel.getWhiteFlag()
        mBinding.iv.loadCircleImage(R.mipmap.logo, R.mipmap.logo)
        mViewModel.getMemberTationData_2()

    }
}
