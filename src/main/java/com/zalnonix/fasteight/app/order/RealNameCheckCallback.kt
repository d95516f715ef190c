/*
 * Places the order only when the member's certificationStatus is "1". Otherwise it shows a prompt
 * popup whose right button starts real-name verification through RealNameVerifyAction.
 */
package com.zalnonix.fasteight.app.order

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.createShowPop
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.setDrawLeft

class RealNameCheckCallback(private val act: CreateOrderAct) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (act.mHelpMemberTation != null && act.mHelpMemberTation?.certificationStatus == "1") {
            act.createOrder()
        } else {
            act.createShowPop(
                "请务必完成实名认证后购票",
                "再看看",
                "去实名",
                title = "提示",
                rightClick = RealNameVerifyAction(act)
            ).apply {
                // Gives the popup title a left icon 18dp in size, converted to pixels for the
                // current screen.
                contentView.findViewById<TextView>(R.id.title)
                    .setDrawLeft(R.mipmap.icon_vip_real_draw_left, act.dp2px(18f))
            }.showPopupWindow()
        }
    }
}
