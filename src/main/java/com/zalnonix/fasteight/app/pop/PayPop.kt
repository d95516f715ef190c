/*
 * Shows a bottom-anchored popup for choosing a payment method and hands the chosen code to result.
 * Tapping a method row stores its code in payType and calls setCbCheck, which checks exactly the
 * checkbox that matches that code. The balance row appears only when mWhiteFlag is true. The
 * confirm button passes the current payType and does not dismiss the popup, so closing it is left
 * to the caller.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopPayBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PayPop(
    val mContext: Context,
    var mWhiteFlag: Boolean,
    var result: (Int) -> Unit,
) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopPayBinding
    // Pay type codes: 23 WeChat, 22 Alipay, 20 balance, 21 Ysf
    var payType = 23
    init {
        setContentView(R.layout.pop_pay)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopPayBinding.bind(contentView)
        mBinding.run {
            // Hiding the balance row does not change payType, which can only become 20 through a
            // tap on that row.
            if (mWhiteFlag) {
                rlBalance.isVisible = true
            } else {
                rlBalance.isGone = true
            }

            rlWechat.setOnClickListener {
                payType = 23
                setCbCheck()
            }
            rlAlipay.setOnClickListener {
                payType = 22
                setCbCheck()
            }
            rlBalance.setOnClickListener {
                payType = 20
                setCbCheck()
            }
            rlYsfpay.setOnClickListener {
                payType = 21
                setCbCheck()
            }

            // The popup can stay open after confirming, so result may receive several calls.
            btn.setOnRepeatClickListener {
                result(payType)
            }
        }
    }

    /**
     * Each checkbox is set from a comparison with payType, which unchecks every other box. A code
     * outside the four listed here leaves all four boxes unchecked.
     */
    private fun setCbCheck() {
        mBinding.run {
            cbWechat.isChecked = payType == 23
            cbAli.isChecked = payType == 22
            cbBalance.isChecked = payType == 20
            cbysf.isChecked = payType == 21
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
