package com.zalnonix.fasteight.app.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.details.OrderDetailsPricePop
import com.zalnonix.fasteight.app.order.details.OrderPriceDetailsPopData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.twoWithZero

class CreateOrderNewAct :
    BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    /**是否 可选座*/
    var isChooseSeat = false
    private var mData: DriverLineDetailsData2? = null
    private var mDate = 0L
    private var mCalendarPriceFlag = 0
    private var mEndPoint: MyPoint? = null
    private var mStartPoint: MyPoint? = null
    private var isFromChartered = false
    private var mVipFlag: VipFlagData? = null
    private var mPopSelCarModelData: List<DispathCarModel>? = null
    private var mPopSelCarModelIndex = 0

    private var mSelectSeatData: List<SeatData> = mutableListOf()
    private var giftCount: Int = 0
    private var xiaoCount: Int = 0
    private var daCount: Int = 0

    private var mExtensionPric: ExtensionPricData? = null

    private var mPricingData: OrderPricing? = null

    private var isRealName = false

    private var mSelectContactList: List<ContactData> = mutableListOf()
    private var mCoupon: CouponData?= null
    private var isAlternate = false
    fun pricing() {
        // Nothing is priced until line details are loaded; without them the call silently does
        // nothing.
        val data = mData ?: return
        val remove = "座"
        mViewModel.pricing(hashMapOf<String, Any>().apply {
            put("startPointId", mStartPoint?.id ?: 0)
            put("endPointId", mEndPoint?.id ?: 0)
            // A charter sends one less than seatNum; otherwise one member per selected contact.
            put(
                "orderMembers",
                if (mBinding.checkbox.isChecked) data.seatNum - 1 else mSelectContactList.size
            )
            put("lineId", data.lineId)
            put("currDateStr", mDate.toDateString("yyyy-MM-dd"))
            // The server gets a boolean here; only flag value 1 counts as true.
            put("calendarPriceFlag", mCalendarPriceFlag == 1)
            // Type 3 lines leave out driverCityLineId.
            if (mData!!.lineType != 3)
                put("driverCityLineId", data.id)
            put("vipFlag", mVipFlag?.memberFlagVipFlag ?: false)
            if (data.lineType == 3) {
                mPopSelCarModelData?.let {
                    // An index of -1 means no car model is chosen, so carType and level are both
                    // left out.
                    if (it.isNotEmpty() && mPopSelCarModelIndex != -1) {
                        // seating must be digits followed by "座": "7座" becomes 7, and any other
                        // text throws NumberFormatException.
                        put("carType", it[mPopSelCarModelIndex].seating.removeSuffix(remove).toInt())
                        put(
                            "level",
                            mPopSelCarModelData?.run { this[mPopSelCarModelIndex].comfortId } ?: 0
                        )
                    }
                }
            } else {
                // Only non-alternate type 1 lines take car type and comfort level from the line
                // itself; other line types send neither.
                if (!isAlternate&& mData!!.lineType == 1) {
                    put("carType", mData?.seatNum ?: 0)
                    put("level", mData?.comfortId ?: 0)
                }

            }

            put("charterCarFlag",mBinding.checkbox.isChecked)

            // Alternate orders use method 3, all others use 0.
            put(
                "orderMethod",
                if (isAlternate) {
                    3
                } else {
                    0
                }
            )

            // 0 stands for no coupon.
            put("couponId", mCoupon?.id ?: 0)

            // Seat positions go out only when seats can be chosen, in selection order.
            if (isChooseSeat) {
                put("seats", mSelectSeatData.map { it.position })
            }

            // Real-name orders list each contact; an ID number is added only for commonFlag "0".
            if (isRealName) {
                put("passengerIds", mutableListOf<Map<String, Any>>().apply {
                    mSelectContactList.forEach {
                        add(hashMapOf<String, Any>().apply {
                            put("type", it.commonFlag)
                            put("name", it.commonName)
                            if (it.commonFlag == "0") {
                                put("iDcardNum", it.idCard)
                            }

                        })
                    }
                })
            } else {
                // Otherwise only counts are sent: the type 0 entry always goes, even with count 0,
                // and the type 1 entry only when xiaoCount > 0.
                put("passengers", mutableListOf<Map<String, Any>>().apply {
                    add(hashMapOf<String, Any>().apply {
                        put("type", 0)
                        put("count", daCount)
                    })
                    if (xiaoCount > 0)
                        add(hashMapOf<String, Any>().apply {
                            put("type", 1)
                            put("count", xiaoCount)
                        })
                })
            }
            // A product entry is sent only when the line carries kbCourtesyDTO, even if giftCount
            // is 0.
            data.paramObjectMap?.apply {
                if (kbCourtesyDTO != null) {
                    put("product", hashMapOf<String, Any>().apply {
                        put("productId", kbCourtesyDTO!!.id)
                        put("count", giftCount)
                    })
                }
            }

        })
    }

    /**价格详情*/
    private fun showPriceDetailsPop() {
        // Alternate orders show no price breakdown, so the isAlternate check below always passes.
        if (isAlternate){
            return
        }
        val list = mutableListOf<OrderPriceDetailsPopData>()
        val list3= mutableListOf<OrderPriceDetailsPopData>()
        // Requires a pricing result already loaded; takeMessages arrives as a JSON string and is
        // parsed on every call.
        val takeMessages =
            Gson().fromJson(
                mPricingData!!.takeMessages,
                object : TypeToken<OrderPricingTakeMessages>() {}.type
            ) as OrderPricingTakeMessages

        if (!isAlternate) {
            if (mBinding.checkbox.isChecked) {
                // A charter shows only the fixed-price row, and only when charterFlag is 1;
                // otherwise that part stays empty.
                if (takeMessages.charterFlag == 1)
                    list.add(
                        OrderPriceDetailsPopData(
                            "包车一口价",
                            "${takeMessages.fixedMoney.twoWithZero()}元"
                        )
                    )
            } else {
                if (isChooseSeat) {
                    takeMessages.statisticalInfos.forEach {
                        val seat = when (it.seatType) {
                            0 -> {
                                "副驾"
                            }

                            1 -> {
                                "靠窗"
                            }

                            else -> {
                                "座位"
                            }


                        }
                        // Each row shows unit price times count, e.g. 25.5 × 2 gives "51.00元".
                        list.add(
                            OrderPriceDetailsPopData(
                                "${it.type}${seat} ${it.price.twoWithZero()}元*${it.count}",
                                "${(it.price.mul(it.count)).twoWithZero()}元"
                            )
                        )
                    }
                } else {
                    takeMessages.statisticalInfos.forEach {
                        list.add(
                            OrderPriceDetailsPopData(
                                "${it.type}占座费用 ${it.price.twoWithZero()}元*${it.count}",
                                "${(it.price.mul(it.count)).twoWithZero()}元"
                            )
                        )
                    }
                }
            }
        }
        if (mPricingData?.product != null&&mPricingData?.product!!.count>0)
            list.add(
                OrderPriceDetailsPopData(
                    "商品费用 ${mPricingData?.product!!.productPrice.twoWithZero()}*${mPricingData?.product!!.count}",
                    "${mPricingData?.product!!.productAllPrice.twoWithZero()}元"
                )
            )
        // The ticket service fee is hidden when entered from the chartered flow or when it is
        // zero.
        if (!isFromChartered && takeMessages.serverMoney > 0) {
            list.add(
                OrderPriceDetailsPopData(
                    "票务服务费 ${takeMessages.serverPrice?.twoWithZero()}*${takeMessages.serverCount}",
                    "${takeMessages.serverMoney.twoWithZero()}元"
                )
            )
        }
        // The same discount is labelled as a coupon unless mExtensionPric is set, then as a
        // promoter discount.
        if (mPricingData!!.discountAmount > 0) {
            list.add(
                OrderPriceDetailsPopData(
                    if (mExtensionPric == null) "优惠券优惠" else "推广员优惠",
                    "-${mPricingData!!.discountAmount.twoWithZero()}元"
                )
            )
        }

        // list3 holds per-ticket adjustments: adult and child reductions appear only when
        // positive, and car type and time frame appear whenever they differ from 0.
        mPricingData?.let {
            it.sdPricingRulesDTO?.let { reg ->
                if ((reg.grownMan ?: 0.0) > 0.0) {
                    list3.add(OrderPriceDetailsPopData("成人优惠", "-${reg.grownMan?.twoWithZero()}元/票"))
                }
                if ((reg.children ?: 0.0) > 0.0) {
                    list3.add(OrderPriceDetailsPopData("儿童优惠", "-${reg.children?.twoWithZero()}元/票"))
                }
                if (reg.carType != 0.0) {
                    list3.add(OrderPriceDetailsPopData("车型费用", "${(reg.carType)?.twoWithZero()}元/票"))
                }
                if (reg.timeFrame != 0.0) {
                    list3.add(OrderPriceDetailsPopData("时段费用", "${(reg.timeFrame)?.twoWithZero()}元/票"))
                }
            }

        }

        // list fills the itemised section and list3 the per-ticket rules.
        OrderDetailsPricePop(
            this,
            list,
            mBinding.clBottom,list3
        ).show()
    }

}
