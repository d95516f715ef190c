/*
 * Confirm-button click handler that only dismisses the popup passed to its constructor.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import razerdp.basepopup.BasePopupWindow

internal class CreateOrderNewActConfirmClickAction(
    private val pop: BasePopupWindow
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        pop.dismiss()
    }
}
