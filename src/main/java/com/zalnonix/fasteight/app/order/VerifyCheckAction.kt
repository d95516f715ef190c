/*
 * Result callback of the login check behind the buy button. Unless the stored real-name record
 * exists and has certificationStatus "1", it shows a prompt whose right button starts verification
 * through VerifyRealNameAction, and the order is not created. Otherwise it calls createOrder,
 * which runs its own validation.
 */
package com.zalnonix.fasteight.app.order

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.setDrawLeft

internal class VerifyCheckAction(private val act: CreateOrderNewAct) : (Boolean) -> Unit {


    override fun invoke(it: Boolean) {
        if (act.mHelpMemberTation == null || act.mHelpMemberTation!!.certificationStatus != "1") {
            act.createShowPop(
                "请务必完成实名认证后购票",
                "再看看",
                "去实名",
                title = "提示",
                rightClick = { VerifyRealNameAction(act)() }
            ).apply {
                // Adds the verification icon to the left of the prompt title, sized 18 dp.
                val title = contentView.findViewById<TextView>(R.id.title)
                title.setDrawLeft(R.mipmap.icon_vip_real_draw_left, act.dp2px(18f))
            }.showPopupWindow()
            return
        }
        act.createOrder()
    }

}
