/*
 * Implements AMap's INaviInfoCallback with no behaviour at all. Every event callback ignores its
 * arguments, and the three custom-view getters return null. An instance can be passed where the
 * SDK requires this interface.
 */
package com.zalnonix.fasteight.app.order.hotel

import android.view.View
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation

class NaviInfoCallBack : INaviInfoCallback {
    /**
     * A navigation init failure is silently ignored here.
     */
    override fun onInitNaviFailure() {

    }

    override fun onGetNavigationText(s: String?) {
    }

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
    }

    override fun onArriveDestination(b: Boolean) {
    }

    override fun onStartNavi(i: Int) {
    }

    override fun onCalculateRouteSuccess(ints: IntArray?) {
    }

    /**
     * The route failure code is dropped, so nothing reports a failed route calculation.
     */
    override fun onCalculateRouteFailure(i: Int) {
    }

    override fun onStopSpeaking() {
    }

    override fun onReCalculateRoute(i: Int) {
    }

    override fun onExitPage(i: Int) {
    }

    override fun onStrategyChanged(i: Int) {
    }

    override fun onArrivedWayPoint(i: Int) {
    }

    override fun onMapTypeChanged(i: Int) {
    }

    override fun onScaleAutoChanged(b: Boolean) {
    }

    /**
     * Returning null supplies no custom view from this callback.
     */
    override fun getCustomNaviView(): View? {
        return null
    }

    override fun getCustomNaviBottomView(): View? {
        return null
    }

    override fun getCustomMiddleView(): View? {
        return null
    }

    override fun onNaviDirectionChanged(i: Int) {
    }

    override fun onDayAndNightModeChanged(i: Int) {
    }

    override fun onBroadcastModeChanged(i: Int) {
    }
}
