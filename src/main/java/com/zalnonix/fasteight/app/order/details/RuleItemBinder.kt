/*
 * Binds one key/value rule row of the price details list. The divider line is hidden after the
 * last row.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

internal class RuleItemBinder(
    private val rules: Ref.ObjectRef<MutableList<OrderPriceDetailsPopData>>
) : (
    ViewHolder,
    OrderPriceDetailsPopData,
    Int
) -> Unit {
    override fun invoke(
        holder: ViewHolder,
        t: OrderPriceDetailsPopData,
        i: Int
    ) {
        holder.setText(R.id.key, t.key)
        holder.setText(R.id.value, t.value)
        // The size is read from the shared ref at bind time, so with 3 rules only index 2 hides
        // the divider.
        holder.setVisible(R.id.line, i != (rules.element.size - 1))
    }
}
