/*
 * Validates the name and phone typed into the change-contact popup when its confirm button is
 * clicked, and on success copies them into the order activity. Each failed check shows a toast and
 * returns at once, so the popup stays open and no activity field changes.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import razerdp.basepopup.BasePopupWindow

class ChangeContactConfirmClick(
    private val dataBinding: PopCreateOrderChangeContactBinding,
    private val act: CreateOrderAct,
    private val bottomPop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(p1: View) {
        dataBinding.run {
            val name = this.name.getTextString()
            val phone = this.phone.getTextString()
            // isNullOrEmpty also catches a null result from getTextString, so a missing name is
            // handled like an empty one.
            if (name.isNullOrEmpty()) {
                act.toast("请输入姓名")
                return
            }
            // The name must be 2 to 6 characters long.
            if (name.length < 2 || name.length > 6) {
                act.toast("请输入正确的姓名")
                return
            }
            if (phone.isNullOrEmpty()) {
                act.toast("请输入手机号")
                return
            }
            // The phone must pass contrast(11); if it fails, it takes the same toast-and-return
            // path as the checks above.
            if (!phone.contrast(11)) {
                act.toast("请输入正确的手机号")
                return
            }
            // Name and phone are written back, the popup is dismissed and prices are refreshed
            // only after all the checks pass.
            act.mBinding.name.visible()
            act.changeName = name
            act.changePhone = phone
            // The text shown is read back from the activity fields set just above, so the views
            // and the fields always match.
            act.mBinding.name.text = act.changeName
            act.mBinding.phone.setText(act.changePhone)
            bottomPop.dismiss()
            act.showPriceDetails()
        }
    }
}
