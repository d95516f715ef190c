/*
 * Confirm handler for the change-contact popup. It reads the name and phone from the popup's
 * binding and checks them. Only when every check passes does it store them on RebookAct, show them
 * in the activity's fields and close the popup.
 */
package com.zalnonix.fasteight.app.order.rebook

import android.view.View
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import razerdp.basepopup.BasePopupWindow

internal class RebookActInitData141(
    private val dataBinding: PopCreateOrderChangeContactBinding,
    private val rebookAct: RebookAct,
    private val bottomPop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        val name = dataBinding.name.getTextString()
        val phone = dataBinding.phone.getTextString()

        // Each failed check shows a toast and returns. The popup stays open, and changeName and
        // changePhone keep their earlier values.
        if (name.isNullOrEmpty()) {
            rebookAct.toast("请输入姓名")
            return
        }
        if (phone.isNullOrEmpty()) {
            rebookAct.toast("请输入手机号")
            return
        }
        // The phone must also pass contrast(11) before it is accepted.
        if (!phone.contrast(11)) {
            rebookAct.toast("请输入正确的手机号")
            return
        }
        rebookAct.mBinding.name.visible()
        rebookAct.changeName = name
        rebookAct.changePhone = phone

        // The fields are filled from the values just stored, so the screen matches RebookAct's
        // state.
        rebookAct.mBinding.name.setText(rebookAct.changeName)
        rebookAct.mBinding.phone.setText(rebookAct.changePhone)

        bottomPop.dismiss()
    }
}
