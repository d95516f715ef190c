/*
 * Binds one fee row in a list adapter. The row shows the type with an optional unit price and
 * count, the amount in yuan, and a divider that is hidden on the last row.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class FeeItemBinder(
    private val data3: Ref.ObjectRef<MutableList<FeeDo>>
) : (
    ViewHolder,
    FeeDo,
    Int
) -> Unit {
    override fun invoke(
        holder: ViewHolder,
        t: FeeDo,
        i: Int
    ) {
        // When num is 0 the key shows only the type. Otherwise, for num 2, it adds the
        // twoWithZero-formatted price followed by " 元 * 2".
        holder.setText(R.id.key, "${t.type}　${if (t.num == 0) "" else "${t.price.twoWithZero()} 元 * ${t.num}"}")
        holder.setText(R.id.value, "${t.amt} 元")
        // The size is read from the shared ref at bind time, so with 3 fees only index 2 hides the
        // divider.
        holder.setVisible(R.id.line, i != (data3.element.size - 1))
    }
}
