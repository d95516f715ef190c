/*
 * Lets the user submit a real name and an 18-digit ID card number for verification, and shows the
 * result. initData parses a HelpMemberTation from the "json" intent extra; an already-certified
 * member gets a read-only form, and anyone else gets a submit button that validates input before
 * calling VerifiedVm.doneVerified. initObserve waits on verifiedData: success locks the form and
 * broadcasts events, while a false result or an error only shows a toast.
 */
package com.zalnonix.fasteight.app.mine.help

import com.blankj.utilcode.util.RegexUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.HelpMemberTation
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActVeridiedBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.jeremyliao.liveeventbus.LiveEventBus

class VerifiedAct :
    BaseVMActivity<ActVeridiedBinding, VerifiedVm>(R.layout.act_veridied) {


    override fun initData() {
        mBinding.bg.loadImage("https://cdn.example/operate/static/h5/images/aq13.png")
        try {
            val json = intent.getStringExtra("json")
            val t = json?.let {
                Gson().fromJson<HelpMemberTation>(it, object : TypeToken<HelpMemberTation>() {}.type)
            }
            t?.let {
                // A certificationStatus of "1" fills both fields from the parsed data, disables
                // editing and hides the submit button.
                if (t.certificationStatus == "1") {
                    mBinding.ivSuccess.visible()
                    mBinding.btn.gone()
                    mBinding.etName.isEnabled=false
                    mBinding.etId.isEnabled=false
                    mBinding.etName.setText(t.realName)
                    mBinding.etId.setText(t.idCard)
                } else {
                    mBinding.ivSuccess.gone()
                    mBinding.btn.visible()
                }
                // The listener is attached in both branches, but for a certified member the button
                // is already gone, so it cannot be tapped.
                mBinding.btn.setOnRepeatClickListener {
                    val name = mBinding.etName.text.toString().trim()
                    val idCard = mBinding.etId.text.toString().trim()
                    // Input is trimmed first, so a name of one letter plus spaces is still
                    // rejected.
                    if (name.isEmpty() || name.length < 2) {
                        toast("姓名不能为空并且长度不能小于2")
                        return@setOnRepeatClickListener
                    }
                    // The ID card text must pass RegexUtils.isIDCard18, which checks the
                    // 18-character format.
                    if (idCard.isEmpty() || !RegexUtils.isIDCard18(idCard)) {
                        toast("身份证格式不正确")
                        return@setOnRepeatClickListener
                    }
                    // Both observers in initObserve dismiss this loading indicator, whether the
                    // request succeeds or fails.
                    showLoading()
                    mViewModel.doneVerified(name, idCard)
                }
            }
        } catch (e: Exception) {
        }
        mBinding.fyBack.setOnRepeatClickListener {
            finish()
        }
    }


    override fun initObserve() {
        mViewModel.verifiedData.observe(this) {
            dismissLoading()
            // A false value means the server answered but rejected the data, unlike a request
            // failure.
            if (it) {
                mBinding.ivSuccess.visible()
                mBinding.btn.gone()
                mBinding.etName.isEnabled=false
                mBinding.etId.isEnabled=false
                LiveEventBus.get<Boolean>("refresh_user").post(null)
                // The posted HelpMemberTation carries status "1", the same value initData treats
                // as certified.
                LiveEventBus.get<HelpMemberTation>("Real_Success").post(HelpMemberTation("1"))
            } else
                toast("认证信息有误")
        }
        // Network or parsing failures arrive here instead of in the value observer above.
        mViewModel.verifiedData.observeError(this@VerifiedAct) {
            dismissLoading()
            toast("申请失败")
        }
    }

}
