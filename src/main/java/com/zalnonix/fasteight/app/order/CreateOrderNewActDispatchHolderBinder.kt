/*
 * Binds one car-type string from the dispatch popup list into the item's tv text view; position is
 * unused.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal object CreateOrderNewActDispatchHolderBinder : Function3<ViewHolder, String, Int, Unit> {
    override fun invoke(holder: ViewHolder, t: String, position: Int) {
        holder.setText(R.id.tv, t)
    }

}
