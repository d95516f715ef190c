/*
 * Runs the order-creation screen for one trip. When the view model delivers the trip details, the
 * activity fills the booking views, wires the seat, price, vehicle-log and remark dialogs, and
 * requests stop fees and the substitute description. A chain of observers then prices the order:
 * it takes a forced coupon, or else counts and loads coupons, stores the resulting deduction in
 * allOtherMoney and re-runs adoutPrice. Creating an order leads either to a zero-amount debugPay
 * call or to a prepay whose payInfo JSON is parsed into WxPayParams for payWithType. If debugPay
 * fails, the order is cancelled and a prepay is requested instead, and LiveEventBus channels let
 * other screens update membership, VIP state or fees, or close this screen.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.alibaba.fastjson.JSON
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.ResUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    /**
     * The coupon applied to the price. It is set from the forced-coupon result or from the
     * greatest loaded coupon, and its id is sent to preferentialPriceCalculation.
     */
    private var mCoupon: CouponData? = null
    private var mHelpMemberTation: HelpMemberTation? = null
    private var mVipFlag: VipFlagData? = null
    /**
     * Compared with allOtherMoney to choose between debugPay and a real prepay. When it is zero or
     * less, the coupon count lookup is skipped.
     */
    private var mPrice = 0.0
    private var mWhiteFlag = false
    /**
     * The undiscounted price. Coupon queries and the discount calculation both start from it.
     */
    private var mOriginalPrice = 0.0
    private var mSiteFee = 0.0
    /**
     * The coupon deduction, taken as mOriginalPrice.sub of the discounted price. It is reset to
     * 0.0 when no coupons come back.
     */
    var allOtherMoney = 0.0
    /**
     * Contacts for the contact popup, merged from getCommonLikeMan without repeating an entry
     * whose id and commonName both match.
     */
    private val mContactList = mutableListOf<ContactData>()
    private var mAddContactBinding: PopSelectContactBinding? = null
    /**
     * Starts from a string resource and is replaced only when getRemark delivers a non-null value.
     */
    private var remark = ResUtils.getString(R.string._tips_comment)
    /**
     * Set by the trip observer. The coupon observers dereference it with !!, so they rely on the
     * trip having arrived first.
     */
    private var mData: DriverLineDetailsData2? = null
    /**
     * Selects the substitute variant: the seat popup with the setPrice callback and 20, the
     * literal start time display, and the substitute cancel path after a failed debugPay.
     */
    var isAlternate: Boolean = false

/**
 * Each observer reacts to a view-model result or a bus event and may start the next request, so
 * the order in which results are delivered, not the order of registration, sets the flow.
 */
