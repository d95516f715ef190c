package com.zalnonix.fasteight.app.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.AlternateParams
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.app.order.bean.OrderSeatData
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.getMemberSeat
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast

/**
 * Order confirmation screen. It collects stops, passengers, seats, coupon and extras, then submits
 * the order through the pay base class.
 */
class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>(){

    /**
     * 上车点
     */
    private var mStartPoint: MyPoint? = null

    /**
     * 下车点
     */
    private var mEndPoint: MyPoint? = null

    /**
     * 是否实名
     */
    private var isRealName = false

    /**
     * 是否允许选择座位
     */
    private var isChooseSeat = false

    /**
     * Per-passenger base fare. It is added to seat, window and copilot fees in the price
     * breakdowns.
     */
    private var mSiteFee = 0.0

    /**
     * Chooses the substitute order path (AlternateParams) over the normal OrderParams path.
     */
    private var isAlternate = false

    /**
     * 用户真实姓名
     */
    private var changeName: String? = null

    /**
     * 用户手机号
     */
    private var changePhone: String? = null

    /**
     * 优惠券
     */
    private var mCoupon: CouponData? = null

    /**
     * 优惠券抵扣的价格
     */
    private var mCouponPrice = 0.0
    /**
     * The amount before the coupon is deducted. It is submitted as the order total.
     */
    private var mPrice = 0.0

    /**
     * 精致出行
     */
    private var mExtensionPric: ExtensionPricData? = null

    /**
     * 精致出行加价金额
     */
    private var mExtensionPrice = 0.0

    /**
     * 是否是调度线路
     */
    private var isDispatch = false

    private var comment: String? = null
    /**
     * Together with daCount, this gives the passenger count when real names are not required.
     */
    private var xiaoCount = 0
    private var daCount = 0
    private var mVipFlag: VipFlagData? = null
    private var mData: DriverLineDetailsData2? = null
    private var mOriginalPrice = 0.0
    /**
     * Number of courtesy products bought with the order. Zero marks the offer as declined.
     */
    private var giftCount = 0
    private var mSelectContactList: List<ContactData> = arrayListOf()
    /**
     * All seats of the vehicle. Only the charter path reads it.
     */
    private var mSeatDatas: List<SeatData> = arrayListOf()
    /**
     * Seats picked by the user. Their order pairs with mSelectContactList by index.
     */
    private var mSelectSeatData: List<SeatData> = arrayListOf()


    /**
     * Validates the form, then builds either a substitute order (isAlternate) or a normal order
     * and hands it to the view model.
     */
    fun createOrder() {

        // Every check returns after its first toast, so no params are built until all inputs pass.
        if (mStartPoint.isNull()) {
            toast("请先选择上车点")
            return
        }

        if (mEndPoint.isNull()) {
            toast("请先选择下车点")
            return
        }



        // A substitute order always needs at least one passenger, whatever the checkbox state.
        if (isAlternate) {
            if (mSelectContactList.isNullOrEmpty()) {
                toast("请先添加乘客")
                return
            }
        } else {
            if (mBinding.checkbox.isChecked) {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("多人乘坐至少添加一名乘客")
                    return
                }
            } else if (mBinding.checkbox.isChecked) {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("多人乘坐至少添加一名乘客")
                    return
                }
            } else {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("请先添加乘客")
                    return
                }

