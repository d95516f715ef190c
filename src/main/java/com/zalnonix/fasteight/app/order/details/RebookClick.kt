/*
 * Click handler that opens the rebook details screen, passing the id given at construction and the
 * current order's rebookOrderId.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.order.rebook.RebookDetailsAct
import kotlin.jvm.internal.Lambda

internal class RebookClick(private val act: OrderDetailsAct, private val id: Long) :
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(p1: View) {

        RebookDetailsAct.start(act, id, act.mData.rebookOrderId)
    }

}
