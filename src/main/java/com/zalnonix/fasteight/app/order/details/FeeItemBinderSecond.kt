/*
 * Binds one FeeDo into a list row like FeeItemBinder, but whether the unit-price suffix appears
 * depends on num, and the amount is printed without formatting.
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
internal class FeeItemBinderSecond(
    private val data2: Ref.ObjectRef<List<FeeDo>>,
    private val act: OrderDetailsAct
) : (ViewHolder, FeeDo, Int) -> Unit {
    override fun invoke(p1: ViewHolder, p2: FeeDo, p3: Int) {
        // When num is 0, only the type and a full-width space are shown; any other count, such as
        // 3, adds the formatted price followed by 元 * 3.
        p1.setText(
            R.id.key,
            "${p2.type}　${
                if (p2.num == 0) "" else "${p2.price.twoWithZero()} 元 * ${p2.num}"
            }"
        )
        p1.setText(R.id.value, "${p2.amt} 元")
        p1.setVisible(R.id.line, p3 != data2.element.size - 1)
        p1.setTextColor(R.id.key, if (p2.textColor != 0) p2.textColor else R.color.ff49)

        p1.getView<View>(R.id.iv_service_why).apply {
            visibility = if (p2.type == "服务费") View.VISIBLE else View.GONE
            // A new tip handler is attached on every bind, even when the icon is hidden for types
            // other than 服务费.
            setOnRepeatClickListener(click = ServiceFeeTipClickSecond(act))
        }
        p1.setTextColor(R.id.value, if (p2.textColor != 0) p2.textColor else R.color.ff49)
    }
}
