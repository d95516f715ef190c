/*
 * Fills each dispatch-hint list row by writing its string into the view with id tv.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal object CreateOrderDispatchHintBinder : (ViewHolder, String, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: String, position: Int) {
        holder.setText(R.id.tv, t)
    }
}
