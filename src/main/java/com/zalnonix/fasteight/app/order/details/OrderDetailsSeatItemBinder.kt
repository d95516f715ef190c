/*
 * Binds one seat row: the name, plus a takeStatus label that is visible only when takeStatus is
 * non-empty, so a null or empty status leaves the label hidden.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

object OrderDetailsSeatItemBinder : (ViewHolder, OrderSeatDataChild, Int) -> Unit {
    override fun invoke(holder: ViewHolder, t: OrderSeatDataChild, i: Int) {
        holder.setText(R.id.name, t.name)
        holder.setText(R.id.cancle, t.takeStatus)
        holder.setVisible(R.id.cancle, !t.takeStatus.isNullOrEmpty())
    }
}
