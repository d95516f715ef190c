/*
 * Binds one substitute-order row in OrderListFrag's list: the route title, the pickup and drop-off
 * names, a month-day date with the start time, a status label, and a seat and price summary. Its
 * cancel button opens CancelSubstitutesOrderAct with the row's id.
 */
package com.zalnonix.fasteight.app.order

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.OrderListSubstitutesData
import com.zalnonix.fasteight.app.order.substitutes.CancelSubstitutesOrderAct
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

internal class SubstitutesItemBinder(private val frag: OrderListFrag) :
    (ViewHolder, OrderListSubstitutesData, Int) -> Unit {

    override fun invoke(holder: ViewHolder, t: OrderListSubstitutesData, i: Int) {
        val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
        holder.setText(R.id.title, "${t.startAddress}-${t.endAddress}")
        holder.setText(R.id.start_name, t.reservationAddress)
        holder.setText(R.id.end_name, t.destinationAddress)
        holder.setText(R.id.time, "${t.startDate?.toDateString("MM月dd日")} ${t.realStartTime}")
        // The button's visibility is reset on each bind. Only substituteStatus 0 leaves it
        // showing, while 1, 2 or any other value hides it.
        tvCancel.visible()
        val status = when (t.substituteStatus) {
            0 -> "候补中"
            1 -> "候补成功".apply { tvCancel.gone() }
            2 -> "候补失败".apply { tvCancel.gone() }
            else -> "取消候补".apply { tvCancel.gone() }
        }
        holder.setText(R.id.status, status)
        holder.setText(
            R.id.desc,
            "座位数${t.numberOfOrder}人 总票价${t.orderTotalAmount?.twoWithZero()}元"
        )

        // setOnClickListener replaces any earlier listener, so the click uses t.id from this bind.
        tvCancel.setOnClickListener {
            CancelSubstitutesOrderAct.start(frag.mActivity, t.id)
        }
    }
}
