package com.zalnonix.fasteight.app.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.AlternateParams
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.app.order.bean.OrderParams
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.getMemberSeat
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.ext.desensitizedMobilePhoneNumber
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast

/**
 * Order screen: validates the trip, passengers and phone, then sends either a substitute order
 * (AlternateParams) or a normal order (OrderParams) through the view model.
 */
class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding,CreateOrderNewVm>() {

    private var changeName: String? = null
    private var changePhone: String? = null
    internal var giftCount: Int = 0
    internal var isAlternate = false
    private var isDispatch = false;
    private var isRealName = false
    private var mCoupon: CouponData? = null
    private var mData: DriverLineDetailsData2? = null
    private var mEndPoint: MyPoint? = null
    private var mExtensionPric: ExtensionPricData? = null
    private var mPricingData: OrderPricing? = null
    private var mStartPoint: MyPoint? = null
    private var mVipFlag: VipFlagData? = null
    private var xiaoCount: Int = 0
    private var comment: String = ""
    private var mSelectContactList: List<ContactData>? = null
    private var mSeatDatas: List<SeatData> = ArrayList()
    private var mSelectSeatData: List<SeatData>? = null
    private var daCount: Int = 0
    private var isChooseSeat = false
    private var mPopSelCarModelIndex: Int = 0
    private var mPopSelCarModelData: List<DispathCarModel> = ArrayList()

