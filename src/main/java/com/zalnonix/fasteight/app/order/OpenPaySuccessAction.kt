/*
 * Opens the payment success screen for the current order, passing 1 for substitute orders and 0
 * otherwise, then finishes the order activity; onBalancePaySuccess runs it after a delay. mOrderId
 * must parse as a Long.
 */
package com.zalnonix.fasteight.app.order

internal class OpenPaySuccessAction(private val act: CreateOrderNewAct) : () -> Unit {
    override fun invoke() {
        OrderPaySuccessAct.start(
            act,
            act.mOrderId.toLong(),
            act.mData!!.lineId,
            act.mData!!.endCityName,
            act.mEndPoint,
            if (act.isAlternate) 1 else 0
        )
        act.finish()
    }
}
