/*
 * Opens the payment-success screen with the order id, line, end city and end point, and passes 1
 * or 0 for the alternate flag.
 */
package com.zalnonix.fasteight.app.order

class PaySuccessAction(private val act: CreateOrderAct) : () -> Unit {
    override fun invoke() {
        OrderPaySuccessAct.start(
            act,
            act.mOrderId.toLong(),
            act.mData!!.lineId,
            act.mData!!.endCityName,
            act.mEndPoint,
            if (act.isAlternate) 1 else 0,
        )
    }
}