    //创建订单
    fun createOrder() {

        if (isNull(mStartPoint)) {
            toast("请先选择上车点");return
        }

        if (isNull(mEndPoint)) {
            toast("请先选择下车点");return
        }

        // Substitute orders need passengers whether or not the chartered box is ticked.
        if (isAlternate) {
            if (mSelectContactList.isNullOrEmpty()) {
                toast("请先添加乘客");return
            }
        } else {
            // On a chartered order, a non-empty passenger list lets validation continue. An empty
            // one stops here.
            if (mBinding.checkbox.isChecked &&!mSelectContactList.isNullOrEmpty()){
            }else if (mBinding.checkbox.isChecked &&mSelectContactList.isNullOrEmpty()){
                toast("多人乘坐至少添加一名乘客");return
            }else if (mBinding.checkbox.isChecked && mSelectContactList.isNullOrEmpty()){
                toast("多人乘坐至少添加一名乘客");return
            }

            // On a non-chartered order, passengers are always required, and seats are also
            // required when seat selection is on.
            if (!mBinding.checkbox.isChecked) {
                if (mSelectContactList.isNullOrEmpty()) {
                    toast("请先添加乘客");return
                }else if (isChooseSeat) {//有座位选择中
                    if (mSelectSeatData.isNullOrEmpty()){//未选择座位
                        toast("请选择座位");return
                    }
                }

                if (isChooseSeat){
                    // Both lists are non-empty here because the checks above return first. Each
                    // passenger needs exactly one seat.
                    if (mSelectSeatData!!.size != mSelectContactList!!.size){
                        toast("人数和座位不符");return
                    }
                }
            }
        }

        if (isEmptyy(mBinding.phone)) {
            toast("请输入手机号");return
        } else if (!mBinding.phone.getTextString().contrast(11)) {
            toast("手机号码是11位");return
        }

        // The pricing result is read with !! all through both builders, so an order can't be sent
        // without it.
        if (mPricingData == null) {
            toast("价格计算失败")
            return
        }

        // The loading dialog appears only after every check has passed, so an early return never
        // leaves it showing.
        showLoading("支付中...")
        if (isAlternate) {//代下单

            val params = AlternateParams().apply {

                // 加购产品信息
                if (!isNull(mData!!.paramObjectMap!!.kbCourtesyDTO)) {//产品对象不为空
                    if (giftCount > 0) {
                        // The product's actual price is 0.0 when isZeroBuy is 1. Flag 2 marks an
                        // order with add-on products and flag 1 an order without them. With no
                        // product object, the flag is left unset.
                        productActualPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.run { if (isZeroBuy != 1) productPrice else 0.0 }//实际价格
                        productPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.productPrice//产品价格
                        productPurchasedNum = giftCount//加购产品数量
                        productPurchasedTotalPrice = mPricingData!!.product.productAllPrice//加购产品总价
                        courtesyId = mData!!.paramObjectMap!!.kbCourtesyDTO!!.id//加购产品ID
                        productPurchasedFlag = 2
                    } else {
                        productPurchasedFlag = 1
                    }
                }

                orderNotes = comment
                customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0

                lineId = mData!!.lineId //路线ID
                // Only the digits of the cut-off text are kept. For example, "30分钟" becomes "30".
                stopSubstituteOrderTime = mBinding.stopTime.text.filter { it.isDigit() }.toString()//截单提前时间
                originalPrice = mPricingData?.originalPrice!!//原价
                orderTotalAmount = mPricingData?.actualPrice!!//实际金额

                // 优惠券信息//延时服务


                mExtensionPric?.let {
                    extensionId = it.extensionId
                    extensionPrice = mPricingData?.discountAmount!!
                }

                mCoupon?.let { marketingCouponUserId = it.id }//优惠券ID

                startDateStr = mData!!.startDate!!.toDateString("yyyy-MM-dd")

                val userInfo = Gson().fromJson<UserInfo>(openMmkv("login_user").getString("login_user_data","")!!,object : TypeToken<UserInfo>(){}.type)

                userInfo.run {
                    phone?.desensitizedMobilePhoneNumber()
                    if (nickName.isNullOrEmpty()){
                        if (loginUsername!=phone)loginUsername else ""
                    }else nickName
                }

                memberName = changeName ?: ""

                // A changed phone takes priority over the number typed on screen.
                memberPhone = changePhone ?: mBinding.phone.getTextString()//变更手机号

                realStartTime = mData!!.realStartTime//实际出发时间
                arrivalTime = mData!!.arrivalTime//预计达到时间

                splineType = mData!!.lineType

                if (isNull(mStartPoint!!.customPoint)) {
                    startLatitude = mStartPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.pointAddress
                } else {
                    startLatitude = mStartPoint!!.customPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.customPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.customPoint!!.pointAddress
                }

                if (isNull(mEndPoint!!.customPoint)) {
                    endLatitude = mEndPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.pointAddress
                } else {
                    endLatitude = mEndPoint!!.customPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.customPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.customPoint!!.pointAddress
                }
                startPoint = mStartPoint!!.id // 上车站点ID
                endPoint = mEndPoint!!.id // 下车站点Id
                orderSource = 7 //  订单来源
                passengersName = mPricingData?.passengersNames!! //订单人名称

                // Real-name orders count the selected contacts and send their IDs. Otherwise the
                // count is daCount plus xiaoCount.
                if (isRealName){
                    mSelectContactList!!.map { it.id }.let {
                        passengerIds = it
                    }//订单人ID
                    numberOfOrder = mSelectContactList!!.size
                }else {
                    numberOfOrder = daCount + xiaoCount
                }
                takeMessages = mPricingData?.takeMessages!!//乘车信息
                realNameFlag = mData!!.realNameFlag//实名乘车标识

                // Each pricing-rule field falls back to 0.0 when the rule or the field is absent.
                carType = mPricingData?.sdPricingRulesDTO?.carType ?: 0.0
                children = mPricingData?.sdPricingRulesDTO?.children ?: 0.0
                grownMan = mPricingData?.sdPricingRulesDTO?.grownMan ?: 0.0
                timeFrame = mPricingData?.sdPricingRulesDTO?.timeFrame ?: 0.0

                // Chartered orders carry no extra ticket fee.
                totalOtherPrice = if (mBinding.checkbox.isChecked) 0.0 else mPricingData!!.ticketFee
            }

            mViewModel.createtSubstituteOrder(params)
        } else {//普通下单
            val params = OrderParams().apply {
                // 加购产品信息
                if (!isNull(mData!!.paramObjectMap!!.kbCourtesyDTO)) {//产品对象不为空
                    if (giftCount > 0) {
                        productActualPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.run { if (isZeroBuy != 1) productPrice else 0.0 }//实际价格
                        productPrice = mData!!.paramObjectMap!!.kbCourtesyDTO!!.productPrice//产品价格
                        productPurchasedNum = giftCount//加购产品数量
                        productPurchasedTotalPrice = mPricingData!!.product.productAllPrice//加购产品总价
                        courtesyId = mData!!.paramObjectMap!!.kbCourtesyDTO!!.id//加购产品ID
                        productPurchasedFlag = 2
                    } else {
                        productPurchasedFlag = 1
                    }
                }

                orderNotes = comment
                customerVipFlag = if (mVipFlag!!.memberFlagVipFlag) 1 else 0

                // The checks above return whenever this list is null or empty, so !! holds here.
                orderMembers = mSelectContactList!!.size // 上车人数   成员个数
                tripId = mData!!.id // 行程ID
                splineId = mData!!.lineId //路线ID
                // Dispatch orders replace the route ID set just above with the intent extra, so
                // this must stay after that assignment. A missing extra yields 0.
                if (isDispatch){
                    customId = intent.getLongExtra("driverCityLineId",0)
                    splineId = intent.getLongExtra("lineId",0)
                }

                driverAddFlag = "0"

                mExtensionPric?.let {
                    extensionId = it.extensionId
                    extensionPrice = mPricingData?.discountAmount!!
                }

                originalPrice = mPricingData?.originalPrice!!//原价
                memberPrice = mPricingData?.actualPrice!!//实际金额

                // 优惠券信息
                mCoupon?.let { marketingCouponUserId = it.id }//优惠券ID
                reservationTime = mData!!.startDate//预定时间

                memberName = changeName ?: ""

                memberPhone = changePhone ?: mBinding.phone.getTextString()//变更手机号

                splineType = mData!!.lineType

                // 接送类型：0 上下车均为站点，1 仅上车为自定义点，2 仅下车为自定义点，3 上下车均为自定义点
                var orderType = 0
                if (isNull(mStartPoint!!.customPoint)) {
                    startLatitude = mStartPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.pointAddress
                } else {
                    orderType = 1
                    startLatitude = mStartPoint!!.customPoint!!.latitude.toString()
                    startLongitude = mStartPoint!!.customPoint!!.longitude.toString()
                    reservationAddress = mStartPoint!!.customPoint!!.pointAddress
                }

                if (isNull(mEndPoint!!.customPoint)) {
                    endLatitude = mEndPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.pointAddress
                } else {
                    // Shuttle type: a custom pick-up point gives 1, a custom drop-off gives 2, and
                    // both custom gives 3. For example, a custom start and a custom end end up as
                    // "3".
                    orderType = if (orderType == 1) 3 else 2
                    endLatitude = mEndPoint!!.customPoint!!.latitude.toString()
                    endLongitude = mEndPoint!!.customPoint!!.longitude.toString()
                    destinationAddress = mEndPoint!!.customPoint!!.pointAddress
                }
                shuttleType = orderType.toString()

                startTime = mData!!.realStartTime//实际启程
                // Picked seats are used only when the order is not chartered. The chartered branch
                // below builds memberSeat from all seats instead.
                if (isChooseSeat && !mBinding.checkbox.isChecked){
                    memberSeat = mSelectSeatData!!.getMemberSeat()//选座
                }
                if (mBinding.checkbox.isChecked) {

                    // Chartered orders send every seat whose type is neither -1 nor 0, joined by
                    // commas. orderMembers is overwritten with that seat count. For example, such
                    // seats at positions 2, 3 and 4 give "2,3,4" and 3 members.
                    memberSeat = mSeatDatas.filter { it.type!=-1&&it.type!=0 }.map { it.position }.let {
                        orderMembers = it.size
                        it.joinToString(",")
                    }

                    charteredPerFee = mData?.paramObjectMap?.kbSpecialLineInfo?.charteredFee.toString()//包车价格
                }

                startPoint = mStartPoint!!.id // 上车站点ID
                endPoint = mEndPoint!!.id // 下车站点Id
                passengersName = mPricingData?.passengersNames!! //订单人名称

                orderSource = 7 //  订单来源
                charteredState = if (mBinding.checkbox.isChecked) "1" else "0" //乘客包车选择（1勾选 0未勾选）

                realNameFlag = mData!!.realNameFlag//实名乘车标识
                takeMessages = mPricingData?.takeMessages!!//乘车信息

                carType = mPricingData?.sdPricingRulesDTO?.carType ?: 0.0
                children = mPricingData?.sdPricingRulesDTO?.children ?: 0.0
                grownMan = mPricingData?.sdPricingRulesDTO?.grownMan ?: 0.0
                timeFrame = mPricingData?.sdPricingRulesDTO?.timeFrame ?: 0.0

                totalOtherPrice = if (mBinding.checkbox.isChecked) 0.0 else mPricingData!!.ticketFee

                // Line type 3 takes the car model picked in the popup, so the index must lie
                // within mPopSelCarModelData. The seating text drops its "座" suffix, so "7座"
                // becomes "7".
                if (mData!!.lineType == 3){//车辆型号 选中index
                    comfortId = mPopSelCarModelData[mPopSelCarModelIndex].comfortId
                    modelSet = mPopSelCarModelData[mPopSelCarModelIndex].seating.removeSuffix("座")
                }else {
                    comfortId = mData!!.comfortId
                    // Other line types send seatNum minus one. For example, 8 becomes "7".
                    modelSet = (mData!!.seatNum-1).toString()
                }
            }

            mViewModel.createOrder(params)
        }

    }
}
