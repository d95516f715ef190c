/*
 * Lets the user toggle journey recording with a switch. Each change shows a loading state and,
 * after a short delay, sends the new state and the stored user's id to ShareJourneyVm. Observers
 * of recordData dismiss the loading on either outcome and show a toast on failure.
 */
package com.zalnonix.fasteight.app.mine.help

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.login.UserInfo
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActJourneyRecordBinding
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.suke.widget.SwitchButton

class JourneyRecordAct :
    BaseVMActivity<ActJourneyRecordBinding, ShareJourneyVm>(R.layout.act_journey_record) {

    override fun initData() {
        val isCheck = intent.getBooleanExtra("isCheck", false)
        // This is set before the listener is attached, so the initial state does not send a
        // request.
        mBinding.sb.isChecked = isCheck
        mBinding.fyBack.setOnRepeatClickListener {
            finish()
        }
        mBinding.sb.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                showLoading()
                runDelay(300L) {
                    // Read from the switch after the 300 ms delay: checked sends "0", unchecked
                    // sends "1".
                    val state = if (mBinding.sb.isChecked) "0" else "1"
                    val value = openMmkv("login_user").getValue("login_user_data")
                    // Expects a user stored as JSON under "login_user_data" with a non-null id.
                    val userInfo = Gson().fromJson<UserInfo>(value!!, object : TypeToken<UserInfo>() {}.type)
                    mViewModel.postReordJourney(state, userInfo.id!!)
                }
            }
        })
    }

    override fun initObserve() {
        mViewModel.recordData.observe(this) {
            dismissLoading()
        }
        mViewModel.recordData.observeError(this) {
            dismissLoading()
            toast("提交失败")
        }
    }

}
