/*
 * Holds one order's fields and decides which confirmation flow to show when the user asks to
 * cancel. cancelOfder parses the seat list stored as JSON in passengersName and drops refunded
 * seats. It then chooses between cancelling the whole order and opening a per-seat refund popup,
 * based on isSeat, purchased gifts and the chartered, promoter and coupon markers. The result goes
 * back through the cancelSingle and cancelMore callbacks, and this class makes no network call
 * itself. An exception thrown while the flow is being prepared becomes a toast instead.
 */
package com.zalnonix.fasteight.app.order.bean

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.pop.CancelOrderPop
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.setDrawLeft
import com.zalnonix.fasteight.ext.toast

/**
 * Mutable order bean in which every property has a default, so the no-argument constructor yields
 * a usable empty order.
 */
open class OrderData() {
    var chooseSeatStatus = 0
    var companyId = 0
    var courtesyId = 0
    var customId: Long = 0
    var customerVipFlag = 0
    var driverAddFlag = 0
    var endLatitude: Double = 0.0
    var endLongitude: Double = 0.0
    var id: Long = 0
    var invoiceStatus: Int = 0
    var isSeat: Int = 0
    var kbCourtesyDTO: KbCourtesyDTO? = null
    var memberId: Long = 0
    var memberName: String? = null
    var orderMembers: Int = 0
    var orderStatus: Int = 0
    var orderTime: Long = 0
    var paymentType: Int = 0
    var productActualPrice: Double = 0.0
    var productPrice: Double = 0.0
    var productPurchasedFlag: Int = 0
    var productPurchasedNum: Int = 0
    var productPurchasedTotalPrice: Double = 0.0
    var realNameFlag: Int = 0
    var rebookOrderId: Long = 0
    var seatNum: Int = 0
    var splineType: Int = 0
    var startDate: Long = 0
    var startLatitude: Double = 0.0
    var startLongitude: Double = 0.0
    var startPoint: Int = 0
    var tripId: Long = 0
    /**
     * Defaults to -1 rather than 0, so an order whose pay status was never filled can be told
     * apart from status 0.
     */
    var payStatus: Int = -1
    /**
     * The empty-string default is non-null, so cancelOfder treats the order as a promoter order
     * unless this is explicitly set to null.
     */
    var extensionId: String? = ""
    var extensionPrice: Double? = 0.0
    /**
     * As with extensionId, cancelOfder counts only an explicit null here as "no coupon".
     */
    var marketingCouponUserId: String? = ""
    var charteredState: String? = ""
    /**
     * cancelOfder reads this as a JSON array of OrderSeatDataChild seat entries.
     */
    var passengersName: String? = ""
    var waitingTime: String? = ""
    var splineName: String? = ""
    var addAmount: String? = ""
    var addFlag: String? = ""
    var appointmentFlag: String? = ""
    var calculaTimeAmount: String? = ""
    var carId: String? = ""
    var carPlateNo: String? = ""
    var carpoolFlag: String? = ""
    var tripStartDate: String? = ""
    var tripStatus: Int = 0
    var clientIP: String? = ""
    var clientType: String? = ""
    var code: String? = ""
    var companyName: String? = ""
    var companySource: String? = ""
    var consumeTime: String? = ""
    var containKilometer: String? = ""
    var containMinute: String? = ""
    var delFlag: Int? = 0
    var destinationAddress: String? = ""
    var discountAmount: String? = ""
    var dispatchType: String? = ""
    var distanceAmount: String? = ""
    var driverCompanyId: String? = ""
    var driverId: Int? = 0
    var driverName: String? = ""
    var driverPhone: String? = ""
    var duration: Double? = 0.0
    var endPoint: Int? = 0
    var orderEsAmt: Double? = 0.0
    var realDistance: String? = ""
    var reAmt: Double? = 0.0
    var evaluateContent: String? = ""
    var couponDiscountAmount: String? = ""
    var evaluateId: String? = ""
    var idCard: String? = ""
    var lockValue: String? = ""
    var memberActivityId: String? = ""
    var memberCouponId: String? = ""
    var memberPhone: String? = ""
    var memberPrice: String? = ""
    var memberSeat: String? = ""
    var nucleicAcidStatus: String? = ""
    var offsetFee: String? = ""
    var orderDistance: String? = ""
    /**
     * Starts as a fresh OrderDriverDo instead of null.
     */
    var orderDriverDo: OrderDriverDo? = OrderDriverDo()
    var orderEndTime: String? = ""
    var orderFee: String? = ""
    var orderNo: String? = ""
    var orderPayTime: Long? = 0
    var orderPhone: String? = ""
    var orderRemark: String? = ""
    var orderSource: Int? = 0
    var orderSourceType: Int? = 0
    var orderStartTime: String? = ""
    var orderStatusTime: String? = ""
    var orderTotalFee: String? = ""
    var otherCharges: String? = ""
    var payerAccountType: String? = ""
    var pdDriverServeInfoDo: String? = ""
    var pdOrderState: String? = ""
    var priceCheck: String? = ""
    var realAmount: String? = ""
    var remainingSeats: String? = ""
    var remoteAmount: String? = ""
    var reservationAddress: String? = ""
    var reservationTime: Long? = 0
    var roadToll: String? = ""
    var serviceItem: Int? = 0
    var serviceItemName: String? = ""
    var serviceName: String? = ""
    var serviceScore: Int? = 0
    var serviceType: Int? = 0
    var servicesList: String? = ""
    var shuttleType: String? = ""
    var spellOrder: String? = ""
    var splineId: Int? = 0
    var startTime: String? = ""
    var startingAmount: String? = ""
    var stationId: Int? = 0
    var stationName: String? = ""
    var takeMessages: String? = ""
    var takeTaxi: String? = ""
    var tripAddress: String? = ""
    var tripFinshTime: String? = ""
    var updateTime: String? = ""
    var verify: String? = ""
    var waitingDistance: String? = ""
    var waitingFee: String? = ""
    var operatePhone: String? = ""
    var extensionPhone: String? = ""

