/*
 * Close-button click handler that ignores the clicked view and only dismisses its popup.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import razerdp.basepopup.BasePopupWindow

internal class CreateOrderNewActDismissClickAction(
    private val pop: BasePopupWindow
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        pop.dismiss()
    }

}
