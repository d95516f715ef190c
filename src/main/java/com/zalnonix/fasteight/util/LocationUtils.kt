/*
 * Wraps the AMap location SDK around one Context. getInstance records privacy consent and then
 * constructs the object. setLocationListener and initLocation then configure a client whose
 * callback caches each successful fix as JSON under the "location" key and forwards it to the
 * listener. The start and destroy methods drive that client, and getLocation reads the cached fix
 * back without needing an instance. Separate helpers reverse-geocode a point, move a map camera,
 * and launch driving navigation through the Gaode app or a web URL, using destination fields set
 * by openNavigation.
 */
package com.zalnonix.fasteight.util

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Build

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.toJson

/**
 * mContext must be an Activity for start() to work, because start casts it; notifications,
 * geocoding and navigation intents also use it.
 */
class LocationUtils(var mContext: Context) {

    private var notificationManager: NotificationManager? = null
    private lateinit var mPackageManager: PackageManager

    /**
     * Set once the notification channel exists, so later buildNotification calls on this instance
     * skip creating it again.
     */
    var isCreateChannel = false
    private val NOTIFICATION_CHANNEL_NAME = "Location"
    /**
     * locationX and locationY hold the destination latitude and longitude written by
     * openNavigation.
     */
    private var locationX = 0.0
    private var locationY = 0.0
    /**
     * When either of these is 0.0, the app route sends only destination parameters.
     */
    private var currLocationX = 0.0
    private var currLocationY = 0.0
    private var storeName: String? = null

    /**
     * Receives each location result, or null when permission is refused; because it is lateinit,
     * the denied branch in start() needs setLocationListener to have been called first.
     */
    lateinit var mListener: (AMapLocation?) -> Unit
    private lateinit var mLocationClient: AMapLocationClient

    /**
     * Filled by initPackageManager with installed package names; haveGaodeMap searches it.
     */
    private val mPackageNames: MutableList<String> = mutableListOf()
    private val GAODE_PACKAGE_NAME = "com.autonavi.minimap"
    private val BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap"

    companion object {
        /**
         * Consent flags for the maps and search services are set before any SDK object is built;
         * each call returns a new LocationUtils, not a shared one.
         */
        fun getInstance(ctx: Context): LocationUtils {
            MapsInitializer.updatePrivacyShow(ctx, true, true)
            MapsInitializer.updatePrivacyAgree(ctx, true)
            ServiceSettings.updatePrivacyShow(ctx, true, true)
            ServiceSettings.updatePrivacyAgree(ctx, true)
            return LocationUtils(ctx)
        }

        /**
         * 获取经纬度位置坐标信息
         */
        fun getLocation(): CustomAMapLocation? {
            // Returns null when nothing has been cached yet; otherwise it parses the JSON written
            // by the location callback back into CustomAMapLocation.
            val gson = openMmkv().getString("location", "")
            if (gson.isNullOrEmpty()) return null
            return Gson().fromJson(gson, object : TypeToken<CustomAMapLocation>() {}.type)
        }

    }


    /**
     * Returns this so it can be chained with initLocation and start.
     */
    fun setLocationListener(listener: (AMapLocation?) -> Unit): LocationUtils {
        this.mListener = listener
        return this
    }

    /**
     *
     * @param interval Long 定位间隔（秒）    传 0 只定位一次
     */
    fun initLocation(interval: Long = 0): LocationUtils {
        // Must run before start or destroy, which use the lateinit client; each call builds a new
        // client and replaces the previous reference.
        mLocationClient = AMapLocationClient(mContext)
        with(AMapLocationClientOption()) {
            initOption(this, interval)
            mLocationClient.setLocationOption(this)
            // Supplies the notification built below for background location, with the first
            // argument used as its id.
            mLocationClient.enableBackgroundLocation(2147415647, buildNotification())
            mLocationClient.setLocationListener { location ->
                if (location != null && location.errorCode == 0) {
                    openMmkv().putString(
                        "location",
                        CustomAMapLocation(
                            location.latitude,
                            location.longitude,
                            location.adCode
                        ).toJson()
                    )
                }
                // The listener is optional here: without setLocationListener, results are only
                // cached.
                if (::mListener.isInitialized) {
                    mListener.invoke(location)
                }
            }
        }
        return this
    }

    private fun initOption(option: AMapLocationClientOption, interval: Long) {
        with(option) {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // interval is in seconds: 0 requests a single fix, while 5, for example, becomes a
            // repeating 5000 ms interval.
            if (interval == 0L) {
                setOnceLocation(true)
            } else {
                setInterval(interval * 1000)
                setOnceLocation(false)
            }
            // Requests address details with each fix and allows 30000 ms for network lookups.
            isNeedAddress = true
            isMockEnable = true
            httpTimeOut = 30000
            isLocationCacheEnable = true
        }
    }

    /**
     * 开始定位
     */
    fun start() {
        (mContext as Activity).checkLocationPermission {
            // it is the permission result from checkLocationPermission; a denial reports null to
            // the listener instead of starting location.
            if (it) {
                mLocationClient.startLocation()
            } else {
                mListener(null)
            }
        }
    }

