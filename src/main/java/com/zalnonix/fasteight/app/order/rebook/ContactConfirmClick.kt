/*
 * Checks the name and phone typed into the change-contact popup and, if both pass, copies them to
 * the rebook screen and closes the popup. The checks run in order: name present, phone present,
 * then phone passes contrast(11). The first check that fails shows a toast and returns, so the
 * screen's contact fields and the popup stay unchanged.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.view.View

import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible

import razerdp.basepopup.BasePopupWindow

class ContactConfirmClick(
    private val dataBinding: PopCreateOrderChangeContactBinding,
    private val act: RebookAct,
    private val bottomPop: BasePopupWindow
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val name = dataBinding.name.getTextString()
        val phone = dataBinding.phone.getTextString()
        if (name.isNullOrEmpty()) {
            act.toast("请输入姓名")
            return
        }
        if (phone.isNullOrEmpty()) {
            act.toast("请输入手机号")
            return
        }
        if (!phone.contrast(11)) {
            act.toast("请输入正确的手机号")
            return
        }
        // The name view is made visible only after a contact passes every check.
        act.mBinding.name.visible()
        act.changeName = name
        act.changePhone = phone
        act.mBinding.name.text = act.changeName
        act.mBinding.phone.setText(act.changePhone)
        bottomPop.dismiss()
    }
}
