/*
 * Click handler that only shows a fixed toast on the order activity.
 */
package com.zalnonix.fasteight.app.order

import android.view.View
import com.zalnonix.fasteight.ext.toast

class ContactEditClick(val act: CreateOrderAct) : (View) -> Unit {
    override fun invoke(p1: View) {
        act.toast("编辑")
    }
}
