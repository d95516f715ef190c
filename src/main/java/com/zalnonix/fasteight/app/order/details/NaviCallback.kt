/*
 * Supplies a navigation info callback in which every event handler does nothing and every
 * custom-view getter returns null. Navigation events are therefore accepted without any reaction
 * from this screen, and no custom views are provided to the navigation page.
 */
package com.zalnonix.fasteight.app.order.details

import android.view.View
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation

class NaviCallback : INaviInfoCallback {
    /**
     * Init failures and route-calculation failures reach only these empty handlers, so nothing is
     * shown or logged for them.
     */
    override fun onInitNaviFailure() {

    }

    override fun onGetNavigationText(s: String?) {

    }

    override fun onLocationChange(p0: AMapNaviLocation?) {

    }

    override fun onArriveDestination(p0: Boolean) {
    }

    override fun onStartNavi(p0: Int) {

    }

    override fun onCalculateRouteSuccess(ints: IntArray?) {

    }

    override fun onCalculateRouteFailure(i: Int) {

    }

    override fun onReCalculateRoute(p0: Int) {
    }

    override fun onExitPage(p0: Int) {

    }

    override fun onStrategyChanged(p0: Int) {

    }

    /**
     * Returning null supplies no custom view, and the bottom and middle view getters below do the
     * same.
     */
    override fun getCustomNaviView(): View? {
        return null
    }

    override fun getCustomNaviBottomView(): View? {
        return null
    }

    override fun onArrivedWayPoint(p0: Int) {
    }

    override fun onMapTypeChanged(i: Int) {

    }

    override fun onNaviDirectionChanged(i: Int) {

    }

    override fun onDayAndNightModeChanged(i: Int) {

    }

    override fun onBroadcastModeChanged(i: Int) {

    }

    override fun onScaleAutoChanged(p0: Boolean) {

    }

    override fun onStopSpeaking() {
    }

    override fun getCustomMiddleView(): View? {
        return null
    }

}
