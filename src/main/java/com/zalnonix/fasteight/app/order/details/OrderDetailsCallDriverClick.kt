/*
 * Click handler for the order-details screen that dials the driver's telephone number, or shows a
 * toast message instead.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.zalnonix.fasteight.app.order.bean.OrderDriverDo
import com.zalnonix.fasteight.ext.callPhone
import com.zalnonix.fasteight.ext.toast

class OrderDetailsCallDriverClick(
    private val orderDriver: OrderDriverDo,
    private val act: OrderDetailsAct
) : (View) -> Unit {
    override fun invoke(iss: View) {
        // A null number and an empty string both take the toast branch, so callPhone only gets a
        // non-empty value.
        if (orderDriver.driverTelephone.isNullOrEmpty()) {
            act.toast("司机电话为空")
        } else {
            act.callPhone(orderDriver.driverTelephone!!)
        }
    }
}
