/*
 * Click handler that opens the WelfareAct screen from LineAct through the startAct extension.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import com.zalnonix.fasteight.app.mine.welfare.WelfareAct
import com.zalnonix.fasteight.ext.startAct

internal class WelfareClickListener(private val act: LineAct) : (View) -> Unit {
    override fun invoke(it: View) {
        act.startAct(WelfareAct::class.java)
    }
}
