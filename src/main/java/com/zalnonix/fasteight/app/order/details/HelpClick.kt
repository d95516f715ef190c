/*
 * Click handler that opens the help center screen from the order details screen through the
 * startAct extension; the View is not used.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.mine.help.HelpCenterAct
import com.zalnonix.fasteight.ext.startAct
import kotlin.jvm.internal.Lambda

internal class HelpClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        act.startAct(HelpCenterAct::class.java)
    }

}
