/*
 * Closes the given bottom popup when the View it is attached to is clicked; that View is not used.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import razerdp.basepopup.BasePopupWindow

internal class DismissPopCloseClick(private val bottomPop: BasePopupWindow) :
    Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(p1: View) {
        bottomPop.dismiss()
    }
}
