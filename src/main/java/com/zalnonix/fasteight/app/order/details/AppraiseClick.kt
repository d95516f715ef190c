/*
 * Click handler for a View that asks the owning order details screen to show its appraisal popup.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class AppraiseClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        //弹出评价框
        act.showAppraisePop()
    }

}
