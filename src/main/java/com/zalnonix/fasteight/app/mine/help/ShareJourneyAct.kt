/*
 * Screen with one switch that sets itinerary sharing for the logged-in user. The switch starts
 * from the "isCheck" extra. Each change shows loading and, after 300 ms, sends the status with the
 * stored user id through ShareJourneyVm.postShareJourney. Loading stays until verifiedData reports
 * success or error.
 */
package com.zalnonix.fasteight.app.mine.help

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActShareJourneyBinding
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.suke.widget.SwitchButton

class ShareJourneyAct : BaseVMActivity<ActShareJourneyBinding, ShareJourneyVm>(R.layout.act_share_journey) {

    override fun initData() {
        val isCheck = intent.getBooleanExtra("isCheck", false)
        // The initial state is set before the listener is attached on the next lines, so restoring
        // it does not send a request.
        mBinding.sb.isChecked = isCheck
        mBinding.fyBack.setOnRepeatClickListener {
            finish()
        }
        mBinding.sb.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                showLoading()
                runDelay(300) {
                    // The switch is read after the delay, and the mapping is inverted: switching
                    // on sends "0" and switching off sends "1".
                    val status = if (mBinding.sb.isChecked) "0" else "1"
                    // The stored user JSON is parsed on every change; the !! here and on the id
                    // throw if no user is stored or the id is null.
                    val info = openMmkv("login_user").getValue("login_user_data")!!
                    val userInfo = Gson().fromJson<UserInfo>(info, object : TypeToken<UserInfo>() {}.type)
                    mViewModel.postShareJourney(status, userInfo.id!!)
                }
            }
        })
    }

    override fun initObserve() {
        mViewModel.verifiedData.observe(this) {
            dismissLoading()
        }
        mViewModel.verifiedData.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }
    }

}
