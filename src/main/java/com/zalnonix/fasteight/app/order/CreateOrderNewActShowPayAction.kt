/*
 * Shows the screen's pay popup, or returns null if payPop is unset.
 */
package com.zalnonix.fasteight.app.order

/**
 * 显示支付弹窗
 */
internal class CreateOrderNewActShowPayAction(
    private val act: CreateOrderNewAct
) : Function0<Unit?> {
    override fun invoke(): Unit? = act.payPop?.showPopupWindow()

}