    /**
     * Stops updates before releasing the client's resources.
     */
    fun destroy() {
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
    }

    /**
     * 移动到指定位置
     */
    fun moveCenter(map: AMap, latLng: LatLng) {
        val update = CameraUpdateFactory.changeLatLng(latLng)
        map.moveCamera(update)
    }

    /**
     * 0至255的随机数
     */
    fun getRandomInt(): Int {
        // Both ends are inclusive, giving 256 possible values.
        return (0..255).random()
    }

    /**
     * 把图片缩放到固定大小
     */
    private fun changeBitmapSize(bitmap: Bitmap): Bitmap {

        val width = bitmap.width
        val height = bitmap.height
        val reqWidth = 98
        val newWidth = reqWidth
        val reqHeight = 124
        val newHeight = reqHeight

        // Each axis is scaled independently, so the aspect ratio is not kept: a 196x248 bitmap
        // gets 0.5 and 0.5 and becomes 98x124, while a 98x62 bitmap is stretched by 2.0 vertically
        // only.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val bitmap1 = Bitmap.createBitmap(
            bitmap, 0, 0, width, height, matrix, true
        )
        val w = bitmap1.width
        val h = bitmap1.height
        return bitmap1
    }

    private fun buildNotification(): Notification {
        val builder: Notification.Builder
        val notification: Notification
        // API 26 and later need a channel id for notifications, so a channel is created once and
        // the builder uses it; older versions use the builder without a channel.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (null == notificationManager) {
                notificationManager = mContext.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
            }
            // The id is derived from the package name, so every call reuses the same channel id.
            val channelId = mContext.packageName + "001"
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.setShowBadge(true) //是否在久按桌面图标时显示此渠道的通知
                notificationManager?.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(mContext, channelId)
        } else {
            builder = Notification.Builder(mContext)
        }
        builder.setSmallIcon(R.mipmap.logo)
            .setContentTitle("定位")
            .setContentText("")
            .setWhen(System.currentTimeMillis())
        // builder.build() is available from API 16; the older path reads builder.notification.
        if (Build.VERSION.SDK_INT >= 16) {
            notification = builder.build()
        } else {
            notification = builder.notification
        }
        return notification
    }

    /**
     * 获取城市信息
     */
    @Throws(AMapException::class)
    fun getCityDesc(latlng: LatLonPoint, result: (point: RegeocodeAddress) -> Unit): LocationUtils {
        // Reverse-geocodes within 100 meters of the point, with "autonavi" naming the coordinate
        // type of the input.
        val query = RegeocodeQuery(latlng, 100f, "autonavi")
        val search = GeocodeSearch(mContext)
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
                // Runs asynchronously; a null result or address means result is never invoked, and
                // rCode is not checked.
                val regeocodeAddress = regeocodeResult?.regeocodeAddress ?: return
                result(regeocodeAddress)
            }

            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
            }
        })
        // Returns at once without waiting for the answer; this is returned for chaining.
        search.getFromLocationAsyn(query)

        return this
    }


    /**
     * Appends every installed package's name to mPackageNames; flags 0 request only basic package
     * info.
     */
    fun initPackageManager() {
        mPackageManager = mContext.packageManager
        val pInfo = mPackageManager.getInstalledPackages(0)
        repeat(pInfo.size) {
            val pn = pInfo[it].packageName
            mPackageNames.add(pn)
        }
    }

    /**
     * 判断手机是否安装高德地图
     */
    fun haveGaodeMap(): Boolean {
        // Rescans the installed packages on each call before the lookup.
        initPackageManager()
        return mPackageNames.contains(GAODE_PACKAGE_NAME);
    }

    /**
     * 使用网页导航
     */
    private fun openBrowserToGuide() {
        // Web fallback that builds a navigation URL from the stored destination fields and the
        // URL-encoded storeName.
        val uri =
            Uri.parse("http://uri.amap.com/navigation?to=$locationY,$locationX,${Uri.encode(storeName)}&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0");
        val intent = Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    /**
     * 使用高德地图导航
     */
    private fun openGaodeMapToGuide() {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.addCategory("android.intent.category.DEFAULT")
        // Without a known current position, only destination parameters are sent; otherwise slat
        // and slon give an explicit start point.
        intent.data = Uri.parse(
            if (currLocationX == 0.0 || currLocationY == 0.0)
                "androidamap://route?sourceApplication=amap&dlat=$locationX&dlon=$locationY&dname=${Uri.encode(storeName)}&dev=0&t=0"
            else
                "androidamap://route?sourceApplication=amap&slat=$currLocationX&slon=$currLocationY&dlat=$locationX&dlon=$locationY&dname=${Uri.encode(storeName)}&dev=0&t=0"
        )
        mContext.startActivity(intent)
    }

    /**
     * 被导航的点的经纬度
     */
    fun openNavigation(lat: String, lon: String, name: String) {
        // Throws NumberFormatException if lat or lon is not numeric; the fields are stored first
        // because both launch helpers read them.
        locationX = lat.toDouble()
        locationY = lon.toDouble()
        storeName = name
        if (haveGaodeMap()) {
            openGaodeMapToGuide()
        } else {
            openBrowserToGuide()
        }
    }

}
