/*
 * Opens RichWebAct from the order activity with a fixed notice title and the content id 42.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.rich.RichWebAct

internal class CreateOrderPrivacyNoticeAction(
    private val act: CreateOrderAct
) : () -> Unit {
    override fun invoke() {
        RichWebAct.start(
            act,
            "个人信息保护说明",
            42
        )
    }
}
