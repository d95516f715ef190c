package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.databinding.ActOrderDetails2Binding
import kotlin.jvm.internal.Lambda

internal class StartTripClick(private val act: OrderDetailsAct) : Lambda<Unit>(1),
    Function1<View, Unit> {

    /**
     * mBinding must be ActOrderDetails2Binding; the button is disabled so it starts once.
     */
    override fun invoke(p1: View) {
        (act.mBinding as ActOrderDetails2Binding).sure.text = "行程中"
        (act.mBinding as ActOrderDetails2Binding).sure.isEnabled = false
        act.isClickStart = true
    }
}
