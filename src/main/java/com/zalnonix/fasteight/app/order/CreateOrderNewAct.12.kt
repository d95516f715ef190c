package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.mine.welfare.CouponPop
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.rebook.RebookHomeAct
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.ActManager
import com.jeremyliao.liveeventbus.LiveEventBus

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {
    private var mOrderId: String = ""
    private var payPop: PayPop? = null
    private var mData: DriverLineDetailsData2? = null

    private var isAlternate = false

    //选择的车型索引
    private var mPopSelCarModelIndex = 0

    private var mPopSelCarModelData: MutableList<DispathCarModel> = mutableListOf()

    private var mMemberSeatList: MutableList<Int> = mutableListOf()
    private var mExtensionPric: ExtensionPricData? = null
    private var mPricingData: OrderPricing? = null
    private var mWhiteFlag = false


    private var mEndPoint: MyPoint? = null
    private fun showPayPopup(act: CreateOrderNewAct, mOrderId: String) {
        // Stored on the activity so later pay callbacks and navigation use this order id.
        act.mOrderId = mOrderId
        act.dismissLoading()
        act.payPop = PayPop(act, act.mWhiteFlag, PayCallback(act)).apply { showPopupWindow() }
    }

    /**
     * 根据支付金额判断：
     * 1. 若金额<=0（全抵扣或为0元），直接跳转支付成功页；
     * 2. 若金额>0，查询代坐信息。
     */
    private fun handleOrderPayment(act: CreateOrderNewAct, mOrderId: String) {
        act.mOrderId = mOrderId
        // Pricing must already be loaded; a null price throws here.
        val amount = act.mPricingData?.actualPrice!!
        if (amount <= 0.0) {
            act.toast("支付成功")
            LiveEventBus.get("orderlist_refresh").post(true)
            ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
            // mOrderId must parse as a Long. The last argument is 1 for an alternate order and 0
            // otherwise.
            OrderPaySuccessAct.start(act, act.mOrderId.toLong(), act.mData!!.lineId, act.mData!!.endCityName, act.mEndPoint, if (act.isAlternate) 1 else 0)
        } else {
            act.mViewModel.getOrderSubstituteDescById(mOrderId)
        }
    }

    private fun showSubstitutePay(act: CreateOrderNewAct, desc: SubstituteDesc) {
        act.dismissLoading()
        act.payPop = PayPop(act, act.mWhiteFlag, SubstitutePayCallback(act, desc))
            .apply { showPopupWindow() }
    }

    private fun onPayTypeLoaded(act: CreateOrderNewAct, map: Map<String, String>) {
        act.dismissLoading()
        act.choosePayType(map)
    }

    private fun onPayTypeUpdated(act: CreateOrderNewAct, map: Map<String, String>) {
        act.dismissLoading()
        act.choosePayType(map)
    }

    private fun onBalancePaySuccess(act: CreateOrderNewAct, params: WxPayParams) {
        act.dismissLoading()
        act.toast("余额支付成功")
        LiveEventBus.get("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        // Waits 1000 ms so the success toast shows before the callback runs.
        act.runUiDelay(1000, BalanceDelayCallback(act))
    }

    private fun onPaySuccessNavigate(act: CreateOrderNewAct, s: String) {
        LiveEventBus.get("orderlist_refresh").post(true)
        OrderDetailsAct.start(act, act.mOrderId.toLong())
        act.finish()
        act.dismissLoading()
    }

    private fun onOrderCancelled(act: CreateOrderNewAct, s: String) {
        LiveEventBus.get("orderlist_refresh").post(true)
        act.toast("订单已取消，请重新候补")
        act.finish()
        act.dismissLoading()
    }

    private fun updateCouponCount(act: CreateOrderNewAct, integer: Int) {
        //优惠券数量
        if (integer > 0) {
            // For example, 3 shows as "3张".
            act.mBinding.coupon.text = integer.toString() + "张"
        } else
            act.mBinding.coupon.text = "暂无可用"
    }

    private fun showCouponPop(act: CreateOrderNewAct, list: List<CouponData>) {
        act.dismissLoading()
        CouponPop(act, list) { data ->
            when (data) {
                is CouponData -> { //选中了优惠券
                    // Reprices with the chosen coupon while keeping the current extension, member
                    // seats and window fee.
                    act.mViewModel.orderPricing(
                        act.mData!!.lineId,
                        data.businessCouponId,
                        act.mData!!.extension,
                        act.mMemberSeatList,
                        orderChooseMember = act.mData!!.windowFee
                    )
                }
            }
        }.apply { showPopupWindow() }
    }

    private fun onExtensionPricing(act: CreateOrderNewAct, mExtensionPric: ExtensionPricData) {
        //获取加成定价
        if (mExtensionPric.extensionId != 0) {
            act.mExtensionPric = mExtensionPric
            //有加成,重新定价
            if (mExtensionPric.extensionId > 0) {
                act.rePricing()
            }
        }
    }


    private fun onCarModelsLoaded(act: CreateOrderNewAct, list: List<DispathCarModel>) {
        //获取车型

        act.mPopSelCarModelData.addAll(list)
        // The list is appended to, not replaced, so index 0 stays the first model ever loaded. The
        // list must not be empty here, or the lookup throws.
        act.mPopSelCarModelIndex = 0
        act.mBinding.tvCar.text = act.mPopSelCarModelData[act.mPopSelCarModelIndex].comfort +
                act.mPopSelCarModelData[act.mPopSelCarModelIndex].seating
        //获取可选座位
        if (act.mData!!.memberSeat != null && act.mData!!.memberSeat!!.isNotEmpty()) {
            //选中成员的座位不可选
            val memberSeatArra = act.mData!!.memberSeat!!.split(",")
            // Empty pieces are skipped, so "1,,3," gives [1, 3]. Any non-numeric piece throws on
            // toInt.
            if (memberSeatArra.isNotEmpty()) {
                for (i in 0 until memberSeatArra.size) {
                    if (memberSeatArra[i].isEmpty())
                        continue
                    else
                        act.mMemberSeatList.add(memberSeatArra[i].toInt())
                }
            }
        }
        // Seating such as "7座" becomes 7. It must be non-null and numeric once the suffix is
        // removed.
        var seat =
            act.mPopSelCarModelData[act.mPopSelCarModelIndex].seating!!.removeSuffix("座").toInt()

        // The seat picker is built from the first car model's seat count plus the line's seat
        // fees.
        act.initSeatPop(
            DriverLineDetailsData2(
                copilotFee = act.mData!!.copilotFee,
                seatNum = seat,
                windowFee = act.mData!!.windowFee
            )
        )
        act.runUiDelay(500, SeatPopDismissCallback(act))
    }


}
