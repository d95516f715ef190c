/*
 * A view callback that dismisses the given popup, ignoring which view triggered it.
 */
package com.zalnonix.fasteight.ext

import android.view.View
import razerdp.basepopup.BasePopupWindow

internal class DismissPopupAction(
    private val pop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(p1: View) {
        pop.dismiss()
    }
}
