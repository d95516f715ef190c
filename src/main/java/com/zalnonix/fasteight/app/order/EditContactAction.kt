/*
 * Row click handler that only shows an edit toast and changes no order state.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.ext.toast

internal class EditContactAction (private val act: CreateOrderNewAct): (View) -> Unit {
    override fun invoke(it: View) {
        act.toast("编辑")
    }

}
