/*
 * Cancels the screen's current order, calling the substitute-cancel method instead when the screen
 * is in alternate mode.
 */
package com.zalnonix.fasteight.app.order

/**
 * 取消订单
 */
internal class CreateOrderNewActCancelOrderAction(
    private val act: CreateOrderNewAct
) : Function0<Unit> {
    override fun invoke() {
        act.showLoading()
        if (act.isAlternate)act.mViewModel.updateCancelOrderSubstituteById(act.mOrderId) else act.mViewModel.cancelOrderByOrderId(act.mOrderId)
    }
}
