/*
 * Click listener identical in effect to GiftDetailsClickA. It starts the gift details screen with
 * the id of whatever gift the shared reference holds at click time.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.order.GiftDetailsAct
import com.zalnonix.fasteight.app.order.bean.KbCourtesyDTO
import kotlin.jvm.internal.Ref

internal class GiftDetailsClickB(
    private val act: OrderDetailsAct,
    private val gift: Ref.ObjectRef<KbCourtesyDTO>,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        GiftDetailsAct.start(act, gift.element.id)
    }
}
