/*
 * Wraps the AMap map view with helpers for drawing markers, polylines, circles and polygons,
 * moving the camera, and launching turn-by-turn navigation. Every constructor runs init(), which
 * locks rotation and tilt, registers this view as the camera listener, and makes it the map's only
 * location source. Positions reach the map's location dot only through startSingleLocation, which
 * pushes each fix to the listener that the map handed over in activate and to the optional
 * OnMapListener. Marker helpers take a possibly stale marker and return a live one, so callers
 * keep the returned reference and pass it back on the next update. Mutable state is limited to the
 * listeners, the isParity toggle for text markers, and the lazily created screenMarker.
 */
package com.zalnonix.fasteight.widget.amap

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.services.core.PoiItem
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.dp2px
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 自定义地图类
 *
 */
class CustomMap2 : MapView, AMap.OnCameraChangeListener, LocationSource {
    constructor(context: Context?) : super(context) {
        // Secondary-constructor bodies run after the property initializers below, so the listener
        // fields already hold their defaults when init() runs.
        init()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        init()
    }

    constructor(context: Context?, aMapOptions: AMapOptions?) : super(context, aMapOptions) {
        init()
    }

    /**
     * Flips after every addMarkerWithText call, so successive text markers alternate between
     * dot-left and dot-right layouts across the whole view.
     */
    private var isParity = false
    /**
     * Given to this source by the map in activate and cleared in deactivate; while it is null,
     * location fixes still reach mMapListener but the map's dot is not updated.
     */
    private var mLocationChangeListener: LocationSource.OnLocationChangedListener? = null
    private var mMapListener: OnMapListener? = null

    /**
     * Created on the first call to addMarkerInScreenCenter(res) and reused by later calls.
     */
    var screenMarker: Marker? = null

    /**
     * 初始化
     */
    private fun init() {

        //禁用旋转手势
        map.uiSettings.isRotateGesturesEnabled = false
        //禁用倾斜手势
        map.uiSettings.isTiltGesturesEnabled = false
        //设置缩放按钮是否可以，true可见 false,不可见
        map.uiSettings.isZoomControlsEnabled = false
        //设置地图是否允许手势滑动,true 表示支持，false 表示禁用，默认为true
        map.uiSettings.isScrollGesturesEnabled = true
        //定位按钮
        map.uiSettings.isMyLocationButtonEnabled = false

        //监听拖动事件
        map.setOnCameraChangeListener(this)
        // With this view as the location source, the map gets positions only when
        // startSingleLocation pushes them.
        map.setLocationSource(this)
        // Enables the location layer with the default icon, which in turn makes the map call
        // activate on this source.
        setMyLocationMark(null)
    }


    /**
     * A null bitmap keeps the SDK's default icon. The stroke and accuracy-circle fill are both
     * transparent, so only the icon shows.
     */
    fun setMyLocationMark(bitmap: BitmapDescriptor?) {
        val myLocationStyle = MyLocationStyle()
        if (bitmap != null) {
            myLocationStyle.myLocationIcon(bitmap)
        }
        myLocationStyle.myLocationType(5)
        // Interval is in milliseconds.
        myLocationStyle.interval(2000L)
        myLocationStyle.showMyLocation(true)//设置是否显示定位小蓝点，用于满足只想使用定位，不想使用定位小蓝点的场景，设置false以后图面上不再有定位蓝点的概念，但是会持续回调位置信息。
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        // The anchor sits at 60% of the icon height rather than its centre, so the icon is drawn
        // slightly above the exact point.
        myLocationStyle.anchor(0.5f, 0.6f)
        map.myLocationStyle = myLocationStyle
        map.isMyLocationEnabled = true
    }

    fun hideMyLocationMark() {
        // Turning the layer off leads the map to call deactivate, which drops the stored listener.
        map.isMyLocationEnabled = false
    }

    /**
     * 定位监听
     * @param onLocationChangedListener 实现定位回调 在这个方法中设置定位数据
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        this.mLocationChangeListener = onLocationChangedListener
    }

    override fun deactivate() {
        this.mLocationChangeListener = null
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        // Only the finish event is forwarded. Listeners see a camera position once, after a drag
        // or animation settles, not on every frame.
        mMapListener?.onCameraChangeFinish(cameraPosition)
    }

    fun setOnMapListener(listener: OnMapListener) {
        mMapListener = listener
    }


    /**
     * Both methods have empty default bodies, so implementers override only the events they need.
     */
    interface OnMapListener {

