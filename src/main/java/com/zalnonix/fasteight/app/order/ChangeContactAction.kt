/*
 * Handles the confirm button of the change-contact popup. It reads the name and phone from the
 * popup binding and rejects an empty name, an empty phone or a phone that fails contrast(11),
 * showing a toast for each. Valid input is copied into the activity's changeName and changePhone,
 * shown on the order screen, and the popup is closed.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.databinding.PopCreateOrderChangeContactBinding
import com.zalnonix.fasteight.ext.contrast
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import razerdp.basepopup.BasePopupWindow

internal class ChangeContactAction(
    private val binding: PopCreateOrderChangeContactBinding,
    private val act: CreateOrderNewAct,
    private val bottomPop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        val name: String? = binding.name.getTextString()
        val phone = binding.phone.getTextString()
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
        // The values are stored on the activity as well as shown, because createOrder later sends
        // them as memberName and memberPhone. getcouponCount also compares changePhone with the
        // logged-in phone.
        act.mBinding.name.visible()
        act.changeName = name
        act.changePhone = phone
        act.mBinding.name.text = act.changeName
        act.mBinding.phone.setText(act.changePhone)
        bottomPop.dismiss()
    }

}
