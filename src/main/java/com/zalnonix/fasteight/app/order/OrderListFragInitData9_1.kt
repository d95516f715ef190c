/*
 * Opens MultipleSelectDateAct through frag.mTimeLauncher, so the result goes to whatever callback
 * that launcher was registered with.
 */
package com.zalnonix.fasteight.app.order

import android.content.Intent
import com.zalnonix.fasteight.app.home.selectdate.MultipleSelectDateAct

class OrderListFragInitData9_1(private val frag: OrderListFrag) : () -> Unit {
    override fun invoke() {
        frag.mTimeLauncher.launch(Intent(frag.mActivity, MultipleSelectDateAct::class.java))
    }
}
