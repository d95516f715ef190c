/*
 * No-argument callback that starts navigation from the order details screen to the order's start
 * coordinates.
 */
package com.zalnonix.fasteight.app.order.details

import com.amap.api.maps.model.LatLng
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NaviAction(private val act: OrderDetailsAct) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        act. navi(LatLng(act.mData.startLatitude, act.mData.startLongitude))
    }

}
