package com.zalnonix.fasteight.widget.amap

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * One-shot AMap location: each startSingleLocation builds a client, reports the first fix to the
 * listener (a failed fix too, with its error code set) and releases the client.
 */
class LocationHelper private constructor() {

    companion object {
        private val helper by lazy { LocationHelper() }

        @JvmStatic
        fun getInstance(): LocationHelper = helper
    }

    /**
     * @param option client options; null asks once, high accuracy, with the address.
     */
    fun startSingleLocation(
        context: Context,
        option: AMapLocationClientOption?,
        listener: (AMapLocation) -> Unit
    ) {
        val appContext = context.applicationContext
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(appContext, true)
        val client = try {
            AMapLocationClient(appContext)
        } catch (e: Exception) {
            Log.e("LocationHelper", "AMapLocationClient not available", e)
            return
        }
        client.setLocationOption(option ?: AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isNeedAddress = true
        })
        client.setLocationListener { location ->
            client.stopLocation()
            client.onDestroy()
            if (location != null) listener(location)
        }
        client.startLocation()
    }
}
