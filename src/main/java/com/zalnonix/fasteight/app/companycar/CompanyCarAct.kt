/*
 * Collects a company name and phone number, checks them on tap, and passes them to the view
 * model's login call, which posts the company registration. The screen then waits on the view
 * model's login live data. Any value it delivers is treated as success, so the screen shows a
 * toast and closes.
 */
package com.zalnonix.fasteight.app.companycar

import android.app.Activity
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCompanycarBinding
import com.zalnonix.fasteight.ext.isEmptyy
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.util.KeyWordUtil

class CompanyCarAct : BaseVMActivity<ActCompanycarBinding, CompanyCarVM>(R.layout.act_companycar) {

    var isCheck = false

    override fun initData() {
        // The agreement title after the 9-character lead-in opens the agreement page when tapped
        mBinding.content1.text = KeyWordUtil.changeTextColor(
            9,
            mBinding.content1.length(),
            "我已仔细阅读并知悉《云途企业服务协议》",
            mBinding.content1,
            isClick = true
        ) {
            WebAct.start(
                this,
                "服务协议",
                "http://agreement.example/operate/h5/provision/65"
            )
        }

        mBinding.btn.setOnRepeatClickListener {
            // Checks run in order (agreement checkbox, then both fields non-empty, then phone
            // length), and only the first failing check shows its toast.
            if (mBinding.checkbox.isChecked) {
                if (!mBinding.edcontent1.isEmptyy() && !mBinding.edcontent2.isEmptyy()) {
                    // Only the character count is tested, so any 11-character entry such as
                    // 13800000000 reaches login.
                    if (mBinding.edcontent2.text.toString().length == 11)
                        mViewModel.login(
                            mBinding.edcontent1.text.toString(),
                            mBinding.edcontent2.text.toString()
                        )
                    else
                        toast("请输入正确的手机号")
                } else {
                    toast("企业工商注册名不能和手机号不能为空")
                }
            } else {
                toast("请先阅读服务协议并勾选")
            }

        }
    }

    companion object {
        fun stact(ctx: Activity) {
            ctx.startAct(CompanyCarAct::class.java)
        }
    }

    override fun initObserve() {
        mViewModel.login.observe(this) {
            // The posted Long is not read; receiving any value counts as a completed registration.
            toast("注册成功")
            finish()
        }
    }

    override fun title(): String = "云途企业用车"
}
