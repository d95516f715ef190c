/*
 * Safety center screen with two rows that each ask for confirmation before dialing an emergency
 * number: 110 for police and 120 for first aid, as the prompt texts say. All wiring happens in
 * initData.
 */
package com.zalnonix.fasteight.app.mine

import android.os.Bundle
import com.blankj.utilcode.util.PhoneUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActHelpBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop

class HelpAct : BaseActivity<ActHelpBinding>(R.layout.act_help) {

    override fun title(): String = "安全中心"

    override fun initData() {
        mBinding.ly110.setOnRepeatClickListener {
            showPop(
                "是否确认拨打公安110?\n用户遇到人身危险的专属通道，非紧急情况请勿使用"
            ) {
                // PhoneUtils.dial opens the dialer with the number filled in rather than placing
                // the call.
                PhoneUtils.dial("110")
            }
        }

        mBinding.ly120.setOnRepeatClickListener {
            showPop(
                "是否确认拨打急救120?\n用户遇到人身危险的专属通道，非紧急情况请勿使用"
            ) {
                PhoneUtils.dial("120")
            }
        }
    }

    override fun initObserve() {

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
