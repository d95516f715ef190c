package com.zalnonix.fasteight.app.order

import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.details.OrderDetailsPricePop
import com.zalnonix.fasteight.app.order.details.OrderPriceDetailsPopData
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.twoWithZero
import java.util.ArrayList

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {
    var giftCount = 0
    var isAlternate = false

    /**是否实名认识*/
    private var isRealName=false
    //线路详情
    private var mData: DriverLineDetailsData2? = null
    //乘车人
    private var mSelectContactList:List<ContactData> = listOf()
    //座位
    private var mSelectSeatData:List<SeatData> = listOf()
    //是否是选座
    private var isChooseSeat = false
    //占座费用
    private var mSiteFee = 0.0
    //优惠券
    private var mCoupon: CouponData? = null
    //邀请返利
    private var mExtensionPric:ExtensionPricData? = null
    //邀请返利
    private var mExtensionPrice = 0.0

    // Builds the price detail lines and shows them in the price details popup.
    private fun showPriceDetailsPop() {
        // An alternate booking returns here, so no price popup is built or shown for it.
        if(isAlternate){
            return
        }
        val list:ArrayList<OrderPriceDetailsPopData> = arrayListOf()
        if (isAlternate) {
            if(mSelectContactList.isNotEmpty()){
                val left="候补人数 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                val right= "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                list.add(OrderPriceDetailsPopData(left, right))
            }
        } else {
            // A checked charter box shows only the flat charter price; seat, seat-fee and ticket
            // service fee lines are left out. mData and its charteredFee must be non-null here.
            if (mBinding.checkbox.isChecked) {
                val left = "包车一口价"
                val right = "${mData!!.charteredFee!!.twoWithZero()} 元"
                list.add(OrderPriceDetailsPopData(left, right))
            } else {
                // A seat counts only when its name matches one of these exact labels and isCheck
                // is set; any other name falls in no group and is not priced.
                val mCopilotSeatData = mSelectSeatData.filter {it.name=="副驾"&& it.isCheck }
                val mWindowSeatData = mSelectSeatData.filter { it.name=="靠窗"&& it.isCheck }
                val mCommonSeatData = mSelectSeatData.filter { it.name=="座位"&& it.isCheck }

                // On lineType 2 the seat choice is ignored and each passenger pays only the seat
                // fee, e.g. 30 × 3 passengers = 90.
                if (mData!=null&&mData!!.lineType==2) {
                    val left = "占座费用 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                    val right = "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                    list.add(OrderPriceDetailsPopData(left, right))
               } else if(isRealName) {
                    if (isChooseSeat) {
                        // A picked copilot seat costs copilotFee plus the seat fee each, e.g. (10
                        // + 30) × 2 = 80. No line is added when none is picked.
                        mCopilotSeatData.takeIf { it.isNotEmpty() }?.apply {
                                val left =
                                    "副驾座位 ${mData!!.copilotFee.add(mSiteFee).twoWithZero()} 元 * ${this.size}"
                                val right =
                                    "${(mData!!.copilotFee.add(mSiteFee).mul(this.size)).twoWithZero()} 元"
                                list.add(
                                    OrderPriceDetailsPopData(
                                        left,
                                        right
                                    )
                                )
                            } ?: false
                        if (mWindowSeatData.isEmpty()) {
                            false
                        } else {
                            // A window seat costs windowFee plus the seat fee each, e.g. (5 + 30)
                            // × 1 = 35.
                            val left = "靠窗座位 ${mData!!.windowFee.add(mSiteFee).twoWithZero()} 元 * ${mWindowSeatData.size}"
                            val right = "${(mData!!.windowFee.add(mSiteFee).mul(mWindowSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                        if (mCommonSeatData.isEmpty()) {
                        } else {
                            // An ordinary seat costs only the seat fee, with no surcharge.
                            val left =
                                "普通座位 ${mSiteFee.twoWithZero()} 元 * ${mCommonSeatData.size}"
                            val right =
                                "${(mSiteFee.mul(mCommonSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                    }else{
                        // Without seat choice, each passenger pays the seat fee; no line is added
                        // when no passenger is chosen.
                        if(mSelectContactList.isNotEmpty()){
                            val left="占座人数 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                            val right= "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                            list.add(OrderPriceDetailsPopData(left, right))
                        }
                    }
                }else{
                    if (isChooseSeat) {
                        mCopilotSeatData.takeIf { it.isNotEmpty() }?.apply {
                                val left =
                                    "副驾座位 ${mData!!.copilotFee.add(mSiteFee).twoWithZero()} 元 * ${this.size}"
                                val right =
                                    "${(mData!!.copilotFee.add(mSiteFee).mul(this.size)).twoWithZero()} 元"
                                list.add(
                                    OrderPriceDetailsPopData(
                                        left,
                                        right
                                    )
                                )
                            } ?: false
                        if (mWindowSeatData.isEmpty()) {
                            false
                        } else {
                            val left = "靠窗座位 ${mData!!.windowFee.add(mSiteFee).twoWithZero()} 元 * ${mWindowSeatData.size}"
                            val right = "${(mData!!.windowFee.add(mSiteFee).mul(mWindowSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                        if (mCommonSeatData.isEmpty()) {
                        } else {
                            val left =
                                "普通座位 ${mSiteFee.twoWithZero()} 元 * ${mCommonSeatData.size}"
                            val right =
                                "${(mSiteFee.mul(mCommonSeatData.size)).twoWithZero()} 元"
                            list.add(
                                OrderPriceDetailsPopData(
                                    left,
                                    right
                                )
                            )

                        }
                    }else{
                        if(mSelectContactList.isNotEmpty()){
                            val left="占座人数 ${mSiteFee.twoWithZero()} 元 * ${mSelectContactList.size}"
                            val right= "${(mSiteFee.mul(mSelectContactList.size)).twoWithZero()} 元"
                            list.add(OrderPriceDetailsPopData(left, right))
                        }
                    }
                }
                // The ticket service fee is charged per passenger in every non-charter case and is
                // listed only when it is non-zero.
                if (mData!!.otherMoney !=0.0){
                    val left = "票务服务费 ${mData!!.otherMoney.twoWithZero()} 元 * ${mSelectContactList.size}"
                    val right = "${(mData!!.otherMoney.mul(mSelectContactList.size)).twoWithZero()} 元"
                    list.add(OrderPriceDetailsPopData(left, right))
                }
            }

        }
        // This line appears whenever mExtensionPric is set, but its amount comes from
        // mExtensionPrice and is shown with a leading minus.
        mExtensionPric?.apply {
            val left = "推广员优惠 "
            val right = "-${mExtensionPrice.twoWithZero()} 元"
            list.add(OrderPriceDetailsPopData(left, right))
        }
        // The coupon line copies the coupon field's text as it stands; a chosen coupon with empty
        // text adds no line.
        mCoupon.takeIf { !it.isNull() }?.apply {
            if(mBinding.coupon.text.isNullOrEmpty()){
            }else{
                val left = "优惠券 "
                val right = "${mBinding.coupon.text} 元"
                list.add(OrderPriceDetailsPopData(left, right))
            }
        }
        if (giftCount>0){
            // When giftCount is positive, paramObjectMap and kbCourtesyDTO must be non-null.
            val kbCourtesyDTO = mData!!.paramObjectMap!!.kbCourtesyDTO
            kbCourtesyDTO!!.isZeroBuy.let {
                // An isZeroBuy of 1 lists the goods at 0; otherwise productPrice × giftCount, e.g.
                // 12 × 2 = 24.
                if (it == 1){
                    val left = "商品 0 * $giftCount"
                    list.add(OrderPriceDetailsPopData(left, "0 元"))
                }else{
                    val left = "商品 ${kbCourtesyDTO.productPrice} * $giftCount"
                    val right = "${kbCourtesyDTO.productPrice.mul(giftCount).twoWithZero()} 元"
                    list.add(OrderPriceDetailsPopData(left, right))
                }
            }
        }
        // The lines show in the order they were added, and the popup is anchored to clBottom.
        OrderDetailsPricePop(this, list, mBinding.clBottom).show()
    }

}
