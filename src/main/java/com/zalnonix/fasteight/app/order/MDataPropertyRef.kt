/*
 * Bound mutable property reference whose get and set read and write mData on a CreateOrderAct
 * receiver.
 */
package com.zalnonix.fasteight.app.order

import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import kotlin.jvm.internal.MutablePropertyReference0Impl

class MDataPropertyRef(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    CreateOrderAct::class.java,
    "mData",
    "getMData()Lcom/zalnonix/fasteight/app/order/bean/DriverLineDetailsData2;",
    0
) {
    /**
     * The receiver must be a CreateOrderAct and the value a DriverLineDetailsData2 or null;
     * otherwise the casts throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as CreateOrderAct).mData =
            value as DriverLineDetailsData2?
    }

    override fun get(): Any? {
        return (receiver as CreateOrderAct).mData
    }
}