    /**
     * Shows a confirmation popup and then reports the user's choice. cancelSingle receives the
     * order id for a whole-order cancel, and cancelMore receives the id plus the count and ids
     * picked in CancelOrderPop. The message, title, button texts and gravity shape the first popup
     * and any follow-up notice.
     */
    fun cancelOfder(
        mActivity: Activity,
        msgStr: String = "确认取消该订单？",
        title: String = "温馨提示",
        leftBtnText: String = "返回",
        rightBtnText: String = "取消订单",
        contentGravity: Int = Gravity.CENTER,
        cancelSingle: (Long) -> Unit = {},
        cancelMore: (Long, Int, List<Int>) -> Unit
    ) {
        try {
            // Gson returns null for an empty string, so with the default "" or a null field the !!
            // throws and the catch below shows the toast instead of any popup.
            var s = passengersName?.let {
                Gson().fromJson<MutableList<OrderSeatDataChild>>(
                    it,
                    object : TypeToken<MutableList<OrderSeatDataChild>>() {}.type
                )
            }!!
            // Seats that were already refunded cannot be cancelled again
            s.removeIf { it.status == "退票" }
            // Inside CancelOrderData().apply, bare names resolve to the new object, so t is needed
            // to read this order's kbCourtesyDTO, id and flags.
            var t = this
            val zeroBuy = kbCourtesyDTO?.isZeroBuy == 1
            // True when the order carries no paid gift items, either because the courtesy is
            // zero-buy or because nothing was purchased.
            val noGift = zeroBuy || productPurchasedNum == 0
            // The per-seat path needs a seat order in which each of the chartered, promoter and
            // coupon markers is either absent or offset by purchased gifts. Example: isSeat=1,
            // charteredState="1", extensionId=null, marketingCouponUserId=null,
            // productPurchasedNum=2 and not zero-buy gives noGift false. Every clause then holds
            // and CancelOrderPop opens. With productPurchasedNum=0 the chartered clause fails, and
            // the else branch cancels the whole order.
            if (isSeat != 0
                && (charteredState != "1" || !noGift)
                && (extensionId == null || !noGift)
                && (marketingCouponUserId == null || !noGift)
            ) {
                s.removeIf { it.status == "退票" }
                mActivity.showPop(
                    msgStr,
                    leftBtnText,
                    rightBtnText,
                    contentGravity = contentGravity,
                    title = title
                ) {
                    // One remaining seat with no paid gifts leaves nothing to choose, so the whole
                    // order is cancelled without the seat picker.
                    if ((s.size == 1 && productPurchasedNum == 0)
                        || (s.size == 1 && kbCourtesyDTO?.isZeroBuy == 1)
                    ) {
                        cancelSingle(id)
                    } else {
                        // The picker's callback yields the chosen count and id list, which are
                        // forwarded with this order's id to cancelMore.
                        CancelOrderPop.show(mActivity, CancelOrderData().apply {
                            kbCourtesyDTO = t.kbCourtesyDTO
                            seatData = s
                            gifCount = t.productPurchasedNum
                            // The checks run in this order, so a chartered order shows the
                            // chartered notice even if it also has a promoter or coupon marker. An
                            // empty string means single-seat refunds are allowed.
                            isAll = when {
                                t.charteredState == "1" -> "包车订单，不支持单人退票"
                                t.extensionId != null -> "推广员订单，不支持单人退票"
                                t.marketingCouponUserId != null -> "优惠券订单，不支持单人退票"
                                else -> ""
                            }
                        }) { count, ids ->
                            cancelMore(t.id, count, ids)
                        }
                    }
                }
            } else {
                mActivity.showPop(
                    msgStr,
                    leftBtnText,
                    rightBtnText,
                    contentGravity = contentGravity,
                    title = title
                ) {
                    // Chartered orders are cancelled whole straight after the confirmation.
                    if (charteredState == "1") {
                        cancelSingle(id)
                    } else if (extensionId != null && s.size > 1) {
                        // Promoter orders with several seats get a second notice. Its leftClick
                        // cancels the whole order, while the trailing action is an empty lambda,
                        // so the user can back out.
                        val showPop = mActivity.createShowPop(
                            "推广员订单，不支持单人退票",
                            "确认",
                            "返回",
                            contentGravity = contentGravity,
                            title = title,
                            leftClick = { cancelSingle(id) }
                        ) {}
                        // The popup is built without being shown, so the title gets its 18dp left
                        // icon before showPopupWindow displays it.
                        showPop.contentView.findViewById<TextView>(R.id.title)!!
                            .setDrawLeft(R.mipmap.icon_vip_real_draw_left, mActivity.dp2px(18f))
                        showPop.showPopupWindow()
                    } else if (marketingCouponUserId != null && s.size > 1) {
                        // Same second notice as the promoter case, shown for coupon orders with
                        // more than one seat.
                        val showPop = mActivity.createShowPop(
                            "优惠券订单，不支持单人退票",
                            "确认",
                            "返回",
                            contentGravity = contentGravity,
                            title = title,
                            leftClick = { cancelSingle(id) }
                        ) {}
                        showPop.contentView.findViewById<TextView>(R.id.title)!!
                            .setDrawLeft(R.mipmap.icon_vip_real_draw_left, mActivity.dp2px(18f))
                        showPop.showPopupWindow()
                    } else {
                        // Remaining cases, including promoter or coupon orders with a single seat,
                        // cancel the whole order.
                        cancelSingle(id)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception here, such as a missing or malformed seat list, ends with a generic
            // error toast and no popup.
            mActivity.toast("未知异常")
        }
    }
}
