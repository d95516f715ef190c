/*
 * Route-search callback that, on a successful driving search, draws the first returned path on the
 * order screen's map and zooms the camera to fit it.
 */
package com.zalnonix.fasteight.app.order.details

import com.amap.api.services.route.DriveRouteResult
import com.zalnonix.fasteight.widget.amap.CustomDrivingRouteOverlay
import com.zalnonix.fasteight.widget.amap.MapUtils

class OrderDetailsDriveRouteListener(private val act: OrderDetailsAct) : MapUtils.OnRouteListener {
    override fun onDriveSearched(result: DriveRouteResult?, errorCode: Int) {
        // 1000 is the AMap success code
        if (errorCode == 1000) {
            // Only the first of the returned paths is drawn; any other error code leaves the map
            // unchanged.
            val drivePath = result?.paths!!.get(0)
            val drivingRouteOverlay = CustomDrivingRouteOverlay(
                act, act.mBinding.mapView.map,
                drivePath, result!!.startPos, result.targetPos, null
            )
            drivingRouteOverlay.removeFromMap()
            drivingRouteOverlay.addToMap()
            drivingRouteOverlay.zoomToSpan()
        }
    }
}
