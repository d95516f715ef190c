/*
 * Binds one FeeDo into a list row, filling the key and amount text, the text colours, a tip icon
 * for the service fee and a divider line.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import kotlin.jvm.internal.Ref

/**
 * 费用  item绑定
 */
internal class FeeItemBinder(
    private val data1: Ref.ObjectRef<List<FeeDo>>,
    private val act: OrderDetailsAct
) : (ViewHolder, FeeDo, Int) -> Unit {
    override fun invoke(p1: ViewHolder, p2: FeeDo, p3: Int) {
        // A non-zero textColor drops the unit-price suffix; otherwise, for example, price 2 and
        // num 3 give the type, a full-width space, the formatted 2, then 元 * 3.
        p1.setText(
            R.id.key,
            "${p2.type}　${if (p2.textColor != 0) "" else "${p2.price.twoWithZero()} 元 * ${p2.num}"}"
        )
        p1.setText(R.id.value, "${p2.amt?.toDouble()?.twoWithZero()} 元")
        p1.setTextColor(R.id.key, if (p2.textColor != 0) p2.textColor else R.color.ff49)
        p1.getView<View>(R.id.iv_service_why).apply {
            visibility = if (p2.type == "服务费") View.VISIBLE else View.GONE
            setOnRepeatClickListener(click = ServiceFeeTipClick(act))
        }
        p1.setTextColor(R.id.value, if (p2.textColor != 0) p2.textColor else R.color.ff49)
        // The list is read through the ObjectRef at bind time, so the divider is hidden on the
        // last position of whichever list the ref holds then.
        p1.setVisible(R.id.line, p3 != data1.element.size - 1)
    }
}
