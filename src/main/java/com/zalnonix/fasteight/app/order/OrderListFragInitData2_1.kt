/*
 * Opens HelpCenterAct from the fragment's activity through the startAct extension when invoked.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.ext.startAct

class OrderListFragInitData2_1(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.mActivity.startAct(HelpCenterAct::class.java)
    }
}