                if (isChooseSeat) {
                    if (mSelectSeatData.isNullOrEmpty()) {
                        toast("请选择座位")
                        return
                    }
                }
                // With seat choice on, each passenger needs exactly one seat. The seat-building
                // loops below depend on this.
                if (isChooseSeat && mSelectSeatData?.size != mSelectContactList!!.size) {
                    toast("人数和座位不符")
                    return
                }
            }
        }






        // The phone number is checked after passengers and seats, so those messages show first.
        if (mBinding.phone.isEmptyy()) {
            toast("请输入手机号")
            return
        } else {
            if (!mBinding.phone.getTextString().contrast(11)) {
                toast("手机号码是11位")
                return
            }
        }
        if (isAlternate) {

            val params = AlternateParams()

            mData!!.paramObjectMap!!.let {
                if (!it.kbCourtesyDTO.isNull()) {
                    // A positive giftCount records a purchase (flag 2). A courtesy offer left
                    // untaken records flag 1. Without a courtesy DTO no flag is set. With
                    // isZeroBuy == 1, the actual and total prices are 0 while productPrice keeps
                    // the list price; e.g. price 5.0 × 3 gives a total of 15.0.
                    if (giftCount > 0) {
                        it.kbCourtesyDTO!!.apply {
                            params.productActualPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice
                            params.productPrice = this.productPrice
                            params.productPurchasedNum = giftCount
                            params.productPurchasedTotalPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice.mul(giftCount)
                            params.courtesyId = this.id
                            params.productPurchasedFlag = 2
                        }
                    } else {
                        params.productPurchasedFlag = 1
                    }
                }
            }



            params.orderNotes = comment
            params.customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0
            params.lineId = mData!!.lineId
            params.stopSubstituteOrderTime =
                mBinding.stopTime.text.toList().filter { it.isDigit() }?.joinToString("")
            params.originalPrice = mOriginalPrice.add(giftPrice)
            // A zero price is sent as 0.01 instead of 0. When a coupon is present, the next block
            // replaces the amount with mPrice minus the coupon deduction.
            params.orderTotalAmount = if (mPrice == 0.00) 0.01 else mPrice
            mExtensionPric?.let {
                params.extensionId = it.extensionId
                params.extensionPrice = mExtensionPrice
            }

            mCoupon?.let {
                params.marketingCouponUserId = it.id
                params.orderTotalAmount = mPrice.sub(mCouponPrice)
            }
            params.startDateStr =
                mData!!.startDate!!.toDateString("yyyy-MM-dd")

            //登录用户信息
            val info = Gson().fromJson<UserInfo>(
                params.openMmkv("login_user").getString("login_user_data", "")!!,
                object : TypeToken<UserInfo>() {}.type
            )
            info.phone?.desensitizedMobilePhoneNumber()
            if (info.nickName.isNullOrEmpty()) {
                if (info.loginUsername != info.phone) {
                    info.loginUsername
                }
            } else {
                info.nickName
            }

            // An unchanged name is sent as empty. The phone falls back to the number typed in the
            // phone field.
            params.memberName = changeName ?: ""

            params.memberPhone =
                changePhone ?: mBinding.phone.getTextString()

            params.realStartTime = mData!!.realStartTime
            params.arrivalTime = mData!!.arrivalTime
            params.splineType = mData!!.lineType
            mStartPoint!!.apply {
                // A custom point overrides the stop's own coordinates and address. The stop id
                // sent later is still that of mStartPoint.
                if (this.customPoint.isNull()) {
                    params.startLatitude = this.latitude.toString()
                    params.startLongitude = this.longitude.toString()
                    params.reservationAddress = this.pointAddress
                } else {
                    params.startLatitude = this.customPoint!!.latitude.toString()
                    params.startLongitude = this.customPoint!!.longitude.toString()
                    params.reservationAddress = this.customPoint!!.pointAddress
                }
            }

            mEndPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.endLatitude = this.latitude.toString()
                    params.endLongitude = this.longitude.toString()
                    params.destinationAddress = this.pointAddress
                } else {
                    params.endLatitude = this.customPoint!!.latitude.toString()
                    params.endLongitude = this.customPoint!!.longitude.toString()
                    params.destinationAddress =
                        this.customPoint!!.pointAddress
                }
            }


            params.startPoint = mStartPoint!!.id
            params.endPoint = mEndPoint!!.id
            val orderSeatDatas = arrayListOf<OrderSeatData>()

            if (isRealName) {
                for (i in 0 until mSelectContactList!!.size) {
                    val contactData = mSelectContactList!![i]
                    OrderSeatData().apply {
                        passengerType = 2
                        price = mSiteFee.toString()
                        if (mData!!.otherMoney > 0.0) {
                            otherMoney = mData?.otherMoney.toString()
                        }
                        // The common name is preferred, with name as the fallback.
                        name = (contactData.commonName ?: contactData.name).toString()
                        // A commonFlag of "0" means adult and any other value means child. Only
                        // adults carry an ID number, and it is empty when none is stored.
                        type = if (contactData.commonFlag == "0") "成人" else "儿童"
                        if (type == "成人") {
                            iDCardNum = contactData.idCard ?: ""
                        }
                        orderSeatDatas.add(this)
                    }
                }
                params.passengerIds = mSelectContactList.map { it.id }
                params.numberOfOrder = mSelectContactList?.count() ?: return
            } else {
                // Without real names, the passenger count comes from daCount + xiaoCount, not from
                // the contact list.
                params.numberOfOrder = daCount + xiaoCount
                for (i in 0 until mSelectContactList!!.size) {
                    val contactData = mSelectContactList!![i]
                    OrderSeatData().apply {
                        passengerType = 4
                        price = mSiteFee.toString()
                        if (mData!!.otherMoney > 0.0) {
                            otherMoney = mData?.otherMoney.toString()
                        }
                        type = if (contactData.commonFlag == "0") "成人" else "儿童"
                        orderSeatDatas.add(this)
                    }
                }
            }

            params.orderSource =7
            // The passenger list is sent as a JSON string.
            params.passengersName = orderSeatDatas.toJson()!!

            if (isRealName) {
                params.passengerIds = mSelectContactList.map { it.id }
                params.numberOfOrder = mSelectContactList?.count() ?: return
            } else {
                params.numberOfOrder = daCount + xiaoCount
            }

            params.takeMessages=OrderTakeMessages2().apply {
                charterFlag = if (mBinding.checkbox.isChecked) 1 else 0
                turnOffChooseSeatFlag = if (isChooseSeat) 0 else 1
                // A chartered order uses freeNum and a flat charteredFee. Otherwise the price is
                // mSiteFee plus otherMoney per passenger; e.g. 30 + 2 with 3 passengers gives
                // fixedPrice 32 and fixedMoney 96.
                fixedNum = if (mBinding.checkbox.isChecked) mData!!.freeNum else mSelectContactList?.size!!
                fixedPrice = if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee.add(mData!!.otherMoney)
                fixedMoney = if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee.add(mData!!.otherMoney).mul(mSelectContactList?.size!!)
            }.toJson()
            params.realNameFlag = mData!!.realNameFlag


            mViewModel.createtSubstituteOrder(params)
        } else {

            val params = OrderParams()
            params.orderNotes = comment
            mData!!.paramObjectMap!!.let {

                if (!it.kbCourtesyDTO.isNull()) {
                    // Same gift rules as the substitute order: flag 2 when bought, flag 1 when
                    // offered but not taken, and zero-buy zeroes only the actual and total prices.
                    if (giftCount > 0) {
                        it.kbCourtesyDTO!!.apply {
                            params.productActualPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice
                            params.productPrice = this.productPrice
                            params.productPurchasedNum = giftCount
                            params.productPurchasedTotalPrice =
                                if (this.isZeroBuy == 1) 0.0 else this.productPrice.mul(giftCount)
                            params.courtesyId = this.id
                            params.productPurchasedFlag = 2
                        }
                    } else {
                        params.productPurchasedFlag = 1
                    }
                }
            }



            params.customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0

            params.orderMembers = mSelectContactList?.size ?: return
            params.tripId = mData!!.id
            params.splineId = mData!!.lineId
            // Dispatch lines take both ids from intent extras, 0 when absent. This overwrites the
            // splineId assigned just above, so the order matters.
            if (isDispatch) {
                params.customId = intent.getLongExtra("driverCityLineId", 0L)
                params.splineId = intent.getLongExtra("lineId", 0L)
            }
            params.driverAddFlag = "0"
            mExtensionPric?.let {
                params.extensionId = it.extensionId
                params.extensionPrice = mExtensionPrice
            }
            params.originalPrice = mOriginalPrice.add(giftPrice)
            // Same rule as the substitute order: a zero price becomes 0.01, and a coupon replaces
            // this with mPrice minus mCouponPrice.
            params.memberPrice = if (mPrice == 0.00) 0.01 else mPrice
            mCoupon?.let {
                params.marketingCouponUserId = it.id
                params.memberPrice = mPrice.sub(mCouponPrice)
            }
            params.reservationTime = mData!!.startDate
            //用户信息
            params.memberName = changeName ?: ""
            params.memberPhone = changePhone ?: mBinding.phone.getTextString()
            params.splineType = mData!!.lineType
            
            //上车点
            var shuttleType = 0
            mStartPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.startLatitude = this.latitude.toString()
                    params.startLongitude = this.longitude.toString()
                    params.reservationAddress = this.pointAddress
                } else {
                    params.startLatitude = this.customPoint!!.latitude.toString()
                    params.startLongitude = this.customPoint!!.longitude.toString()
                    params.reservationAddress = this.customPoint!!.pointAddress
                    shuttleType += 1
                }
            }

            //下车点
            mEndPoint!!.apply {
                if (this.customPoint.isNull()) {
                    params.endLatitude = this.latitude.toString()
                    params.endLongitude = this.longitude.toString()
                    params.destinationAddress = this.pointAddress
                } else {
                    params.endLatitude = this.customPoint!!.latitude.toString()
                    params.endLongitude = this.customPoint!!.longitude.toString()
                    params.destinationAddress = this.customPoint!!.pointAddress
                    shuttleType += 2
                }
            }

            params.shuttleType = shuttleType.toString()
            params.startTime = mData!!.realStartTime
            // memberSeat comes from the user's seat picks only when seat choice is on and the
            // order is not chartered. The charter block below sets it from all seats instead.
            if (isChooseSeat && !mBinding.checkbox.isChecked) {
                params.memberSeat = mSelectSeatData?.getMemberSeat()
            }

            if (mBinding.checkbox.isChecked) {
                // When chartered, every seat whose type is neither -1 nor 0 counts. That count
                // replaces the contact-based orderMembers set earlier, and the positions are
                // joined with commas, e.g. "2,3,4".
                val seat = mSeatDatas.filter { it.type != -1 && it.type != 0 }.map {
                    it.position
                }
                params.orderMembers = seat.size
                //座位
                params.memberSeat = seat.joinToString(",")
                params.charteredPerFee = mData?.paramObjectMap?.kbSpecialLineInfo?.charteredFee.toString()
            }


            params.startPoint = mStartPoint!!.id
            params.endPoint = mEndPoint!!.id


            // Filled below in one of four shapes, depending on real names and seat choice.
            val orderSeatDatas = arrayListOf<OrderSeatData>()

            if (isRealName) {
                if (isChooseSeat && !mBinding.checkbox.isChecked) {
                    for (i in 0 until mSelectSeatData!!.size) {
                        val seatData = mSelectSeatData!![i]
                        // Contacts are read by seat index. The checks above already made the seat
                        // and contact counts equal whenever seats are chosen and the checkbox is
                        // off, so this index stays in range.
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            // passengerType 1 has real names and chosen seats, 2 has real names
                            // without seats, 3 has seats without names, and 4 has neither.
                            passengerType = 1
                            seat = seatData.position.toString()
                            takeStatus =
                                if (seatData.name == "副驾") "副驾" else "${seatData.name}${seatData.position - 1}"
                            price = seatData.price.add(mSiteFee).toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            name = (contactData.commonName ?: contactData.name).toString()
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            if (type == "成人") {
                                iDCardNum = contactData.idCard ?: ""
                            }
                            orderSeatDatas.add(this)
                        }
                    }
                } else {
                    for (i in 0 until mSelectContactList!!.size) {
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 2
                            price = mSiteFee.toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            name = (contactData.commonName ?: contactData.name).toString()
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            if (type == "成人") {
                                iDCardNum = contactData.idCard ?: ""
                            }
                            orderSeatDatas.add(this)
                        }
                    }
                }
            } else {
                if (isChooseSeat && !mBinding.checkbox.isChecked) {
                    for (i in 0 until mSelectSeatData!!.size) {
                        val seatData = mSelectSeatData!![i]
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 3
                            seat = seatData.position.toString()
                            takeStatus =
                                if (seatData.name == "副驾") "副驾" else "${seatData.name}${seatData.position - 1}"
                            price = seatData.price.add(mSiteFee).toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            orderSeatDatas.add(this)
                        }
                    }
                } else {
                    for (i in 0 until mSelectContactList!!.size) {
                        val contactData = mSelectContactList!![i]
                        OrderSeatData().apply {
                            passengerType = 4
                            price = mSiteFee.toString()
                            if (mData!!.otherMoney > 0.0) {
                                otherMoney = mData?.otherMoney.toString()
                            }
                            type = if (contactData.commonFlag == "0") "成人" else "儿童"
                            orderSeatDatas.add(this)
                        }
                    }
                }
            }


            params.passengersName = orderSeatDatas.toJson()!!
            params.orderSource = 7
            params.charteredState = (if (mBinding.checkbox.isChecked) 1 else 0).toString()
            params.realNameFlag = mData!!.realNameFlag
            // lineType 2 always uses flat per-passenger pricing with seat choice switched off.
            // Service money is otherMoney per passenger and is copied to totalOtherPrice; e.g. fee
            // 30, otherMoney 2, 3 passengers gives fixedMoney 90 and serverMoney 6.
            params.takeMessages = if (mData!!.lineType == 2) {
                OrderTakeMessages2().apply {
                    fixedNum = mSelectContactList?.size!!
                    fixedPrice = mSiteFee
                    fixedMoney = mSiteFee.mul(mSelectContactList?.size!!)
                    serverPrice = mData!!.otherMoney
                    serverMoney = serverPrice.mul(mSelectContactList?.size!!)
                    turnOffChooseSeatFlag = 1
                }.apply {
                    params.totalOtherPrice = serverMoney
                }.toJson()!!
            } else {
                // Seat-choice breakdown. Window seats add windowFee and base seats cost mSiteFee.
                // Only 副驾 seats that are checked count for copilotNum. Service money still counts
                // every passenger.
                if (!mBinding.checkbox.isChecked && isChooseSeat) {
                    OrderTakeMessages().apply {
                        count = mSelectContactList?.size ?: 0
                        copilotMoney1 = mSiteFee.add(mData!!.copilotFee)
                        copilotPrice1 = copilotMoney1
                        windowNum = mSelectSeatData?.filter { it.name == "靠窗" }?.size ?: 0
                        windowPrice1 = mSiteFee.add(mData!!.windowFee)
                        windowMoney1 = windowPrice1.mul(windowNum)
                        serverPrice = mData!!.otherMoney
                        serverMoney = serverPrice.mul(count)
                        copilotNum = mSelectSeatData?.filter { it.name == "副驾" && it.isCheck }?.size ?: 0
                        baseSeatNum = mSelectSeatData?.filter { it.name == "座位" }?.size ?: 0
                        basePrice1 = mSiteFee
                        baseMoney1 = basePrice1.mul(baseSeatNum)
                    }.apply {
                        params.totalOtherPrice = serverMoney
                    }.toJson()!!
                } else {
                    OrderTakeMessages2().apply {
                        charterFlag = if (mBinding.checkbox.isChecked) 1 else 0
                        turnOffChooseSeatFlag = if (isChooseSeat) 0 else 1
                        fixedNum =
                            if (mBinding.checkbox.isChecked) mData!!.freeNum else mSelectContactList?.size!!
                        fixedPrice =
                            if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee
                        fixedMoney =
                            if (mBinding.checkbox.isChecked) mData!!.charteredFee!! else mSiteFee.mul(
                                mSelectContactList?.size!!
                            )
                        // A chartered order carries no per-passenger service charge.
                        serverPrice = if (mBinding.checkbox.isChecked) 0.0 else mData!!.otherMoney
                        serverMoney =
                            if (mBinding.checkbox.isChecked) 0.0 else serverPrice.mul(
                                mSelectContactList?.size!!
                            )
                    }.apply {
                        params.totalOtherPrice = serverMoney
                    }.toJson()!!
                }

            }

            mViewModel.createOrder(params)
        }


    }





}