        fun onLocationChanged(aMapLocation: AMapLocation) {

        }

        fun onCameraChangeFinish(cameraPosition: CameraPosition) {

        }
    }

    /**
     *定位
     */
    fun startSingleLocation() {
        // Each call asks for one fix. The callback feeds the map's location dot first, then the
        // external listener.
        LocationHelper.getInstance()
            .startSingleLocation(context, null) { aMapLocation ->
                mLocationChangeListener?.onLocationChanged(aMapLocation)
                mMapListener?.onLocationChanged(aMapLocation)
            }
    }

    fun getCameraPositionTarget(): LatLng {
        return map.cameraPosition.target
    }

    /**
     * 动画移动位置
     * @param latLng 位置
     * @param zoomLevel 缩放倍率
     */
    fun animateCamera(latLng: LatLng?, zoomLevel: Float = 17f) {
        // The camera jumps to the target without animation. The following animated update is then
        // applied to a camera that is already there.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        // 移动地图中心点
        //不带动画
        map.moveCamera(cameraUpdate)
        //带动画 动画时长和监听 可配置
        map.animateCamera(cameraUpdate, 1000, null)
    }

    fun moveCamera(latLng: LatLng?, zoomLevel: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel)
        map.moveCamera(cameraUpdate)
    }

    fun animateCamera(zoomLevel: Float) {
        // Re-centres on the current camera target, so only the zoom changes.
        animateCamera(getCameraPositionTarget(), zoomLevel)
    }

    fun animateHeatCamera(latlng: LatLng?) {
        animateCamera(latlng, 14f)
    }

    fun animateCameraWithoutZoom(latLng: LatLng?) {
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    fun animateCameraWithoutZoom(latLng: LatLng?, duration: Int) {
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng), duration.toLong(), null)
    }

    /**
     * 动画移动位置
     * @param points -->视野内的点
     * @param left 算向左偏移地图几px
     * @param right 算向右偏移地图几px
     * @param top 计算向上偏移地图几px
     * @param bottom 计算向下偏移地图几px
     */
    fun animateCamera(points: List<LatLng>?, left: Int, right: Int, top: Int, bottom: Int) {
        // A null or empty list leaves the camera untouched. Otherwise the camera fits the bounds
        // of all points, with each argument reserving that many pixels on its side.
        if (points != null && points.size > 0) {
            val builder: LatLngBounds.Builder = LatLngBounds.builder()
            points.forEach {
                builder.include(it)
            }
            val cameraUpdate =
                CameraUpdateFactory.newLatLngBoundsRect(builder.build(), left, right, top, bottom)
            map.animateCamera(cameraUpdate)
        }
    }

    /**
     * 动画移动位置 偏移
     * @param latLng 位置
     *
     * 地图偏移
     */
    fun animateCameraOffset(latLng: LatLng?, offsetX: Int, offsetY: Int) {
        // Converts the point to screen pixels at the current zoom, shifts it, and converts back.
        // Centring on the shifted point makes the original point appear displaced by the negative
        // offset. For example, offsetY = 100 moves the centre 100 px below the point, so the point
        // shows 100 px above the centre.
        val latLngPoint = map.projection.toScreenLocation(latLng)
        latLngPoint.offset(offsetX, offsetY)
        val mapPoint = map.projection.fromScreenLocation(latLngPoint)
        val cameraUpdate = CameraUpdateFactory.newLatLng(mapPoint)
        map.animateCamera(cameraUpdate, 1000, null)
    }

    fun animateCameraOffset(latLng: LatLng?, zoom: Int, offsetX: Int, offsetY: Int) {
        val latLngPoint = map.projection.toScreenLocation(latLng)
        latLngPoint.offset(offsetX, offsetY)
        val mapPoint = map.projection.fromScreenLocation(latLngPoint)
        // The pixel offset was measured at the current zoom, so after zooming to the given level
        // the on-screen displacement scales with the zoom change.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(mapPoint, zoom * 1f)
        map.animateCamera(cameraUpdate, 1000, null)
    }

    fun addMarker(
        res: Int,
        latlon: LatLng,
        marker: Marker? = null
    ): Marker {
        // A marker is created only when none is passed or the one passed was removed from the map.
        // Otherwise the existing one is reused and res is ignored.
        var mMarker: Marker? = marker
        if (mMarker == null || mMarker.isRemoved) {
            var bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(res)
            val options = MarkerOptions()
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1f)
                .position(latlon)
                .title("")
            mMarker = map.addMarker(options)
            // A marker made by this overload always has its info window enabled.
            mMarker.setInfoWindowEnable(true)  //显示info
        }
        if (!mMarker.isVisible)
            mMarker.isVisible = true

        // The position is set only when a coordinate actually differs, which avoids redundant
        // updates on the same spot.
        if (latlon.latitude != mMarker.position.latitude
            || latlon.longitude != mMarker.position.longitude
        )
            mMarker.position = latlon
        return mMarker
    }

    fun addMarker(
        marker: Marker?,
        res: Int,
        latlon: LatLng,
        isInfoWindowEnable: Boolean
    ): Marker {
        var mMarker: Marker? = marker
        // Same reuse rules as the overload above. isInfoWindowEnable applies only when a new
        // marker is created and does not change a reused one.
        if (mMarker == null || mMarker.isRemoved) {
            var bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromResource(res)
            val options = MarkerOptions()
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1f)
                .position(latlon)
                .title("")
            mMarker = map.addMarker(options)
            if (isInfoWindowEnable) {
                mMarker.setInfoWindowEnable(true)  //设置显示 info
            } else {
                mMarker.setInfoWindowEnable(false)  //不显示引导气泡InfoWindow
            }

        }
        if (!mMarker.isVisible)
            mMarker.isVisible = true

        if (latlon.latitude != mMarker.position.latitude
            || latlon.longitude != mMarker.position.longitude
        ) {
            mMarker.position = latlon
        }
        return mMarker
    }

    fun addMarker(
        marker: Marker?,
        view: View?,
        latlon: LatLng
    ): Marker {
        var mMarker: Marker? = marker
        if (mMarker == null || mMarker.isRemoved) {
            // The view is rendered to a bitmap once, at creation. Later changes to the view do not
            // affect a reused marker.
            val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromView(view)
            val options = MarkerOptions()
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1f)
                .position(latlon)
            mMarker = map.addMarker(options)
            mMarker.setInfoWindowEnable(false)  //隐藏信息窗
        }
        if (!mMarker.isVisible)
            mMarker.isVisible = true

        if (latlon.latitude != mMarker.position.latitude
            || latlon.longitude != mMarker.position.longitude
        ) {
            mMarker.position = latlon
        }

        return mMarker
    }

    /**
     * Builds a bitmap of the text plus a dot and anchors the marker on the dot, so the dot marks
     * the point and the label hangs beside it.
     */
    private fun addMarkerWithText(latlng: LatLng, txt: String): Marker {
        val options = MarkerOptions()
        //文字与圆点交替放在左右两侧
        val targetTxt = if (isParity) "$txt \u25CF" else "\u25CF $txt"

        // This standalone dot bitmap is used only for its size, which sets the anchor and is
        // passed to the right-aligned renderer.
        var dotBitmap = MapUtils.textToBitmap(
            "\u25CF",
            context.getColor(R.color.main_bg),
            context.getColor(R.color.ff242629)
        );
        var bitmap =
            if (isParity) {
                MapUtils.textLeftToBitmap(
                    targetTxt,
                    context.getColor(R.color.main_bg),
                    context.getColor(R.color.ff242629),
                    dotBitmap.width,
                    dotBitmap.height
                )
            } else {
                MapUtils.textToBitmap(
                    targetTxt,
                    context.getColor(R.color.main_bg),
                    context.getColor(R.color.ff242629)
                )
            }


        // The anchor fraction is half the dot size over the label size. For example, a 20×20 dot
        // on a 200×20 label gives offsetX 0.05 and offsetY 0.5, the dot's centre.
        var offsetX = dotBitmap.width / 2f / bitmap.width
        var offsetY = dotBitmap.height / 2f / bitmap.height
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        if (isParity) {
            // When the dot is on the right, x is fixed at 0.95 of the width instead of being
            // computed from the dot size.
            options.anchor(0.95f, offsetY)
        } else {
            options.anchor(offsetX, offsetY)
        }
        isParity = !isParity
        options.position(latlng)
        return map.addMarker(options)
    }

    /**
     * 开始跳动动画
     */
    fun startJumpAnimation(locationMarker: Marker?) {
        try {
            // Lifts the marker 60 dp on screen and converts back to map coordinates for the
            // animation target. The lift is measured at the current zoom.
            locationMarker?.let {
                //获取目标位置
                val markerLatLng: LatLng = it.position
                //根据屏幕距离计算需要移动的目标点
                val screenPoint = map.projection.toScreenLocation(markerLatLng)
                screenPoint.y -= dp2px(60f)
                //需要跳动的位置
                val target = map.projection.fromScreenLocation(screenPoint)
                //使用TranslateAnimation,填写一个需要移动的目标点
                val animation = TranslateAnimation(target)
                // The curve rises from 0 to 0.5 at t = 0.5, then falls back to 0 at t = 1. The
                // marker climbs halfway toward the target (about 30 dp) and lands where it
                // started. For example, t = 0.25 gives 0.375 and t = 0.75 gives about 0.067.
                animation.setInterpolator {
                    val t = it.toDouble()
                    //弧线轨迹方程
                    if (t <= 0.5) (0.5f - 2 * (0.5 - t) * (0.5 - t)).toFloat() else (0.5f - Math.sqrt(
                        ((t - 0.5f) * (1.5f - t)).toDouble()
                    )).toFloat()
                }
                //整个移动所需要的时间
                animation.setDuration(600)
                //设置动画
                it.setAnimation(animation)
                //开始动画
                it.startAnimation()
            }
        } catch (e: Exception) {
            // Any failure while building or starting the animation is printed and swallowed, so
            // the caller carries on as if no animation ran.
            e.printStackTrace()
        }
    }

    fun addPolyline(
        dashline: List<LatLng>?,
        width: Float,
        res: Int,
        mLineColor: Int,
        dotted: Boolean
    ): com.amap.api.maps.model.Polyline {
        val options = PolylineOptions()
            .addAll(dashline)
            .width(width)
            .useGradient(true)
            .setDottedLine(dotted)

        // A non-zero colour wins. The texture resource is used only when the colour is 0, and when
        // both are 0 neither is applied.
        if (mLineColor != 0) {
            options.color(mLineColor)
        } else if (res != 0) {
            options.setUseTexture(true).customTexture = BitmapDescriptorFactory.fromResource(res)
        }
        return map.addPolyline(options)
    }

    //服务于司机，不需要虚线
    fun addDriverRoute(dashline: List<LatLng>?, res: Int): com.amap.api.maps.model.Polyline {
        // A 32 px solid line with a texture and no colour, since colour 0 leaves the texture
        // branch active.
        return addPolyline(
            dashline,
            32f,
            res,
            0,
            false
        )
    }

    fun addDriverMarker(
        smoothMarker: SmoothMoveMarker?,
        res: Int,
        latlon: LatLng?,
        rotate: Float,
        isHasCenter: Boolean
    ): SmoothMoveMarker {
        // A new SmoothMoveMarker takes the icon from res only at creation. A reused one keeps its
        // icon, and only position and rotation are updated.
        var mSmoothMarker = smoothMarker
        // When requested, the camera is centred on the new position at zoom 15 before the marker
        // moves.
        if (isHasCenter) {
            animateCamera(latlon, 15f)
        }
        if (mSmoothMarker == null) {
            mSmoothMarker = SmoothMoveMarker(map)
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(res)
            mSmoothMarker.setDescriptor(bitmapDescriptor)
        }
        mSmoothMarker.setPosition(latlon)
        mSmoothMarker.setRotate(rotate)
        return mSmoothMarker
    }

    fun smoothMove(
        smoothMarker: SmoothMoveMarker?,
        locationList: MutableList<LatLng>?,
        totalTime: Int
    ) {
        // Nothing happens unless there is a marker and at least one point.
        if (smoothMarker != null && locationList != null && locationList.size > 0) {
            // Prepends the marker's current position, which changes the caller's list. The glide
            // then starts from where the marker is. For example, the marker at A with [B] becomes
            // [A, B] and is animated along two points.
            if (smoothMarker.getMarker() != null) {
                //平滑移动，与原点做有效移动
                locationList.add(0, smoothMarker.getMarker().position)
            }

            // A single point, with no current marker to prepend, cannot form a path, so the marker
            // is placed there directly.
            if (locationList.size > 1) {
                smoothMarker.setPoints(locationList)
            } else {
                smoothMarker.setPosition(locationList[0])
            }

            if (!smoothMarker.getMarker().isVisible) {
                smoothMarker.getMarker().isVisible = true
            }
            // totalTime is the duration of the whole path, not of each segment.
            smoothMarker.setTotalDuration(totalTime)
            smoothMarker.startSmoothMove()
        }
    }

    /**
     * Returns null for a null item. Otherwise it returns a clickable text marker, titled with the
     * item's title, with no info window, and toggles isParity through addMarkerWithText.
     */
    fun addRecommendPointMarker(poiItem: PoiItem?): com.amap.api.maps.model.Marker? {
        poiItem?.let {
            val latLng = LatLng(it.latLonPoint.latitude, it.latLonPoint.longitude)
            val markerWithText = addMarkerWithText(latLng, poiItem.title)
            markerWithText.setInfoWindowEnable(false)//不显示引导气泡InfoWindow
            markerWithText.title = poiItem.title
            markerWithText.isClickable = true
            return markerWithText
        }
        return null
    }

    fun addCircle(
        center: LatLng,
        radius: Double,
        width: Int,
        strokeColor: Int,
        fillColor: Int
    ): com.amap.api.maps.model.Circle {
        val circleOptions = CircleOptions()
        circleOptions.center(center)
        circleOptions.radius(radius)
        circleOptions.strokeColor(strokeColor)
        circleOptions.fillColor(fillColor)
        // The width is given in pixels and converted to a float for the SDK.
        circleOptions.strokeWidth(width.toFloat())//设置圆周边框粗细
        return map.addCircle(circleOptions)

    }

    /**
     * 绘制多边形
     * @param points 多边形的点线集合
     * @param width 多边形边界线宽度
     * @param strokeColor 多边形边界线颜色
     * @param fillColor 多边形内部填充颜色
     */
    fun addPolygon(
        points: List<LatLng>?,
        width: Int,
        strokeColor: Int,
        fillColor: Int
    ): com.amap.api.maps.model.Polygon {
        val polygonsOption = PolygonOptions()
        polygonsOption.addAll(points)
        polygonsOption.strokeWidth(width.toFloat()).strokeColor(strokeColor).fillColor(fillColor)
        return map.addPolygon(polygonsOption)
    }

    /**
     * 判断点是否在多边形内
     */
    fun MAPolygonContainsPoint(
        point: LatLng?, points: List<LatLng>
    ): Boolean {
        val aMap = this@CustomMap2.map
        val polygonOptions = PolygonOptions()
        points.forEach {
            polygonOptions.add(it)
        }
        polygonOptions.visible(false)
        val polygon = aMap.addPolygon(polygonOptions)
        val isContain = polygon.contains(point)
        polygon.remove()
        return isContain
    }

    /**
     * 多个经纬度集合计算边界点中心
     */
    fun getListCenter(points: List<LatLng>): LatLng {
        var lat = 0.0
        var lon = 0.0
        points.forEach {
            lat += it.latitude
            lon += it.longitude
        }
        val avgLat = lat / points.size
        val avgLon = lon / points.size
        var latlon = DecimalFormat("#0.000000", DecimalFormatSymbols(Locale.ROOT)).format(avgLat)
        var lat2 = latlon.toDouble()

        var latlon2 = DecimalFormat("#0.000000", DecimalFormatSymbols(Locale.ROOT)).format(avgLon)
        var lon2 = latlon2.toDouble()
        return LatLng(lat2, lon2)
    }

    /**
     * 中心点添加marker
     */
    fun addMarkerInScreenCenter(centerMarker: com.amap.api.maps.model.Marker?, view: View?): com.amap.api.maps.model.Marker {
        val latLng = getCameraPositionTarget();
        val screenPosition = map.projection.toScreenLocation(latLng)
        if (centerMarker != null) {
            centerMarker.remove()
        }
        // 创建MarkerOptions前，首先需要将你布局页面(图片)进行bitmap转换
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
        val options = MarkerOptions()
            .anchor(0.5f, 0.95f)
            .icon(bitmapDescriptor) // 赋值位图
        val marker = map.addMarker(options)
        marker.setPositionByPixels(screenPosition.x, screenPosition.y) // 固定在屏幕中心点的像素位置
        // z-index 2 keeps the pin drawn above markers that use a lower z-index.
        marker.setZIndex(2f)
        marker.setInfoWindowEnable(false) //隐藏信息窗
        return marker
    }

    /**
     * 中心点添加marker
     */
    fun addMarkerInScreenCenter(res: Int = R.mipmap.marker_up): com.amap.api.maps.model.Marker? {
        // Created once and reused. res takes effect only on the first call, and each call re-pins
        // the marker to the current camera target.
        if (screenMarker == null) {
            //初始化中心点marker的属性
            screenMarker = map.addMarker(
                MarkerOptions()
                    .zIndex(2f)
                    .icon(BitmapDescriptorFactory.fromResource(res))
            )
        }
        screenMarker?.apply {
            this.setAnchor(0.5f, 1f)
            val latLng = this@CustomMap2.map.cameraPosition.target
            val tempPoint = this@CustomMap2.map.projection.toScreenLocation(latLng)
            this.setPositionByPixels(tempPoint.x, tempPoint.y)
            this.isClickable = false
        }
        return screenMarker
    }

    /**
     * 地址描述查询
     */
    fun queryLocationInfo(latLng: LatLng, poiResult: (PoiItem) -> Unit) {
        // The callback runs only when the reverse-geocode search yields a PoiItem. Otherwise
        // poiResult is never called.
        MapUtils.doReGeoSearch(context, latLng.latitude, latLng.longitude){result,poiItem, i ->
            if(poiItem != null){
                poiResult(poiItem)
            }
        }
    }

    fun showAllMarkers(marks: List<com.amap.api.maps.model.Marker>) {
        val builder: LatLngBounds.Builder = LatLngBounds.builder()
        marks.forEach {
            builder.include(it.position)
        }
        // 60 dp of padding on every side keeps edge markers clear of the view border.
        map.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(),
                dp2px(60f),
                dp2px(60f),
                dp2px(60f),
                dp2px(60f)
            )
        )
        // After the camera fits them, all listed markers are made non-clickable.
        marks.forEach {
            it.isClickable = false
        }
    }

    /**
     *
     * 导航
     */
    fun navi(latLng: LatLng) {
        // The destination is labelled "乘客上车点" (passenger pickup point). Start and waypoints are
        // passed as null, and the page opens in driving-navigation mode.
        val poiItem = Poi("乘客上车点", latLng, null)
        val naviParams = AmapNaviParams(null, null, poiItem, AmapNaviType.DRIVER, AmapPageType.NAVI)
        AmapNaviPage.getInstance()
            .showRouteActivity(context, naviParams, object : INaviInfoCallback {
                override fun onInitNaviFailure() {
                }

                override fun onGetNavigationText(p0: String?) {

                }

                override fun onExitPage(p0: Int) {

                }

                override fun getCustomMiddleView(): View? {
                    return null
                }

                override fun onStartNavi(p0: Int) {

                }

                override fun onReCalculateRoute(p0: Int) {

                }

                override fun onArriveDestination(p0: Boolean) {
                }

                override fun onArrivedWayPoint(p0: Int) {

                }

                override fun onStopSpeaking() {
                }

                override fun getCustomNaviView(): View? {
                    return null
                }

                override fun onCalculateRouteFailure(p0: Int) {

                }

                override fun onLocationChange(p0: AMapNaviLocation?) {
                }

                override fun onBroadcastModeChanged(p0: Int) {
                }

                override fun onScaleAutoChanged(p0: Boolean) {

                }

                override fun getCustomNaviBottomView(): View? {
                    return null
                }

                override fun onCalculateRouteSuccess(p0: IntArray?) {

                }

                override fun onNaviDirectionChanged(p0: Int) {

                }

                override fun onStrategyChanged(p0: Int) {

                }

                override fun onMapTypeChanged(p0: Int) {
                }

                override fun onDayAndNightModeChanged(p0: Int) {
                }

            })
    }

    fun animateCamera(item: LatLng?) {
        // Same as the default zoom of the two-argument overload, with the zoom fixed at 17.
        animateCamera(item, 17f)

    }
}
