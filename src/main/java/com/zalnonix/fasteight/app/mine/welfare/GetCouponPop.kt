/*
 * Shows a bottom popup that lists coupons the user can claim and reports the user's choice through
 * mResult. The constructor sets up the dimmed background and bottom placement. onViewCreated binds
 * the layout and fills the list. Confirm reports true and close reports false, each once, and both
 * then dismiss the popup.
 */
package com.zalnonix.fasteight.app.mine.welfare

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsListData
import com.zalnonix.fasteight.databinding.PopGetCouponBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 代领取优惠券
 */
class GetCouponPop(
    var mContext: Activity,
    var mData: List<WelfareDetailsListData>,
    var mResult: (Boolean) -> Unit,
) : BasePopupWindow(mContext) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException,
     * so showPop only works once the content view has been created.
     */
    private lateinit var mBinding: PopGetCouponBinding

    init {
        setContentView(R.layout.pop_get_coupon)
        // Dims what lies behind the popup; the calls after it keep the popup and its dim layer at
        // the bottom and let it adjust when the keyboard opens.
        setBackgroundColor(mContext.color(R.color.black_alpha_66))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopGetCouponBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        mBinding.run {
            contentView.vertical().bindData(mData, R.layout.item_get_coupon) { mHolder: ViewHolder, mModel: WelfareDetailsListData, mPosition: Int ->
                val mLeft = mHolder.getView<TextView>(R.id.left)
                val mRight = mHolder.getView<TextView>(R.id.right)
                // Both side labels are hidden first and each type branch shows at most one, so a
                // row never keeps a label it should not have; an unknown type leaves both hidden
                // and the title empty.
                mLeft.gone()
                mRight.gone()
                var mPrice = ""
                var mDesc = ""
                // The when picks the title and fills mPrice and mDesc: 0 shows reduceAmount with a
                // minimum spend of premiseAmount, 1 is a discount capped at reduceAmount, 2 is a
                // flat reduction with a fixed description.
                val mTitle = when (mModel.type) {
                    0 -> {
                        mDesc = "满${mModel.premiseAmount?.twoWithZero()}元可用"
                        mPrice = mModel.reduceAmount?.twoWithZero() ?: ""
                        mLeft.visible()
                        "满减券"
                    }
                    1 -> {
                        mDesc = "最多优惠${mModel.reduceAmount?.twoWithZero()}元"
                        // discount is multiplied by 10 for display, so 0.85 becomes 8.5 before
                        // twoWithZero formats it; if formatting yields null the price is left
                        // empty.
                        mPrice = (mModel.discount * 10).twoWithZero() ?: ""
                        mRight.visible()
                        "折扣券"
                    }
                    2 -> {
                        mPrice = mModel.reduceAmount?.twoWithZero() ?: ""
                        mDesc = "下单立减"
                        mLeft.visible()
                        "立减券"
                    }
                    else -> ""
                }
                mHolder.setText(R.id.title, mTitle)
                mHolder.setText(R.id.type, mModel.lineName.toString())
                mHolder.setText(R.id.price, mPrice)
                mHolder.setText(R.id.desc, mDesc)
                //有效期
                mHolder.setText(
                    R.id.time,
                    "有效期至：" + mModel.createTime?.toDateString("yyyy-MM-dd HH:mm") + " 至 " + mModel.validTime?.toDateString(
                        "yyyy-MM-dd HH:mm"
                    )
                )
            }
            // Confirm reports true before dismissing; close below reports false, so the caller can
            // tell acceptance from refusal.
            sure.setOnRepeatClickListener {
                mResult(true)
                dismiss()
            }
            close.setOnRepeatClickListener {
                mResult(false)
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig.FROM_BOTTOM
            )
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig.TO_BOTTOM
            )
            .toDismiss()
    }

    fun showPop(): PopGetCouponBinding {
        super.showPopupWindow()
        return mBinding
    }

}
