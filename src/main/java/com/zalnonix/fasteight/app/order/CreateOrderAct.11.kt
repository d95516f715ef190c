package com.zalnonix.fasteight.app.order

import android.graphics.Paint
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.vip.VipAct
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.mine.welfare.CouponPop
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.SubstituteDesc
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.rebook.RebookHomeAct
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.WxPayParams
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.util.ActManager
import com.jeremyliao.liveeventbus.LiveEventBus

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    private var mOrderId = ""
    private var mExtensionPric: ExtensionPricData? = null
    private var mData: DriverLineDetailsData2? = null
    private var mCouponPrice = 0.0 //优惠券金额
    private var payPop: PayPop? = null
    private var mVipFlag: VipFlagData? = null
    private var giftCount = 0 //礼物数量
    private var mOriginalPrice = 0.0
    private var mPrice = 0.0
    private var mWhiteFlag = false
    /**
     * 订单id 对象的 observe 回调
     */
    private fun CreateOrderAct.onOrderCreated(mOrderId: String) {
        this@CreateOrderAct.mOrderId = mOrderId
        dismissLoading()
        payPop = PayPop(this@onOrderCreated, mWhiteFlag, payTypeCallback())
        payPop?.showPopupWindow()
    }

    private fun CreateOrderAct.onSubstituteOrderCreated(it: String) {
        mOrderId = it
        // A zero coupon skips the covered-by-coupon check, so the order always goes on to fetch
        // its extra info and show the pay popup.
        if (mCouponPrice != 0.0) {//不为0才计算
            // The coupon alone settles the order when it covers the price. For example, a price of
            // 30 and a coupon of 30 gives 0, so success is reported and no payment popup appears.
            if (sub(mPrice, mCouponPrice) <= 0.0) {
                toast("支付成功")
                //刷新订单列表
                LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
                // Clears the line and rebook screens from the stack before leaving.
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
    private fun CreateOrderAct.onSubstituteDescLoaded(it: SubstituteDesc) {
        payPop = PayPop(this, mWhiteFlag, substitutePayTypeCallback(it))
        payPop?.showPopupWindow()
    }

    /**
     * 支付
     */
    private fun CreateOrderAct.onPayInfoLoaded(map: MutableMap<String, Any>) {
        dismissLoading()
        choosePayType(map)
    }


    private fun CreateOrderAct.onRepayInfoLoaded(it: MutableMap<String, Any>) {
        dismissLoading()
        choosePayType(it)
    }

    private fun CreateOrderAct.onBalancePaid(it: WxPayParams) {
        dismissLoading()
        toast("余额支付成功")
        //刷新订单列表
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        ActManager.removeActivitys(LineAct::class.java, RebookHomeAct::class.java)
        payOk()
    }

    private fun CreateOrderAct.onOrderToDetails(it: String) {
        //刷新订单列表
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        // mOrderId must already hold a numeric id from a creation callback, or toLong() throws
        // NumberFormatException.
        OrderDetailsAct.start(this, mOrderId.toLong())
        finish()
        dismissLoading()
    }

    private fun CreateOrderAct.onOrderCancelled(it: String) {
        //刷新订单列表
        LiveEventBus.get<Boolean>("orderlist_refresh").post(true)
        toast("订单已取消，请重新候补")
        finish()
        dismissLoading()
    }

    /**
     * 可用优惠券数量
     */
    private fun CreateOrderAct.onCouponCountLoaded(it: Int) {
        if (it > 0) {
            mBinding.coupon.text = "$it"+"张"
        } else {
            mBinding.coupon.text = "暂无可用"
        }

    }

    private fun CreateOrderAct.onCouponListLoaded(it: MutableList<CouponData>) {
        dismissLoading()
        CouponPop(this@onCouponListLoaded, it, couponSelectCallback()).showPopupWindow()
    }

    private fun CreateOrderAct.onCouponPriceLoaded(it: Double?) {
        // A null coupon amount counts as no discount, so the total still computes.
        mCouponPrice = it ?: 0.0
        // Shown total is the original price minus the coupon plus the gift price. For example, 50
        // - 10 + 8 gives 48.
        val add = add(sub(mOriginalPrice, mCouponPrice),giftPrice)
        mBinding.price.text = "$add"
        mBinding.coupon.text = ""
        mBinding.coupon.appendColorSpan("-${twoWithZero(mCouponPrice)}")
        dismissLoading()
    }

    /*司乘补贴订单附加信息*/
    private fun CreateOrderAct.onExtensionPriceLoaded(it: ExtensionPricData) {
        // An extensionId of 0 means no subsidy and is ignored. Negative ids are stored, but the
        // price details are not refreshed.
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
        if (mData == null) return
        mData?.paramObjectMap?.apply {
            if (this.kbCourtesyDTO == null) return
        } ?: return

        // The gift section stays hidden until both the line data and the VIP flag have arrived.
        // These early returns are what the !! asserts below depend on.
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
            mBinding.tvGiftPrice.text = "${twoWithZero(gift.productPrice)}"
            mBinding.tvGiftTag.gone()
            mBinding.llOpenVip.gone()
            mBinding.llGiftCount.visible()
        } else {
            mBinding.tvGiftTag.visible()
            //会员商品并且是会员
            if (mVipFlag!!.memberFlagVipFlag) {
                mBinding.tvGiftPrice.text = "0"
                mBinding.tvGiftOldPrice.visible()
                mBinding.tvGiftOldPrice.text = "原价${twoWithZero(gift.productPrice)}"
                mBinding.tvGiftOldPrice.paintFlags =
                    mBinding.tvGiftOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG// 设置中划线
                mBinding.llGiftCount.visible()
                mBinding.llOpenVip.gone()
                mBinding.tvGiftTag.visible()
            } else {
                mBinding.tvGiftPrice.text = "${twoWithZero(gift.productPrice)}"
                mBinding.tvGiftOldPrice.gone()
                mBinding.llOpenVip.visible()
                mBinding.llGiftCount.gone()
                mBinding.tvGiftTag.gone()
                mBinding.vipOpen.setOnRepeatClickListener {
                    setGotoVip(true)
                    startAct(VipAct::class.java)
                }
            }
        }
        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        mBinding.giftDown.setOnClickListener {
            // The count never drops below 0. Increments have no upper bound.
            if (giftCount == 0) {
                onceToast("商品数量已经是0啦")
                return@setOnClickListener
            }
            giftCount--
            mBinding.giftCount.text = "$giftCount"
            showPriceDetails()
        }
        mBinding.giftUp.setOnClickListener {
            giftCount++
            mBinding.giftCount.text = "$giftCount"
            showPriceDetails()
        }
    }

}
