/*
 * Click handler that, when invoked with any view, dismisses the BasePopupWindow it was constructed
 * with.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import razerdp.basepopup.BasePopupWindow

/**
 * 点击关闭popup
 */
private class DismissPopClick(
    private val bottomPop: BasePopupWindow
) : (View) -> Unit {
    override fun invoke(p1: View) {
        bottomPop.dismiss()
    }
}
