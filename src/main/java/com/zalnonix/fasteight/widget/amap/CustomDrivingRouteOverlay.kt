package com.zalnonix.fasteight.widget.amap

import android.content.Context
import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws a driving route on the map: the path of every step as one line, with markers at the start,
 * the end and each point passed through.
 */
class CustomDrivingRouteOverlay(
    private val context: Context,
    private val map: AMap,
    private val path: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    private var line: Polyline? = null
    private val markers = mutableListOf<Marker>()

    private fun LatLonPoint.toLatLng() = LatLng(latitude, longitude)

    private fun points(): List<LatLng> =
        listOf(start.toLatLng()) + path.steps.flatMap { step -> step.polyline.map { it.toLatLng() } } + end.toLatLng()

    fun addToMap() {
        line = map.addPolyline(PolylineOptions().addAll(points()).width(18f).color(Color.parseColor("#1E88E5")))
        (listOf(start) + throughPoints.orEmpty() + end).forEach {
            markers += map.addMarker(MarkerOptions().position(it.toLatLng()))
        }
    }

    fun removeFromMap() {
        line?.remove()
        line = null
        markers.forEach { it.remove() }
        markers.clear()
    }

    /** moves the camera so that the whole route shows */
    fun zoomToSpan() {
        val bounds = LatLngBounds.Builder().apply { points().forEach { include(it) } }.build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }
}
