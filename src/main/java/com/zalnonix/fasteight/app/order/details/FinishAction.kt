/*
 * No-argument callback that closes the order details screen by calling its finish.
 */
package com.zalnonix.fasteight.app.order.details

import kotlin.jvm.internal.Lambda

internal class FinishAction(private val act: OrderDetailsAct) : Lambda<Unit>(0),
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        act.finish()
    }


}
