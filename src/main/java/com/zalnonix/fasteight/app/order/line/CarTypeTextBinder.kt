/*
 * Row binder that writes each car-type string into the row's R.id.tv text view.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal object CarTypeTextBinder : (ViewHolder, String, Int) -> Unit {
    override fun invoke(vh: ViewHolder, t: String, index: Int) {
        vh.setText(R.id.tv, t)
    }
}
