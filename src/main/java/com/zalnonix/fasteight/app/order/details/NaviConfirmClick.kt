/*
 * Click handler that shows a confirm popup asking whether to navigate to the pickup point, with
 * navigation bound to its right button.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.ext.showPop
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NaviConfirmClick(private val act: OrderDetailsAct) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(p1: View) {


        act.showPop("是否导航到上车点？", rightClick = NaviAction(act)::invoke)

    }
}
