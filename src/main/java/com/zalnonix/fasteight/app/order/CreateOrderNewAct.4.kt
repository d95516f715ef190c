package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.CompoundButton
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    private var mData: DriverLineDetailsData2? = null
    private var mCoupon: CouponData? = null
    private var daCount: Int = 0
    private var xiaoCount: Int = 0
    internal var isAlternate: Boolean = false

    // 赠送数量
    internal var giftCount: Int = 0

    // 选中的联系人列表
    private var mSelectContactList: MutableList<ContactData> = ArrayList()

    /**
     * 大人添加
     */
    private fun onDaPlusClick(act: CreateOrderNewAct, view: View) {
        if (act.isAlternate) {
            // In alternate mode the total is capped at seatNum - 1 before adding. For example,
            // with seatNum 5 the button stops working once 4 passengers are chosen.
            if (act.daCount + act.xiaoCount >= act.mData!!.seatNum - 1) {
                act.toast("人数总数不能大于车辆总座位数")
                return
            }
        } else {
            // Blocks only when the total exactly equals freeNum, so the total stays within freeNum
            // only if it starts at or below it.
            if (act.daCount + act.xiaoCount == act.mData!!.freeNum) {
                act.toast("人数总数不能大于可选座数")
                return
            }
        }
        act.daCount++
        val contactData = ContactData().apply {
            commonFlag = "0"
        }
        act.mSelectContactList.add(contactData)
        act.mBinding.daCount.text = "${act.daCount}"
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 大人减少
     */
    private fun onDaMinusClick(act: CreateOrderNewAct, view: View) {
        // At least one adult is always kept, so daCount never drops below 1 here.
        if (act.daCount == 1) {
            act.toast("至少有一名成人")
            return
        }
        act.daCount--
        if (act.giftCount >= act.xiaoCount + act.daCount && act.mData!!.paramObjectMap != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            act.giftCount = act.xiaoCount + act.daCount
            act.mBinding.giftCount.text = "${act.giftCount}"
        }
        act.mBinding.daCount.text = "${act.daCount}"
        // Removes only the first placeholder flagged "0" (adult), so the contact list shrinks by
        // one per click and stays in step with daCount.
        val contactIterator = act.mSelectContactList.iterator()
        while (contactIterator.hasNext()) {
            if (contactIterator.next().commonFlag == "0") {
                contactIterator.remove()
                break
            }
        }
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 儿童添加
     */
    private fun onXiaoPlusClick(act: CreateOrderNewAct, view: View) {
        if (act.isAlternate) {
            if (act.daCount + act.xiaoCount >= act.mData!!.seatNum - 1) {
                act.toast("人数总数不能大于车辆总座位数")
                return
            }
        } else {
            if (act.daCount + act.xiaoCount == act.mData!!.freeNum) {
                act.toast("人数总数不能大于可选座数")
                return
            }
        }
        act.xiaoCount++
        val contactData = ContactData().apply {
            commonFlag = "1"
        }
        act.mSelectContactList.add(contactData)
        act.mBinding.xiaoCount.text = "${act.xiaoCount}"
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 儿童减少
     */
    private fun onXiaoMinusClick(act: CreateOrderNewAct, view: View) {
        // Stops at zero so xiaoCount never goes negative.
        if (act.xiaoCount == 0) {
            act.toast("儿童人数已经是0啦")
            return
        }
        act.xiaoCount--
        if (act.giftCount >= act.daCount + act.xiaoCount && act.mData!!.paramObjectMap != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            act.giftCount = act.daCount + act.xiaoCount
            act.mBinding.giftCount.text = "${act.giftCount}"
        }
        act.mBinding.xiaoCount.text = "${act.xiaoCount}"
        val contactIterator = act.mSelectContactList.iterator()
        while (contactIterator.hasNext()) {
            if (contactIterator.next().commonFlag == "1") {
                contactIterator.remove()
                break
            }
        }
        act.setResidueCount()
        act.refreshSelectContact()
    }

    /**
     * 选中状态变化
     */
    private fun onZeroBuyChecked(act: CreateOrderNewAct, button: CompoundButton, check: Boolean) {
        if (!check && act.mData!!.paramObjectMap != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO != null
                && act.mData!!.paramObjectMap!!.kbCourtesyDTO!!.isZeroBuy == 1) {
            // When unchecked under zero-buy, the gift count is capped at the number of selected
            // contacts.
            if (act.giftCount > act.mSelectContactList.size) {
                act.giftCount = act.mSelectContactList.size
                act.mBinding.giftCount.text = "${act.giftCount}"
            }
        }
        act.refreshSelectContact()
        act.rePricing()
    }

    /**
     * 获取常用联系人
     */
    private fun onCommonLikeManEvent(act: CreateOrderNewAct, event: Any?) {
        act.mViewModel.getCommonLikeMan()
    }

    /**
     * 重新计价
     */
    fun rePricing(isPricing: Boolean = false) {
        // The old coupon and price are cleared first, so a stale discount never survives a change.
        mCoupon = null
        mBinding.coupon.text = "暂无可用"
        mBinding.buy.isEnabled = true
        mBinding.buy.setBackgroundColor(color(R.color.main_bg))
        mBinding.seat.clear()
        mBinding.price.text = "计算中..."
        mBinding.left.gone()
        mBinding.arrow.gone()
        mBinding.bottomText.paintFlags = 0
        mBinding.bottomText.text = "请先选择上下车点和座位"
        mBinding.bottomText.visible()
        showCharterFail()
        // A new price is requested only when the checkbox is checked or the caller forces it.
        if (mBinding.checkbox.isChecked || isPricing) pricing()
    }

}
