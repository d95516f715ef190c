package com.zalnonix.fasteight.app.order

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.bigkoo.pickerview.view.BasePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.databinding.PopSelectSeatBinding
import com.zalnonix.fasteight.ext.PayVM
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.loadCircleImage
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ResUtils
import razerdp.basepopup.BasePopupWindow

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>(
    R.layout.act_create_order
) {
    private var isChooseSeat = true
    var remark: String? = ResUtils.getString(R.string._tips_comment)

    //上个页面的日历价格标识
    var mCalendarPriceFlag = 0
    var mVipFlag: VipFlagData? = null
    var mOriginalPrice = 0.0
    var mPrice = 0.0
    var mSiteFee = 0.0
    var mData: DriverLineDetailsData2? = null
    var mDate = 0L
    var mStartPoint: MyPoint? = null
    var mEndPoint: MyPoint? = null
    var mExtensionPric: ExtensionPricData? = null
    init {
        // Acts only on a non-null result, but the result's Intent and its "data" extra are forced
        // non-null, so a result without them throws here.
        mStart = this.getActResult { result ->
            if (result != null) {
                mStartPoint = Gson().fromJson<MyPoint>(
                    result.data!!.getStringExtra("data")!!,
                    object : TypeToken<MyPoint>() {}.type
                )
                // Shows the custom point's address when one is set, otherwise the location name.
                mBinding.startName2.text =
                    if (mStartPoint!!.customPoint == null) mStartPoint?.locationName else mStartPoint!!.customPoint?.pointAddress
                mBinding.reStartName.visible()
                // The site fee depends on the chosen points, so it is requested again after every
                // start or end change.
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
                getSiteFee()
            }
        }
        wxPay = PayVM.getInstance(this@CreateOrderAct)
    }

    override fun initData() {
        // Loading is shown before the requests below are started.
        showLoading()
        mViewModel.getRemark()
        // Falls back to 0 when the previous page sends no flag.
        mCalendarPriceFlag = intent.getIntExtra("calendarPriceFlag", 0)
        // Falls back to 0L when no date is passed.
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
    private var isBaoche = false
    /**
     * These are assigned in the init block above; lateinit lets them be declared later, since they
     * have no initializer.
     */
    lateinit var mStart: ActivityResultLauncher<Intent>
    lateinit var mEnd: ActivityResultLauncher<Intent>
    lateinit var wxPay: PayVM
    var isFromChartered = false
    private var isRealName = false

    //使用的优惠券
    var mCoupon: CouponData? = null
    var mCouponPrice = 0.0
    var giftCount = 0
    private var xiaoCount = 0

    //用户订单id
    var mOrderId = ""

    var comment = ""

    var isDispatch = false
    var mExtensionPrice = 0.0
    var mExtensionOldPrice = 0.0
    var isAlternate = false

    //是否要跳转到vip界面
    var isGotoVip = false

    var payPop: PayPop? = null
    var changeName: String? = null
    var changePhone: String? = null
    var mHelpMemberTation: HelpMemberTation? = null

    //弹窗相关========================================================================================
    var stopTimePop: BasePickerView? = null
    /**
     * Index into stopTimeData, so valid values are 0 to 4.
     */
    var stopTimeIndex = 0
    /**
     * Labels for the stop-time picker, in rising order of hours before departure.
     */
    val stopTimeData: MutableList<String> = ArrayList<String>().apply {
        add("开车前2小时")
        add("开车前4小时")
        add("开车前6小时")
        add("开车前12小时")
        add("开车前24小时")
    }

    lateinit var mAddContactPop: BasePopupWindow
    var mAddContactBinding: PopSelectContactBinding? = null
    var mSelectSeatPop: BasePopupWindow? = null
    lateinit var mSelectSeatBinding: PopSelectSeatBinding

    var mMemberSeatList: MutableList<Int> = ArrayList()
    var mContactList: MutableList<ContactData> = ArrayList()
    var mSelectContactList: MutableList<ContactData> = ArrayList()
    var mSeatDatas: MutableList<SeatData> = ArrayList()
    var mSelectSeatData: MutableList<SeatData> = ArrayList()
    private var daCount = 1
    private var allOtherMoney: Double = 0.0
}
