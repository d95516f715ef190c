/*
 * Signs a partner in with phone and password. It pre-fills remembered credentials, checks the
 * input, and passes the request to CooperateLoginVm. When the login result arrives, it saves or
 * clears the remembered credentials, stores the id in the "cooperate" MMKV store and opens
 * CooperateMainAct.
 */
package com.zalnonix.fasteight.app.cooperate.login

import android.app.Activity
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.CooperateMainAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateLoginBinding
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.getTextTrimString
import com.zalnonix.fasteight.ext.toast

/**
 * 合作方登录
 */

class CooperateLoginAct : BaseVMActivity<ActCooperateLoginBinding, CooperateLoginVm>(
    R.layout.act_cooperate_login
) {

    companion object {
        fun stact(ctx: Activity) {
            // A stored id of 0, which is also the default when the key is absent, means no one is
            // signed in, so any other value skips this screen.
            if (openMmkv("cooperate").getLong("id", 0L) != 0L) {
                ctx.startAct(CooperateMainAct::class.java)
            } else {
                ctx.startAct(CooperateLoginAct::class.java)
            }
        }
    }

    override fun initData() {
        mBinding.back.setOnRepeatClickListener {
            finish()
        }
        val isRemember = openMmkv("cooperate").getBoolean("isRemember", false)
        mBinding.checkbox.isChecked = isRemember
        // Fields are pre-filled only when a previous login result was handled with the checkbox
        // ticked.
        if (isRemember){
            mBinding.phone.setText(openMmkv("cooperate").getString("phone", "")!!)
            mBinding.pwd.setText(openMmkv("cooperate").getString("pwd", "")!!)
        }

        mBinding.login.setOnRepeatClickListener {
            if (!mBinding.phone.contrast(11)) {
                toast("请输入正确的手机号")
                return@setOnRepeatClickListener
            }

            // The checks run in order, so an empty password gets its own message first, and a
            // trimmed password such as "abc12" (length 5) then fails the six-character rule.
            if (mBinding.pwd.getTextTrimString().isNullOrEmpty()) {
                toast("请输入密码")
                return@setOnRepeatClickListener
            }

            if (mBinding.pwd.getTextTrimString().length < 6) {
                toast("密码长度不能少于6位")
                return@setOnRepeatClickListener
            }

            showLoading()
            mViewModel.login(mBinding.phone.getTextTrimString(), mBinding.pwd.getTextTrimString())
        }
    }

    override fun initObserve() {
        mViewModel.login.observe(this) {
            dismissLoading()
            // The checkbox state when the result arrives decides the outcome: if ticked, the flag,
            // phone and password are saved; otherwise all three keys are removed, so the next
            // launch starts empty.
            if (mBinding.checkbox.isChecked) {
                openMmkv("cooperate").putBoolean("isRemember", true)
                openMmkv("cooperate").putString("phone", mBinding.phone.getTextTrimString())
                openMmkv("cooperate").putString("pwd", mBinding.pwd.getTextTrimString())
            } else {
                openMmkv("cooperate").removeValueForKey("isRemember")
                openMmkv("cooperate").removeValueForKey("phone")
                openMmkv("cooperate").removeValueForKey("pwd")
            }

            // Saving this id is what lets stact send later launches straight to CooperateMainAct.
            openMmkv("cooperate").putLong("id", it)
            toast("登录成功")
            startAct(CooperateMainAct::class.java)
            finish()
        }
    }
}
