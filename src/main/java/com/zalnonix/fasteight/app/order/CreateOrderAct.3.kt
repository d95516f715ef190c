package com.zalnonix.fasteight.app.order

import android.widget.CompoundButton
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.ExtensionPricData
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getGetTimeError
import com.zalnonix.fasteight.ext.mul
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.sub
import com.zalnonix.fasteight.ext.toast
import java.math.RoundingMode

class CreateOrderAct(
        private var mExtensionPric: ExtensionPricData? = null, //保险信息【保险价格，保险方式，保险id】
        private var mExtensionPrice : Double = 0.0 ,//保险费用
        private var mExtensionOldPrice :Double = 0.0 ,//历史价格
        private var mData: DriverLineDetailsData2? = null
) : BasePayAct<ActCreateOrderBinding, CreateOrderVm>(){


    private lateinit var mSelectContactList : MutableList<ContactData> //当前注意的联系人
    private var daCount : Int = 0//成人数量
    private var xiaoCount : Int = 0//儿童数量

    internal var giftCount = 0//优惠券赠送的成人数量

    internal var isAlternate = false//是否隔一码

    /**
     * 成人 -
     */
    private fun onDaMinusClick(o: Any) {
        // At least one adult always remains.
        if (daCount == 1){
            toast("\u81f3\u5c11\u6709\u4e00\u540d\u6210\u4eba")
            return
        }

        daCount--

        if (giftCount >= daCount + xiaoCount && mData!!.paramObjectMap != null && mData!!.paramObjectMap!!.kbCourtesyDTO != null && mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy() == 1) {
            giftCount = daCount + xiaoCount
            mBinding.giftCount.text = giftCount.toString()
        }

        mBinding.daCount.text = daCount.toString()
        //删除第一个成人
        for (c in mSelectContactList) {
            if (c.commonFlag == "0") {
                mSelectContactList.remove(c)
                break
            }
        }
        // The price and seat views are refreshed only after the count and the contact list are
        // both updated.
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 成人 +
     */
    private fun onDaPlusClick(o: Any) {
        if (isAlternate) {
            // With alternate seating, the total stays at most seatNum - 1.
            if ((daCount + xiaoCount) >= (mData!!.seatNum - 1)) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u8f66\u8f86\u603b\u5ea7\u4f4d\u6570")
                return
            }
        }else{
            // The check runs before the increment, so the total stops at freeNum as long as it
            // starts no higher.
            if ((daCount + xiaoCount) == mData!!.freeNum ) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u53ef\u9009\u5ea7\u6570")
                return
            }
        }
        daCount++

        val c = ContactData()
        // Each adult adds a placeholder contact flagged "0" and each child one flagged "1". The
        // minus handlers remove the first entry with the matching flag.
        c.commonFlag = "0"
        mSelectContactList.add(c)
        mBinding.daCount.text = "" + daCount
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 儿童 -
     */
    private fun onXiaoMinusClick(o: Any) {
        if (xiaoCount == 0) {
            toast("\u513f\u7ae5\u4eba\u6570\u5df2\u7ecf\u662f0\u5566")
            return
        }

        xiaoCount--

        if (giftCount >= daCount + xiaoCount && mData!!.paramObjectMap != null && mData!!.paramObjectMap!!.kbCourtesyDTO != null && mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy() == 1) {
            giftCount = daCount + xiaoCount
            mBinding.giftCount.text = giftCount.toString()
        }

        mBinding.xiaoCount.text = "" + xiaoCount
        //删除第一个子级
        for (c in mSelectContactList) {
            if (c.commonFlag == "1") {
                mSelectContactList.remove(c)
                break
            }
        }
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 儿童 +
     */
    private fun onXiaoPlusClick(o: Any) {
        if (isAlternate) {
            if ((daCount + xiaoCount) >= (mData!!.seatNum - 1)) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u8f66\u8f86\u603b\u5ea7\u4f4d\u6570")
                return
            }
        }else{
            if ((daCount + xiaoCount) == mData!!.freeNum ) {
                toast("\u4eba\u6570\u603b\u6570\u4e0d\u80fd\u5927\u4e8e\u53ef\u9009\u5ea7\u6570")
                return
            }
        }
        xiaoCount++
        val c = ContactData()
        c.commonFlag = "1"
        mSelectContactList.add(c)
        mBinding.xiaoCount.text = "" + xiaoCount
        showPriceDetails()
        setResidueCount()
        refreshSelectContact()
    }

    /**
     * 隔一码
     */
    private fun onAlternateCheckedChange(b : CompoundButton, isChecked:Boolean){
        if (!isChecked){
            if (mData!!.paramObjectMap != null && mData!!.paramObjectMap!!.kbCourtesyDTO != null && mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy() == 1) {
                // Turning alternate seating off limits giftCount to the number of selected
                // contacts.
                if (giftCount > mSelectContactList.size){
                    giftCount = mSelectContactList.size
                    mBinding.giftCount.text = giftCount.toString()
                }
            }
        }
        refreshSelectContact()
        showPriceDetails()
    }

    private fun onLikeManEvent(o: Any) {
        val vm = mViewModel
        vm.getCommonLikeMan()
    }

    /**
     * 获取优惠券的价格
     */
    fun getGiftPrice(): Double {
        var mGiftPrice = 0.0
        try {
            if (giftCount > 0){
                val kbCourtesyDTO = mData!!.paramObjectMap!!.kbCourtesyDTO!!
                // Coupon value counts only when isZeroBuy() is 0. Example: productPrice 30.0 ×
                // giftCount 2 = 60.0.
                if (kbCourtesyDTO.isZeroBuy() == 0) {
                    mGiftPrice = add(
                            mGiftPrice,
                            mul(kbCourtesyDTO.productPrice, giftCount)
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing paramObjectMap or kbCourtesyDTO, leaves the coupon
            // price at 0.0.
            e.printStackTrace()
            getGetTimeError()
        }
        return mGiftPrice
    }


    /**
     * 【计算保险费用，返回扣除保险费用后的金额】
     */
    fun getExtensionPrice(oldPrice : Double) : Double {
        // The incoming price is recorded before any branch, including when no insurance applies.
        mExtensionOldPrice = oldPrice
        if (isHasExtensionPrice()){
            if (mExtensionPric!!.extensionMode == 0){
                //每人保险费用
                if (mBinding.checkbox.isChecked) {
                    //全座保险
                    //如果全座保险费用大于总金额时，不让下单
                    if (!(oldPrice < mul(mExtensionPric!!.extensionMoney, mData!!.freeNum))){
                        // Per-person mode with the checkbox on charges for every free seat
                        // (freeNum), not just the chosen passengers. Example: 5.00 × 4 seats =
                        // 20.00, so a price of 100.00 becomes 80.00, truncated to 2 decimals.
                        mExtensionPrice = mul(mExtensionPric!!.extensionMoney, mData!!.freeNum, scale=2, roundingMode= RoundingMode.DOWN)
                        return sub(oldPrice, mExtensionPrice,scale=2, roundingMode= RoundingMode.DOWN)
                    }else{
                        // When the fee would exceed the order price, the buy button is disabled
                        // and 0.0 is returned instead of a negative amount.
                        mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
                        mBinding.buy.isEnabled = false
                        onceToast("\u8ba2\u5355\u91d1\u989d\u6709\u8bef,\u8bf7\u8054\u7cfb\u8fd0\u8425\u5546")
                        return 0.0
                    }
                } else {
                    if (!(oldPrice < mul(mExtensionPric!!.extensionMoney, mSelectContactList.size))){
                        // Without the checkbox, the fee counts one entry per selected contact,
                        // adults and children alike.
                        mExtensionPrice = mul(mExtensionPric!!.extensionMoney, mSelectContactList.size,scale=2, roundingMode= RoundingMode.DOWN)
                        return sub(oldPrice, mExtensionPrice, scale=2, roundingMode= RoundingMode.DOWN)
                    }else{
                        mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
                        mBinding.buy.isEnabled = false
                        onceToast("\u8ba2\u5355\u91d1\u989d\u6709\u8bef,\u8bf7\u8054\u7cfb\u8fd0\u8425\u5546")
                        return 0.0
                    }
                }
            }else{
                //订单保险费用
                if ( !(mExtensionPric!!.extensionMoney >= 1.0) ){
                    // In order mode, extensionMoney is a rate below 1.0. Example: 100.00 × 0.05 =
                    // 5.00 fee, so 95.00 is returned.
                    mExtensionPrice = mul(oldPrice , mExtensionPric!!.extensionMoney, scale=2, roundingMode= RoundingMode.DOWN)
                    return sub(oldPrice, mExtensionPrice, scale=2, roundingMode= RoundingMode.DOWN)
                }else{
                    mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
                    mBinding.buy.isEnabled = false
                    onceToast("\u8ba2\u5355\u91d1\u989d\u6709\u8bef,\u8bf7\u8054\u7cfb\u8fd0\u8425\u5546")
                    return 0.0
                }
            }
        }else{
            return oldPrice
        }


    }

    /**
     * 【判断是否有保险费】 true - 有保险费用,false - 没有保险费用
     */
    fun isHasExtensionPrice() : Boolean {
        // Insurance applies only with a positive id and a non-zero amount.
        return if (mExtensionPric != null){
            (mExtensionPric?.extensionId!! > 0 && !(mExtensionPric?.extensionMoney == 0.0))
        }else{
            false
        }
    }
}
