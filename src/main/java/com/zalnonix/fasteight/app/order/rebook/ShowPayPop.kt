/*
 * Shows the screen's pay popup. It returns null when no popup has been set.
 */
package com.zalnonix.fasteight.app.order.rebook

class ShowPayPop(private val act: RebookAct) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return act.payPop?.showPopupWindow()
    }
}
