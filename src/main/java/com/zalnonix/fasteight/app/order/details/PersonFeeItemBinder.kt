/*
 * Binds one FeeDo like FeeRowBinder, but takes the divider's list size from reList inside the
 * shared fee-details ref.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

/**
 * 费用  item绑定
 */
internal class PersonFeeItemBinder(
    private val fee: Ref.ObjectRef<OrderFeeDetailsData>
) : (ViewHolder, FeeDo, Int) -> Unit {

    override fun invoke(p1: ViewHolder, p2: FeeDo, p3: Int) {
        p1.setText(
            R.id.key,
            "${p2.name} ${if (p2.num == null) "" else if (p2.num != 0 && p2.type != "person") " * ${p2.num}" else ""}${if (p2.type == "person" && !p2.takeStatus.isNullOrEmpty()) p2.takeStatus else ""}"
        )
        val time = p2.reTime
        // A null or non-positive reTime sets empty text, so a reused row does not keep an earlier
        // time.
        p1.setText(
            R.id.time,
            if (time != null && time > 0) time.toDateString("yyyy-MM-dd HH:mm") else ""
        )
        p1.setText(R.id.value, "${p2.price.twoWithZero()} 元")
        // The reList size is read at each bind, so the last row follows the current fee details.
        p1.setVisible(R.id.line, p3 != fee.element?.reList!!.size - 1)
    }
}
