package com.zalnonix.fasteight.app.order

import androidx.core.view.isVisible
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.MapKeyBean
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.welfare.CouponData
import com.zalnonix.fasteight.app.order.bean.CreateCheckCoupon
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.databinding.PopSelectSeatBinding
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.ResUtils

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    private var mData: DriverLineDetailsData2? = null
    private var mWhiteFlag: Boolean = false
    private lateinit var mContactList: MutableList<ContactData>
    private var mSelectSeatBinding: PopSelectSeatBinding? = null
    private var mAddContactBinding: PopSelectContactBinding? = null
    private var mSiteFee: Double = 0.0

    /**
     * Starts as the tip text. A null bean or null value in onRemarkChanged keeps the previous
     * remark.
     */
    private var remark: String = ResUtils.getString(R.string._tips_comment)
    private var mVipFlag: VipFlagData? = null
    // 选中的减免
    private var mCoupon: CouponData? = null
    // 帮助下单的乘客信息
    private var mHelpMemberTation: HelpMemberTation? = null
    // 金额信息
    private var mPricingData: OrderPricing? = null

    // 备注改变
    private var onRemarkChanged: (MapKeyBean?) -> Unit = {
        it?.value?.let { value -> remark = value }
    }
    // 帮助改变
    private var onHelpMemberChanged: (HelpMemberTation?) -> Unit = { helpMemberTation ->
        this.mHelpMemberTation = helpMemberTation
    }
    // vip减免请求
    private var onVipFlagRequested: (String?) -> Unit = {
        mViewModel.getVipFlag()
    }
    // 登录界面取消
    private var onLoginCancel: (String?) -> Unit = {
        toast("登录取消")
        runUiDelay(500L) {
            // Closes the screen 500 ms after the toast.
            finish()
        }
    }

    private var onSiteFeeRequested: (String?) -> Unit = {
        getSiteFee()
    }

    private var onHelpMemberUpdated: (HelpMemberTation?) -> Unit = {
        this.mHelpMemberTation = it
    }

    private var onVipFlagChanged: (VipFlagData?) -> Unit = {
        this.mVipFlag = it
        setGift()
    }

    private var onCouponChanged: (CreateCheckCoupon) -> Unit = {
        if (it.flag) {
            mCoupon = it.kbMyCouponsDTO
            mBinding.coupon.setOnRepeatClickListener { }
            mCoupon = it.kbMyCouponsDTO!!
        } else if (mPricingData!!.actualPrice > 0) {
            mViewModel.getMyCouponsCount(
                mPricingData!!.favorableCalculationAmountAll!!,
                intent.getLongExtra("driverCityLineId", 0),
                mData!!.lineId
            )
        }
    }

    private var onWhiteFlagChanged: (Boolean) -> Unit = {
        mWhiteFlag = it
    }

    private var onSiteFeeChanged: (Double) -> Unit = {
        mSiteFee = it
        // 更新界面信息
        mSelectSeatBinding?.rv?.adapter?.notifyDataSetChanged()
    }

    private var onContactLoaded: (List<ContactData>?) -> Unit = { datas ->
        if (!datas.isNullOrEmpty()) {
            // On the first load everything is appended without the duplicate check.
            if (mContactList.isNullOrEmpty()) {
                mContactList.addAll(datas)
            } else {
                // 已包含的联系人不再添加
                datas
                    .forEach {
                        // A contact is skipped only when both id and commonName match an existing
                        // one, so the same id under a different commonName is added again.
                        if (!mContactList.any { data ->
                                it.id == data.id && it.commonName == data.commonName
                            }) {
                            mContactList.add(it)
                        }
                    }
            }
            mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
            mAddContactBinding?.hint2?.isVisible = mContactList.size == 0
        }
    }
}
