/*
 * Click listener that opens the gift details screen for the id of the gift held in the shared
 * reference. The id is read when the click happens, not when the listener is built.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.order.GiftDetailsAct
import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO
import kotlin.jvm.internal.Ref

internal class GiftDetailsClickA(
    private val act: OrderDetailsAct,
    private val gift: Ref.ObjectRef<KbCourtesyDTO>
) : (View) -> Unit {
    override fun invoke(p1: View) {
        GiftDetailsAct.start(act, gift.element.id)
    }
}
