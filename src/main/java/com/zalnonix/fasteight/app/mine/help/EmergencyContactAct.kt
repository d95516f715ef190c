/*
 * Shows the member's emergency contacts in a vertical list, where the user can add or edit one
 * through AddEmergencyContactPop or flip its default flag. Each save or delete, and each popup
 * callback, calls getList. Its listData result replaces the local list, hides the add row at five
 * or more entries and dismisses the loading indicator. The list is fetched again on every
 * onResume.
 */
package com.zalnonix.fasteight.app.mine.help

import android.view.View
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.EmergencyContactBean
import com.zalnonix.fasteight.app.pop.AddEmergencyContactPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActEmergencyContactBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import com.suke.widget.SwitchButton

class EmergencyContactAct : BaseVMActivity<ActEmergencyContactBinding, EmergencyContactVm>(R.layout.act_emergency_contact) {
    /**
     * The adapter is given this list once, and the listData observer changes its contents in
     * place, so it must not be reassigned.
     */
    val list = arrayListOf<EmergencyContactBean>()
    var mPop: AddEmergencyContactPop? = null
    override fun initData() {
        LiveEventBus.get<Any>("login_cancel").observe(this) { finish() }
        mBinding.fyBack.setOnRepeatClickListener { finish() }
        mBinding.xrv.vertical().bindData<EmergencyContactBean>(list, R.layout.item_emergency_contact) { holder: ViewHolder, t: EmergencyContactBean, _: Int ->
            holder.setVisible(R.id.ivDefault, t.defaultContact == "1")
            holder.setText(R.id.name, t.name)
            holder.setText(R.id.phone, t.phone)
            val sb = holder.getView<SwitchButton>(R.id.sb)
            val viewSb = holder.getView<View>(R.id.viewSb)
            sb.isChecked = t.defaultContact == "1"
            // Clicking viewSb sends the toggle request. The checked state of sb comes only from
            // the bound data, so it changes once the reloaded list rebinds.
            viewSb.setOnRepeatClickListener {
                changeSb(t)
            }
        }.itemClick<EmergencyContactBean> { item, _, position ->
            AddEmergencyContactPop(this@EmergencyContactAct, item[position], mViewModel, mGlobalInfo) {
                mViewModel.getList()
            }.showPopupWindow()
        }
        mBinding.rlAdd.setOnRepeatClickListener {
            AddEmergencyContactPop(this@EmergencyContactAct, null, mViewModel, mGlobalInfo) {
                mViewModel.getList()
            }.showPopupWindow()
        }
    }

    override fun onResume() {
        // This indicator is dismissed by either listData observer, on success or on error.
        showLoading()
        mViewModel.getList()
        super.onResume()
    }

    // Toggles whether this contact is the default one
    fun changeSb(data: EmergencyContactBean) {
        showLoading()
        val map = hashMapOf<String, Any>()
        map["name"] = data.name
        map["phone"] = data.phone
        // Sends the flipped flag: a contact holding "1" is sent "0", and any other value is sent
        // "1".
        map["defaultContact"] = if (data.defaultContact == "1") "0" else "1"
        map["id"] = data.id
        mViewModel.saveMemberEmergencyContact(map)
    }

    override fun initObserve() {
        mViewModel.saveMemberEmergencyContact.observe(this) {
            mViewModel.getList()
        }
        mViewModel.deleteMemberEmergencyContact.observe(this) {
            mViewModel.getList()
        }
        mViewModel.listData.observe(this) {
            dismissLoading()
            // No more contacts can be added once five exist
            if (it.size >= 5) {
                mBinding.rlAdd.gone()
            } else {
                mBinding.rlAdd.visible()
            }
            list.clear()
            list.addAll(it)
            // All rows are redrawn because the list contents were replaced as a whole.
            mBinding.xrv.adapter?.notifyDataSetChanged()
        }
        mViewModel.listData.observeError(this) { dismissLoading() }
        mViewModel.saveMemberEmergencyContact.observeError(this) { dismissLoading() }
    }
}
