/*
 * Click handler that dismisses the popup it was built with, used for an ok button.
 */
package com.zalnonix.fasteight.app.order.line

import android.view.View
import razerdp.basepopup.BasePopupWindow

internal class OkDismissListener(private val pop: BasePopupWindow) : (View) -> Unit {
    override fun invoke(it: View) {
        pop.dismiss()
    }
}
