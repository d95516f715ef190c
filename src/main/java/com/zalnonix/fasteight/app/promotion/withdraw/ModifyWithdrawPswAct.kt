/*
 * A password-change screen for withdrawals. It pre-fills the phone number from the stored user
 * record and checks the form in a fixed order before asking the view model to update the password.
 * Getting the text code takes two steps. The user first asks for an image code for their phone,
 * then types its answer into a popup, and that answer triggers the text code request. The
 * observers rely on imgCode arriving before getcode, because the getcode handler uses the popup
 * created on the first image.
 */
package com.zalnonix.fasteight.app.promotion.withdraw

import android.util.Base64
import android.widget.EditText
import android.widget.ImageView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.withdrawal.bean.CooperateCardData
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActModifyPromotionPswBinding
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.clear
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.bytes2Bitmap
import com.zalnonix.fasteight.ext.showImgCode
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.yes
import com.zalnonix.fasteight.ext.otherwise

import razerdp.basepopup.BasePopupWindow

class ModifyWithdrawPswAct : BaseVMActivity<ActModifyPromotionPswBinding, ModifyWithdrawPswVm>(R.layout.act_modify_promotion_psw) {


    /**
     * Holds the caller's tag from the intent. Only "PromotionWithdrawAct" changes the toolbar
     * text; any other value keeps the title from title().
     */
    var from = ""

    var mCards: MutableList<CooperateCardData> = mutableListOf()


    override fun initData() {

        from = intent.getStringExtra("from") ?: ""
        if (from == "PromotionWithdrawAct")
            mBaseBinding.includeToolbar.title.text = "忘记密码"

        // Reads the saved user JSON from the "login_user" MMKV store. A missing key gives an empty
        // string, for which Gson returns null, so the phone field is simply left blank.
        openMmkv("login_user").getString("login_user_data", "")?.let { userInfoStr ->
            Gson().fromJson<UserInfo>(userInfoStr, object : TypeToken<UserInfo>() {}.type)?.let { userInfo ->
                userInfo.phone?.let {
                    mBinding.phone.setText(it)
                }
            }
        }

        mBinding.commit.setOnRepeatClickListener {
            // The first failing check wins, and only when every check passes is loading shown and
            // the request sent. For example, pwd "123456" with pwdSure "123457" passes the first
            // four checks and stops at the mismatch toast.
            when {
                mBinding.pwd.getTextString().isNullOrEmpty() -> toast("请输入新密码")
                !mBinding.pwd.contrast(6) -> toast("请输入6位新密码")

                mBinding.pwdSure.getTextString().isNullOrEmpty() -> toast("请确认新密码")
                !mBinding.pwdSure.contrast(6) -> toast("请确认6位新密码")

                mBinding.pwd.getTextString() != mBinding.pwdSure.getTextString() -> toast("新密码与确认密码不一致")

                mBinding.phone.getTextString().isNullOrEmpty() -> toast("请输入手机号")
                !mBinding.phone.textEx.contrast(11) -> toast("请输入11位手机号")

                mBinding.code.getTextString().isNullOrEmpty() -> toast("请输入验证码")
                !mBinding.code.contrast(4) -> toast("请输入正确的验证码")

                else -> {
                    showLoading()
                    mViewModel.updateExtensionPayPwd(mBinding.pwd.getTextString(), mBinding.code.getTextString())
                }
            }
        }

        // An image code is requested only when the trimmed phone starts with "1" and passes
        // contrast(11); otherwise only a toast is shown.
        mBinding.getCode.setOnRepeatClickListener {
            hideSoftKeyboard(mBinding.code)
            mBinding.getCode.setEnableCountDown(false)
            (mBinding.phone.getTextTrimString().startsWith("1") && mBinding.phone.getTextTrimString().contrast(11))
                .yes { mViewModel.getImgCode(mBinding.phone.getTextTrimString()) }
                .otherwise {
                    toast("请输入正确的手机号")
                }
        }

    }

    /**
     * Created by the first imgCode emission and reused afterwards; the getcode observer
     * dereferences it with !!.
     */
    var imagcodePop: BasePopupWindow? = null;

    override fun initObserve() {
        mViewModel.imgCode.observe(this) {

            // 首次收到图形验证码时创建弹窗，之后只刷新已有弹窗的内容
            val currentPop = imagcodePop
            (currentPop == null).yes {
                // Confirming sends the phone and the typed image answer to getcode. The refresh
                // callback asks for a new image for the same phone, which lands in the reuse
                // branch below.
                imagcodePop = showImgCode(it, { imgcode ->
                    mViewModel.getcode(mBinding.phone.getTextTrimString(), imgcode)
                    showLoading()
                },
                    { mViewModel.getImgCode(mBinding.phone.getTextTrimString()) })
                imagcodePop!!.showPopupWindow()
            }

            // On reuse, the old answer is cleared and the Base64 image is decoded into a bitmap.
            // The popup is shown again if it had been dismissed.
            if (currentPop != null) {
                imagcodePop!!.contentView.findViewById<EditText>(R.id.result)!!.clear()
                val imgView = imagcodePop!!.contentView.findViewById<ImageView>(R.id.img_code)!!
                val imgBytes: ByteArray = Base64.decode(it, Base64.DEFAULT)
                imgView.setImageBitmap(bytes2Bitmap(imgBytes))
                if (!imagcodePop!!.isShowing)
                    imagcodePop!!.showPopupWindow()
            }
        }

        // Once the text code is sent, the popup closes, the countdown starts and focus moves to
        // the code field.
        mViewModel.getcode.observe(this) {
            dismissLoading()
            toast("验证码已发送")
            imagcodePop!!.dismiss()
            mBinding.getCode.startCountDown()
            mBinding.code.requestFocus()
        }

        mViewModel.updateExtensionPayPwd.observe(this) {
            toast("修改密码成功")
            finish()
        }

        //观察异常情况
        observeError(arrayOf(mViewModel.getcode, mViewModel.imgCode, mViewModel.updateExtensionPayPwd), owner = this) {
            // A failure from any of the three requests only removes the loading indicator; the
            // form and popup stay as they are.
            dismissLoading()
        }
    }


    override fun title(): String {
        return "修改密码";
    }
}
