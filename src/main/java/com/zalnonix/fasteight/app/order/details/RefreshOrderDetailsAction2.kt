/*
 * Reloads the current order's details through the screen's view model when invoked.
 */
package com.zalnonix.fasteight.app.order.details

import kotlin.jvm.internal.Lambda

internal class RefreshOrderDetailsAction2(private val act: OrderDetailsAct) : Lambda<Unit>(0),
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        act.mViewModel.getOrderDetails(act.mData.id)
    }


}
