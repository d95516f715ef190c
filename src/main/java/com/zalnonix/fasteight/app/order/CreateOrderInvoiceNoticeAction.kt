/*
 * Opens RichWebAct from the order activity with a fixed notice title and the content id 43.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.mine.rich.RichWebAct

internal class CreateOrderInvoiceNoticeAction(
    private val act: CreateOrderAct
) : () -> Unit {
    override fun invoke() {
        RichWebAct.start(
            act,
            "购票须知",
            43
        )
    }
}
