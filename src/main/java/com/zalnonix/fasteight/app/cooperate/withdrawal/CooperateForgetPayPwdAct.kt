/*
 * Runs the forgotten-password screen. Here a partner resets a pay password by confirming a phone
 * number with an SMS code. The SMS code is requested only after the user solves an image code
 * shown in a popup. The view model reports results through three observed streams: imgCode,
 * getcode and updetePartnerCardPwd. initObserve sends these to the observe* handlers, and a shared
 * error hook clears the loading indicator. A successful password update closes the activity.
 */
package com.zalnonix.fasteight.app.cooperate.withdrawal

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateForgetPayPwdBinding
import com.zalnonix.fasteight.ext.bytes2Bitmap
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showImgCode
import com.zalnonix.fasteight.ext.toast
import razerdp.basepopup.BasePopupWindow

/**
 * @desc 忘记密码
 */
class CooperateForgetPayPwdAct : BaseVMActivity<ActCooperateForgetPayPwdBinding, CooperateAddCardVm>(R.layout.act_cooperate_forget_pay_pwd) {

    var mCards: MutableList<CooperateCardData> = mutableListOf()
    override fun initData() {
        // The checks run in a fixed order and stop at the first failure with a toast: new
        // password, confirmation, matching values, phone, then code. The request is sent only when
        // every check passes.
        mBinding.commit.setOnRepeatClickListener {
            if (mBinding.pwd.getTextString().isNullOrEmpty()) {
                toast("请输入新密码")
                return@setOnRepeatClickListener
            }
            if (!mBinding.pwd.contrast(6)) {
                toast("请输入6位新密码")
                return@setOnRepeatClickListener
            }

            if (mBinding.pwdSure.getTextString().isNullOrEmpty()) {
                toast("请确认新密码")
                return@setOnRepeatClickListener
            }

            if (!mBinding.pwdSure.contrast(6)) {
                toast("请确认6位新密码")
                return@setOnRepeatClickListener
            }

            if (mBinding.pwd.getTextString() != mBinding.pwdSure.getTextString()) {
                toast("新密码与确认密码不一致")
                return@setOnRepeatClickListener
            }

            if (mBinding.phone.getTextString().isNullOrEmpty()) {
                toast("请输入手机号")
                return@setOnRepeatClickListener
            }

            // The length check runs on textEx, and that same value is what gets sent as the phone.
            if (!mBinding.phone.textEx.contrast(11)) {
                toast("请输入11位手机号")
                return@setOnRepeatClickListener
            }

            if (mBinding.code.getTextString().isNullOrEmpty()) {
                toast("请输入验证码")
                return@setOnRepeatClickListener
            }

            if (!mBinding.code.contrast(4)) {
                toast("请输入正确的验证码")
                return@setOnRepeatClickListener
            }
            // If the update fails, observeError clears this loading state. On success the activity
            // finishes instead.
            showLoading()
            mViewModel.updetePartnerCardPwd(mBinding.phone.textEx, mBinding.pwd.getTextString(), mBinding.code.getTextString())
        }

        mBinding.getCode.setOnRepeatClickListener {
            // Automatic countdown is turned off here. observeGetCode starts it only once an SMS
            // code has actually been sent.
            mBinding.getCode.isEnableCountDown = false
            // The phone number must start with "1" and pass contrast(11) before an image code is
            // requested. Otherwise no request is made.
            if (mBinding.phone.getTextTrimString().startsWith("1") && mBinding.phone.getTextTrimString().contrast(11)) {
                mViewModel.getImgCode(mBinding.phone.getTextTrimString())
            } else {
                toast("请输入正确的手机号")
            }
        }
    }

    override fun initObserve() {
        mViewModel.apply {
            this.imgCode.observe(this@CooperateForgetPayPwdAct) {
                observeImgCode(it)
            }
            getcode.observe(this@CooperateForgetPayPwdAct) {
                observeGetCode(it)
            }
            updetePartnerCardPwd.observe(this@CooperateForgetPayPwdAct) {
                observeUpdatePwd(it)
            }

            // A failure in any of the three streams goes to this single handler, so every loading
            // state started on this screen is cleared.
            observeError(arrayOf(getcode, imgCode, updetePartnerCardPwd), this@CooperateForgetPayPwdAct) {
                dismissLoading()
            }
        }

    }

    /**
     * The popup is built from the first image code and then reused for every refresh.
     */
    var imagcodePop: BasePopupWindow? = null
    private fun observeImgCode(it: String) {
        if (imagcodePop == null) {
            // The first callback submits the typed answer with the phone number to request the SMS
            // code. The second callback fetches a fresh image.
            imagcodePop = showImgCode(it, { code ->
                mViewModel.getcode(mBinding.phone.getTextTrimString(), code)
                showLoading()
            }, { mViewModel.getImgCode(mBinding.phone.getTextTrimString()) })
            imagcodePop!!.showPopupWindow()
        } else {
            // When the popup already exists, the old answer is cleared and the new Base64 image is
            // decoded into its ImageView.
            imagcodePop!!.contentView.findViewById<EditText>(R.id.result)!!.clear()
            imagcodePop!!.contentView.findViewById<ImageView>(R.id.img_code)!!
                .setImageBitmap(bytes2Bitmap(Base64.decode(it, Base64.DEFAULT)))
            if (!imagcodePop!!.isShowing) imagcodePop!!.showPopupWindow()
        }
    }


    private fun observeGetCode(it: String) {
        dismissLoading()
        toast("验证码已发送")
        // This relies on the popup already existing, since getcode is only requested from the
        // popup's submit callback.
        imagcodePop!!.dismiss()
        mBinding.getCode.startCountDown()
        mBinding.code.requestFocus()
    }

    private fun observeUpdatePwd(it: String) {
        toast("修改密码成功")
        finish()
    }

    override fun title() = "忘记密码"


    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, CooperateForgetPayPwdAct::class.java))
        }
    }
}
