/*
 * Wraps the four-argument appraisal callback as a function object that passes every argument
 * unchanged to the activity's appraise method.
 */
package com.zalnonix.fasteight.app.order.details

internal class AppraiseCallback(
    private val act: OrderDetailsAct
) : (Int, String, String, Int) -> Unit {
    override fun invoke(
        s1: Int,
        ids: String,
        content: String,
        s4: Int
    ) {
        act.appraise(s1, ids, content, s4)
    }
}
