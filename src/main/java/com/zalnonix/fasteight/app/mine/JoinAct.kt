/*
 * Collects a seven-field cooperation application, checks the fields in order, and passes the
 * filled map to JoinVm.submit with a loading state shown until a result arrives. initData wires
 * the button, and initObserve reacts both to the Boolean posted on submitEvent and to its error
 * path, and each of these dismisses the loading state. A true result shows a toast and closes the
 * screen after 500 ms. A false result or an error only shows a toast, so the form stays filled for
 * another try.
 */
package com.zalnonix.fasteight.app.mine

import com.blankj.utilcode.util.RegexUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActJoinBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast

class JoinAct : BaseVMActivity<ActJoinBinding, JoinVm>(
    R.layout.act_join
) {


    override fun initObserve() {
        mViewModel.submitEvent.observe(this) {
            dismissLoading()
            if (it) {
                toast("提交成功")
                runUiDelay(500) { finish() }
            } else {
                toast("提交失败")
            }
        }
        mViewModel.submitEvent.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }
    }

    override fun initData() {
        mBinding.btn.setOnRepeatClickListener {
            val corp: String = mBinding.etBusinessName.text.toString().trim()
            val qua: String = mBinding.etBusinessZi.text.toString().trim()
            val ares: String = mBinding.etBusinessAddress.text.toString().trim()
            val name: String = mBinding.etName.text.toString().trim()
            val phone: String = mBinding.etPhone.text.toString().trim()
            val wx: String = mBinding.etWechat.text.toString().trim()
            val remark: String = mBinding.etRemark.text.toString().trim()

            // Checking stops at the first field that fails, so each tap shows at most one toast.
            // The phone is checked by format rather than for emptiness, so an empty phone also
            // fails at this step.
            if (corp.isEmpty()) toast("企业名称未填")
            else if (qua.isEmpty()) toast("企业资质未填")
            else if (ares.isEmpty()) toast("市县未填")
            else if (name.isEmpty()) toast("联系人未填")
            else if (!RegexUtils.isMobileSimple(phone)) toast("联系电话不正确")
            else if (wx.isEmpty()) toast("微信号未填")
            else if (remark.isEmpty()) toast("备注未填")
            else {
                // The values are the trimmed texts, so leading and trailing spaces never reach the
                // request.
                val map = HashMap<String, Any>()
                map["companyCertification"] = qua//企业资质信息
                map["companyName"] = corp//公司名字
                map["contactNumber"] = phone//联系号码
                map["contactName"] = name//联系人
                map["owningRegion"] = ares//归属区域
                map["remark"] = remark //备注
                map["wechatNo"] = wx  //微信号
                showLoading()
                mViewModel.submit(map)
            }
        }
    }


    override fun title(): String {
        return "线路招募"
    }

}
