/*
 * Binds one FeeDo into a row that shows the name with a count or take status, an optional
 * timestamp, the formatted price and a divider.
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
internal class FeeRowBinder(
    private val data2: Ref.ObjectRef<List<FeeDo>>
) : (ViewHolder, FeeDo, Int) -> Unit {
    override fun invoke(p1: ViewHolder, p2: FeeDo, p3: Int) {
        // The count suffix needs a non-null, non-zero num and a type other than person; for
        // example, name A with num 2 gives A, two spaces, then * 2. Person rows add takeStatus
        // when it is non-empty.
        p1.setText(
            R.id.key,
            "${p2.name} ${if (p2.num == null) "" else if (p2.num != 0 && p2.type != "person") " * ${p2.num}" else ""}${if (p2.type == "person" && !p2.takeStatus.isNullOrEmpty()) p2.takeStatus else ""}"
        )
        val time = p2.reTime
        p1.setText(
            R.id.time,
            if (time != null && time > 0) time.toDateString("yyyy-MM-dd HH:mm") else ""
        )
        p1.setText(R.id.value, "${p2.price.twoWithZero()} 元")
        p1.setVisible(R.id.line, p3 != data2.element.size - 1)
    }
}
