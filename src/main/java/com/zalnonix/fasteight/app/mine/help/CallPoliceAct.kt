/*
 * Shows an emergency-help screen: a map centred on the user's current position, the matching
 * street address, and a button that opens the dialer with 110. At startup and on each tap of the
 * location row, location() checks that location services are on and permission is granted. It then
 * takes one location fix, moves the camera, places a marker and shows the address. The map view's
 * lifecycle calls are forwarded from the activity's own hooks.
 */
package com.zalnonix.fasteight.app.mine.help

import android.app.Activity
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.blankj.utilcode.util.PhoneUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActCallPoliceBinding
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.isOpenGps
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.startAct

class CallPoliceAct : BaseActivity<ActCallPoliceBinding>(R.layout.act_call_police) {
    /**
     * Holds the one own-position marker. Each fix removes the old marker before adding a new one,
     * so repeated relocating leaves a single marker.
     */
    var marker: Marker? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The map view needs the saved state passed to its own onCreate before it can be shown.
        mBinding.map.onCreate(savedInstanceState)
    }

    override fun initData() {
        location()
        mBinding.llLocation.setOnRepeatClickListener { location() }
        mBinding.back.setOnRepeatClickListener { finish() }
        mBinding.call.setOnRepeatClickListener {
            // Opens the dialer with the number filled in; the user still has to press call.
            PhoneUtils.dial("110")
        }
    }

    private fun location() {
        // If location services are off, no fix is attempted. The hint asks the user to tap again,
        // and a popup explains why.
        if (isOpenGps()) {
            mBinding.hint.text = "当前位置定位参考"
            checkLocationPermission() {
                if (it) {
                    mBinding.map.startSingleLocation()
                    mBinding.map.activate { location ->
                        mBinding.map.moveCamera(
                            LatLng(location.latitude, location.longitude),
                            15f
                        )
                        // Place the own-position marker once the camera has moved
                        this@CallPoliceAct.runUiDelay(500) {
                            marker?.remove()
                            marker = mBinding.map.addMarker(
                                R.mipmap.icon_my_location,
                                LatLng(location.latitude, location.longitude),
                                null
                            )
                            marker?.isClickable = false
                        }
                        // The cast exposes the address field. This line runs right away, not after
                        // the 500 ms delay, so the address can appear before the marker.
                        mBinding.address.text = "${(location as AMapLocation).address}"
                    }
                }
            }
        } else {
            mBinding.hint.text = "点击重新定位"
            showPop(
                "没有打开位置服务,无法获取您当前位置,请开启位置服务后重新定位",
                "",
                leftClick = {}
            )
        }
    }

    override fun initObserve() {

    }

    override fun onResume() {
        mBinding.map.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.map.onDestroy()
        super.onDestroy()
    }

    companion object {
        fun start(ctx: Activity) {
            ctx.startAct(CallPoliceAct::class.java)
        }
    }
}
