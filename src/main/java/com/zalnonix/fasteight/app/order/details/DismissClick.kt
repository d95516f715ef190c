/*
 * Click listener that dismisses the given popup window whichever view was clicked.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import razerdp.basepopup.BasePopupWindow

internal class DismissClick(
    private val bottomPop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(p1: View) {
        bottomPop.dismiss()
    }
}
