/*
 * Click handler that asks the order details screen to show its price breakdown popup.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ShowPriceDetailsClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        act.showPriceDetailsPop()
    }

}
