package com.zalnonix.fasteight.app.order

import android.graphics.Paint
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    var allOtherMoney = 0.0
    private var mPrice = 0.0
    private var mSiteFee = 0.0
    private var mSelectContactList: List<ContactData>? = null
    private var mCoupon: CouponData? = null
    private var mOriginalPrice = 0.0
    private var mData: DriverLineDetailsData2? = null
    private var mStartPoint: MyPoint? = null
    private var mEndPoint: MyPoint? = null
    private var mSeatDatas: List<SeatData>? = null
    private var mSelectSeatData: List<SeatData>? = null
    private var isFromChartered = false
    var isAlternate = false
    private var isChooseSeat = false
    fun showPriceDetails() {
        showCharterFail()
        // Every recalculation drops the chosen coupon and price, so the coupon must be picked
        // again.
        mPrice = 0.0
        mCoupon = null
        mBinding.coupon.text = "暂无可用"
        mBinding.buy.run {
            isEnabled = true
            setBackgroundColor(color(R.color.main_bg))
        }
        if (isFromChartered) {
            //包车直接显示价格
            mBinding.bottomText.gone()
            mBinding.left.visible()
            mBinding.left.text = "一口价:"
            // Requires mData and its charteredFee to be non-null here.
            mOriginalPrice = mData!!.charteredFee!!
            mPrice = mData!!.charteredFee!!
            if (isHasExtensionPrice()) {
                // The struck-through original price includes the gift price but not the extension
                // discount.
                val originalPrice = mOriginalPrice.add(getGiftPrice())
                mBinding.bottomText.visible()
                mBinding.bottomText.text = "原价：${originalPrice.twoWithZero()}元"
                mBinding.bottomText.paintFlags =
                    mBinding.bottomText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.left.text = "推广员价"
                mPrice = getExtensionPrice(mPrice)
            }
            mPrice = mPrice.add(getGiftPrice())
            // A zero total is displayed as 0.01, but mPrice itself stays 0.0.
            mBinding.price.text = (if (mPrice == 0.0) 0.01 else mPrice).twoWithZero()
            mBinding.arrow.visible()
            getcouponCount()
            // This path returns early, so the trailing showCharterFail is not run.
            return
        }
        mBinding.seat.text = ""
        mBinding.left.gone()
        mBinding.arrow.gone()
        // Clears the strike-through set by the chartered branches on an earlier call.
        mBinding.bottomText.paintFlags = 0
        mBinding.bottomText.text = "请先选择上下车点和座位"
        mBinding.bottomText.visible()
        mBinding.price.text = "计算中..."
        // Until start, end and contacts are all set, the placeholder texts stay.
        if (mStartPoint.isNull()) return
        if (mEndPoint.isNull()) return
        if (mSelectContactList.isNullOrEmpty()) return
        if (mBinding.checkbox.isChecked) {
            //包车直接显示价格
            mBinding.bottomText.gone()
            mBinding.left.visible()
            mBinding.left.text = "一口价:"
            mOriginalPrice = mData!!.charteredFee!!
            mPrice = mData!!.charteredFee!!
            if (isHasExtensionPrice()) {
                val originalPrice = mOriginalPrice.add(getGiftPrice())
                mBinding.bottomText.visible()
                mBinding.bottomText.text = "原价：${originalPrice.twoWithZero()}元"
                mBinding.bottomText.paintFlags =
                    mBinding.bottomText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                mBinding.left.text = "推广员价"
                mPrice = getExtensionPrice(mPrice)
            }
            mPrice = mPrice.add(getGiftPrice())
            mBinding.price.text = (if (mPrice == 0.0) 0.01 else mPrice).twoWithZero()
            mBinding.arrow.visible()
            getcouponCount()
        } else {
            var totalPrice = 0.0
            allOtherMoney = 0.0
            if (isChooseSeat && !isAlternate) {
                // With seat choice but no seat picked, the "计算中..." placeholder stays.
                if (mSelectSeatData.isNullOrEmpty()) return
                mSelectSeatData?.forEach {
                    totalPrice = totalPrice.add(it.price.add(mSiteFee).add(mData!!.otherMoney))
                    allOtherMoney = allOtherMoney.add(mData!!.otherMoney)
                }
                mBinding.seat.text = getShowStr(mSeatDatas)
                mBinding.seat.visible()
            } else {
                mSelectContactList?.forEach {
                    // Without seat choice, each contact adds only the site fee and otherMoney,
                    // with no seat price.
                    totalPrice = totalPrice.add(mSiteFee).add(mData!!.otherMoney)
                    allOtherMoney = allOtherMoney.add(mData!!.otherMoney)
                }
            }
            mOriginalPrice = totalPrice
            // The extension price applies only to the fare part; otherMoney is taken out first and
            // added back undiscounted, then the gift price. Example: two seats at 50, site fee 5,
            // otherMoney 2 give total 114 and allOtherMoney 4, so the extension price is applied
            // to 110.
            mPrice = getExtensionPrice(totalPrice.sub(allOtherMoney)).add(allOtherMoney).add(getGiftPrice())
            mBinding.price.text = (if (mPrice == 0.0) 0.01 else mPrice).twoWithZero()
            mBinding.left.visible()
            mBinding.left.text = "合计"
            mBinding.arrow.visible()
            mBinding.bottomText.gone()
        }
        getcouponCount()
        showCharterFail()
    }

}
