/*
 * A click handler that dismisses the popup it was built with.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import razerdp.basepopup.BasePopupWindow

internal class CreateOrderPopCloseClick(
    private val pop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(it: View) {
        pop.dismiss()
    }
}