override fun initObserve() {
    mViewModel.run {
        getRemark.observe(this@CreateOrderAct) {
            it?.value?.run { remark = this }
        }

        // Real_Success replaces the membership data in the same way as memberTationData does
        // below.
        LiveEventBus.get< HelpMemberTation>("Real_Success").observe(this@CreateOrderAct){
            mHelpMemberTation = it
        }
        LiveEventBus.get< String>("vip_open").observe(this@CreateOrderAct){
            mViewModel.getVipFlag()
        }
        // A cancelled login shows a toast and finishes the screen after a 500 ms delay.
        LiveEventBus.get< String>("login_cancel").observe(this@CreateOrderAct){
            toast("登录取消")
            runUiDelay(500) { finish() }
        }
        LiveEventBus.get< String>("order_price_refresh").observe(this@CreateOrderAct){
            getSiteFee()
        }

        memberTationData.observe(this@CreateOrderAct) {
            mHelpMemberTation = it
        }
        // A new VIP flag is stored before setGift runs, so setGift sees the current value.
        mViewModel.getVipFlag.observe(this@CreateOrderAct) {
            mVipFlag = it
            setGift()
        }
        mViewModel.getCheckForceCouponFlag.observe(this@CreateOrderAct) {
            // A forced coupon is applied at once, and the coupon row gets an empty click listener
            // so the coupon cannot be changed. The discount is computed on the original price
            // minus the current allOtherMoney.
            if (it.flag) {
                mCoupon = it.kbMyCouponsDTO
                mBinding.coupon.setOnRepeatClickListener { }
                mViewModel.preferentialPriceCalculation(
                    mOriginalPrice.sub(allOtherMoney),
                    mCoupon!!.id
                )
            } else {
                Log.e(TAG, "mPrice");
                // Without a forced coupon, coupons are looked up only for a positive price. The
                // driverCityLineId extra defaults to 0 when it is absent.
                if (mPrice <= 0) {
                    return@observe
                }
                mViewModel.getMyCouponsCount(mOriginalPrice,intent.getLongExtra("driverCityLineId",0L), mData!!.lineId)
            }
        }

        mViewModel.getWhiteFlag.observe(this@CreateOrderAct) {
            mWhiteFlag = it
        }

        // A new stop fee redraws the price details and refreshes the seat list if its popup
        // exists.
        mViewModel.getRouteStopPrice.observe(this@CreateOrderAct) {
            mSiteFee = it
            showPriceDetails()
            mSelectSeatBinding?.rv?.adapter?.notifyDataSetChanged()

        }
        mViewModel.getCommonLikeMan.observe(this@CreateOrderAct) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // When the list is empty, the incoming batch is added whole, including any repeats
            // within it.
            if (mContactList.isEmpty()) {
                mContactList.addAll(it)
            } else {
                for (data in it) {
                    var isAdd = false
                    if (mContactList.isNotEmpty()) {
                        for (contact in mContactList) {
                            // isAdd becomes true once an existing contact matches both id and
                            // commonName, and in that case the incoming contact is not added.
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
                // hint2 shows only when the merged list is empty.
                mAddContactBinding?.hint2?.visibility =
                    if (mContactList.size == 0) View.VISIBLE else View.GONE
            }

        }
        mViewModel.getGeDriverTripById.observe(this@CreateOrderAct) { data ->
            (intent.getStringExtra("TAG")?:"").toast()
            mData = data
            // An alternative of 1 or more shows a popup after 500 ms. Confirming copies
            // literallyStartTime into startTime and opens SubstituteSituationAct with the trip,
            // while the cancel choice does nothing.
            if (data.alternative>=1){
                // 提示代驾订单
                Handler(Looper.getMainLooper()).postDelayed({
                    CommonPopView(this@CreateOrderAct).CommonPopView("去代驾界面", {
                        data.startTime = data.literallyStartTime
                        startActivity(Intent(this@CreateOrderAct,SubstituteSituationAct::class.java).putExtra("mData",data))
                    }, "取消代驾", {})
                        .showPopupWindow()
                },500)
            }
            with(mBinding) {
                //设置金额明细点击事件
                price.setOnRepeatClickListener {
                    showPriceDetails()
                }
                //预约数量选择
                desc.setOnRepeatClickListener {
                    // 选择
                    XPopup.Builder(this@CreateOrderAct)
                        .isRequestFocus(false)
                          .asCustom(
                            (if (isAlternate)SelectSeatPop(this@CreateOrderAct, data.price.toDouble(),::setPrice,20)
                            else SelectSeatPop(this@CreateOrderAct, data.price.toDouble()))
                        ).show()

                }
                //车辆信息table
                carType.text = data.carType
                carTypeContent.text = data.carDescribe

                //预订须知table
                note.text = data.reservationNotice
                //预约时间
                time.setText(if (isAlternate) data.literallyStartTime else "${data.startTime?.takeLast( 5)} | ${data.startDate}")
                //预约人数
                itemCount.text = data.literallyPeopleCount
                start.text = data.literallyStartStation
                startAddress.text = data.startPosition
                end.text = data.literallyEndStation
                endAddress.text = data.endPosition
                lineName.text = data.lineName
                //出发地
                departureAddress.text = data.startStation
                //出发地详细地址
                departurePosition.text = data.startPosition

                // The vehicle-log list is capped at half the screen height. Entry 0 calls checkLog
                // and entry 1 calls checkTodayLog.
                val h = getMyScreenHeight() / 2
                checkCar.setOnRepeatClickListener{
                    XPopup.Builder(mContext)
                        .maxHeight(h)
                        .asBottomList("选择", arrayOf("选择昨日数据","选择今日数据"),{index,string->
                            when(index){
                                0-> checkLog(data)
                                1-> checkTodayLog(data)
                            }
                        })
                        .show()

                }

                //到达地
                destinationAddress.text = data.endStation
                //到达地详细地址
                destinationPosition.text = data.endPosition

                //发车时间
                launchTime.text = if (isAlternate) data.literallyStartTime else "${data.startTime?.takeLast(5) } ${ResUtils.getString(
                    R.string._depart
                )} | ${data.startDate}"
                // Tapping the remark requests line variation with the user's mobile and the trip's
                // lineId.
                this.remark.setOnRepeatClickListener {
                    getLineVariation(getMyMobile(),data.lineId,"")
                }

                    checkBox.setVisibility(View.VISIBLE)

                //获取乘车点
                getLineStation(data.lineId, 1)

                // The boarding and alighting lists are cleared before adoutPrice recalculates and
                // the stop fee for the line is fetched.
                mGoOnList.clear()
                mGoOffList.clear()
                adoutPrice()
                mViewModel.getSiteFee(data.lineId)
            }
            // The substitute description is requested with the fixed id 10, and its result is
            // stored in mSubstituteDesc.
            mViewModel.getOrderSubstituteDescById(10)
        }

        mViewModel.createOrder.observe(this@CreateOrderAct) {
            // currentTab 0 maps to pay type 1 and any other tab to 3. For example, mPrice 30.0 and
            // allOtherMoney 30.0 leave 0, so the order goes to debugPay instead of a prepay.
            val payType = if (currentTab == 0) 1 else 3
            if ((mPrice - allOtherMoney) <= 0) {
                mViewModel.debugPay(it, payType)
                return@observe
            }
            mViewModel.orderPrePay(it, payType)
        }
        mViewModel.createtSubstituteOrder.observe(this@CreateOrderAct) {
            val payType = if (currentTab == 0) 1 else 3
            if ((mPrice - allOtherMoney) <= 0) {
                mViewModel.debugPay(it, payType)
                return@observe
            }
            mViewModel.substituteOrderPrePay(it, payType)
        }


        mViewModel.getOrderSubstituteDescById.observe(this@CreateOrderAct){
            mSubstituteDesc = it
        }
        mViewModel.substituteOrderPrePay.observe(this@CreateOrderAct) {
            // On tab 0, checkView runs first, and checkView with payInfo can stop the payment.
            // Otherwise the payInfo JSON is parsed into WxPayParams, passed with the result to
            // payWithType, and a loading view is shown.
            if (currentTab == 0) {
                checkView()
                if (checkView(mViewModel.substituteOrderPrePay.getMsg("payInfo"))) {
                    return@observe
                }
            }
            payWithType(
                it,
                JSON.parseObject(mViewModel.substituteOrderPrePay.getMsg("payInfo"), WxPayParams::class.java)
            )
            showLoading()
        }
        // Follows the same flow as the substitute prepay above, but reads payInfo from
        // orderPrePay.
        mViewModel.orderPrePay.observe(this@CreateOrderAct) {
            if (currentTab == 0) {
                checkView()
                if (checkView(mViewModel.orderPrePay.getMsg("payInfo"))) {
                    return@observe
                }
            }
            payWithType(
                it,
                JSON.parseObject(mViewModel.orderPrePay.getMsg("payInfo"), WxPayParams::class.java)
            )
            showLoading()
        }
        mViewModel.debugPay.observe(this@CreateOrderAct) {
            debugPay()
        }
        // A failed debugPay cancels the order through the substitute or the normal cancel call,
        // chosen by isAlternate. The cancel observers below then request a prepay.
        mViewModel.debugPay.observeError(this@CreateOrderAct) {
            toast(mViewModel.debugPay.errMsg)
            if (isAlternate){ //是代驾
                mViewModel.updateCancelOrderSubstituteById(getMOrderId())
            }else {
                mViewModel.cancelOrderByOrderId(getMOrderId())
            }
            showLoading()

        }
        // After cancellation, a normal prepay is requested with the current pay type, unless
        // checkView on the stored payInfo returns true.
        mViewModel.cancelOrderByOrderId.observe(this@CreateOrderAct) {
            val payType = if (currentTab == 0) 1 else 3
            if (checkView(mViewModel.orderPrePay.getMsg("payInfo"))) {
                return@observe
            }
            mViewModel.orderPrePay(it, payType)
        }
        mViewModel.updateCancelOrderSubstituteById.observe(this@CreateOrderAct) {
            val payType = if (currentTab == 0) 1 else 3
            if (checkView(mViewModel.substituteOrderPrePay.getMsg("payInfo"))) {
                return@observe
            }
            mViewModel.substituteOrderPrePay(it, payType)
        }
        // A count of zero or less leaves mCoupon unset. Otherwise coupons are requested with the
        // arguments 1 and 10.
        mViewModel.getMyCouponsCount.observe(this@CreateOrderAct) {
            if (it <= 0) {
                return@observe
            }
            mViewModel.getMyCoupons(  mOriginalPrice, intent.getLongExtra("driverCityLineId",0L), mData!!.lineId,  1, 10 )
        }
        mViewModel.getMyCoupons.observe(this@CreateOrderAct) {
            //获取人购买的优惠券
            mViewModel.taskScheduled(mData!!)
            // taskScheduled has already run above, whether or not coupons came back. An empty
            // result clears the deduction.
            if (it.isEmpty()) {
                allOtherMoney = 0.0
                return@observe
            }
            if (it.isNullOrEmpty()) {//全没有
                allOtherMoney = 0.0
                return@observe
            }
            // max() picks the greatest coupon by CouponData's own ordering. Its subtractMoney goes
            // into the label, and the discount is computed on the full original price.
            val max = it.max()?.subtractMoney ?: 0.0 //获取使用优惠券抵额度
            mCoupon = it.max()
            mBinding.coupon.text =  "优惠券 ${ max.toString()} ${ResUtils.getString(R.string.str_text2)}>"
            mViewModel.preferentialPriceCalculation(
                mOriginalPrice,
                mCoupon!!.id
            )
        }
        mViewModel.preferentialPriceCalculation.observe(this@CreateOrderAct) {
            Log.e(TAG, "initObserve: 优惠金额 $it");
            Log.e(TAG, "使用优惠券抵额度: ${mOriginalPrice.sub(it)}");
            // The result is the discounted price, so an original 50.0 and a result of 42.0 give
            // allOtherMoney 8.0. adoutPrice then redraws the total.
            allOtherMoney = mOriginalPrice.sub(it)
            adoutPrice()
        }
        // A new extension price is stored before adoutPrice recalculates the total.
        mViewModel.getExtensionPrice.observe(this@CreateOrderAct) {
            mExtensionPric = it
            adoutPrice()
        }
    }

}
}
