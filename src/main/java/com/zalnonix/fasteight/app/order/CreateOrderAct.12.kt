/*
 * Opens CreateOrderAct with its route and mode arguments once location permission has been
 * handled, limits how many gift items a user can add, shows the remaining seats, and reacts when
 * payment is cancelled or succeeds. The gift limit reads mData, daCount, xiaoCount, the checkbox
 * state, isRealName and mSelectContactList, so these must be set before clicks arrive. Each
 * accepted click raises giftCount, updates its label and calls showPriceDetails. On pay cancel, if
 * PayType.isPay() is true, the order in mOrderId is cancelled through the view model. On success
 * the page closes after a one-second UI delay.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.app.PayType
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO
import com.zalnonix.fasteight.app.pop.PayPop
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.runUiDelay
import kotlin.jvm.internal.Ref

// This file shows part of the class CreateOrderAct: the gift-count click handling, the
// residue seat display, the pay cancel and pay success flow, and the companion launcher.
// Members used here and declared elsewhere in the class:
//   fun showPriceDetails()
class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    companion object {
        fun start(
            ctx: AppCompatActivity,
            driverCityLineId: Long,
            calendarPriceFlag: Int,
            date: Long,
            isAlternate: Boolean = false,
            isFromChartered: Boolean = false,
            isDispatch: Boolean = false,
            lineId: Long = 0,
            cityCode: String = "",
            endCity: String? = "",
            contryCode: String? = "",
            contryName: String? = ""
        ) {
            // The order page is opened only once location permission has been handled
            ctx.checkLocationPermission {
                // Every argument, defaults included, is copied into an extra under its own
                // parameter name, so lineId 0 and an empty cityCode are still sent.
                val intent = Intent(ctx, CreateOrderAct::class.java)
                intent.putExtra("contryName", contryName)
                intent.putExtra("lineId", lineId)
                intent.putExtra("driverCityLineId", driverCityLineId)
                intent.putExtra("calendarPriceFlag", calendarPriceFlag)
                intent.putExtra("date", date)
                intent.putExtra("isAlternate", isAlternate)
                intent.putExtra("isFromChartered", isFromChartered)
                intent.putExtra("isDispatch", isDispatch)
                intent.putExtra("cityCode", cityCode)
                intent.putExtra("contryCode", contryCode)
                intent.putExtra("endCity", endCity)
                ctx.startActivity(intent)
            }
        }
    }

    private var mData: DriverLineDetailsData2? = null

    private var isFromChartered = false

    private var mSelectContactList: List<ContactData> = listOf()

    private var daCount = 0

    private var xiaoCount = 0

    private var isDispatch = false

    private var isRealName = false

    private var isAlternate = false

    private var payPop: PayPop? = null

    override fun title(): String {
        return "订单"
    }

    private var mOrderId: String? = null

    private fun setGiftClick(data: Ref.ObjectRef<KbCourtesyDTO>, view: View) {
        // Zero-buy items get a cap from the branches below, while other items are capped at 999. A
        // click at the cap shows a toast and returns before giftCount changes.
        if (data.element.isZeroBuy == 1) {
            if (data.element.vipRestrict == 0) {
                if (mBinding.checkbox.isChecked) {
                    // With the checkbox ticked the cap is mData.freeNum, and mData must be
                    // non-null here or the !! throws.
                    if (giftCount >= mData!!.freeNum) {
                        onceToast("该商品最多可买${mData!!.freeNum}份")
                        return
                    }
                } else if (isRealName) {
                    // In real-name mode at least one contact is needed, and the cap is the number
                    // of selected contacts.
                    if (mSelectContactList.isEmpty()) {
                        onceToast("请先添加乘客人")
                        return
                    } else {
                        if (giftCount >= mSelectContactList.size) {
                            onceToast("该商品最多可买${mSelectContactList.size}份")
                            return
                        }
                    }
                } else {
                    // Otherwise the cap is daCount + xiaoCount: with 2 and 1 the limit is 3, so
                    // the fourth click only shows a toast.
                    if (giftCount >= daCount + xiaoCount) {
                        onceToast("该商品最多可买${daCount + xiaoCount}份")
                        return
                    }
                }
            } else {
                // Any vipRestrict other than 0 limits the item to a single copy.
                if (giftCount >= 1) {
                    onceToast("该商品最多可买1份")
                    return
                }
            }
        } else {
            if (giftCount >= 999) {
                onceToast("该商品最多可买999份")
                return
            }
        }
        giftCount++
        mBinding.giftCount.text = giftCount.toString()
        showPriceDetails()
    }

    /**
     * Starts at 0 and is only raised by setGiftClick, one step per accepted click.
     */
    var giftCount = 0

    fun setResidueCount() {
        // lineType 2 and alternate orders hide the seat count entirely.
        if (isAlternate || mData?.lineType == 2) {
            mBinding.count.gone()
        } else {
            // With freeNum 12, daCount 2 and xiaoCount 1, residue is 9. mData must be non-null on
            // this branch.
            val residue = mData!!.freeNum - daCount - xiaoCount
            if (mData?.lineType == 3) {
                // For lineType 3 only, a residue of 10 or more shows "有票" instead of a number, so
                // 9 still shows the count.
                if (residue > 9) {
                    mBinding.count.text = "有票"
                } else {
                    mBinding.count.text = "剩余座位：$residue"
                }
            } else {
                mBinding.count.text =
                    "剩余座位：$residue"
            }
        }
    }

    override fun payCancel() {
        super.payCancel()
        payPop?.dismiss()

        // The order is cancelled only when PayType.isPay() is true. The loading indicator goes up
        // before the request.
        if (PayType.isPay()) {
            showLoading()
            // Alternate orders are cancelled through the substitute call, and all other orders by
            // order id.
            if (isAlternate) {
                mViewModel.updateCancelOrderSubstituteById(mOrderId)
            } else {
                mViewModel.cancelOrderByOrderId(mOrderId)
            }
        }
    }

    override fun payOk() {
        // The pop is closed at once, and finish() runs inside the 1000 ms UI delay.
        payPop?.dismiss()
        runUiDelay(1000) {
            runDelay(800) {
            }
            finish()
        }
    }

}
