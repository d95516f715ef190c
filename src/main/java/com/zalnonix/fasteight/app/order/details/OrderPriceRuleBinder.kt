/*
 * Binds one pricing-rule entry as key and value text, and hides the divider on the last index of
 * the list currently held by the shared ObjectRef.
 */
package com.zalnonix.fasteight.app.order.details

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

/**
 * 计价规则 item绑定
 */
internal class OrderPriceRuleBinder(
    private val rules: Ref.ObjectRef<List<OrderPriceDetailsPopData>>
) : (ViewHolder, OrderPriceDetailsPopData, Int) -> Unit {
    override fun invoke(p1: ViewHolder, p2: OrderPriceDetailsPopData, p3: Int) {
        p1.setText(R.id.key, p2.key)
        p1.setText(R.id.value, p2.value)
        p1.setVisible(R.id.line, p3 != rules.element.size - 1)
    }
}
