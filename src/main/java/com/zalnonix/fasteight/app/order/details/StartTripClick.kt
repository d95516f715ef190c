package com.zalnonix.fasteight.app.order.details

import android.view.View
import kotlin.jvm.internal.Lambda

internal class StartTripClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    /**
     * The button is disabled so the trip starts once.
     */
    override fun invoke(p1: View) {
        act.mBinding.sure.text = "行程中"
        act.mBinding.sure.isEnabled = false
        act.isClickStart = true
    }
}
