/*
 * Opens OrderDetailsAct for the order at the clicked position. The index i must fall inside ts,
 * and the order's id is passed to start.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.OrderData
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

class OrderListFragInitObserve1_4(private val frag: OrderListFrag) : (List<OrderData>, ViewHolder, Int) -> Unit {
    override fun invoke(ts: List<OrderData>, holder: ViewHolder, i: Int) {
        OrderDetailsAct.start(frag.mActivity, ts[i].id)
    }
}
