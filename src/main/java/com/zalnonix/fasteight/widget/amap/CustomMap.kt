/*
 * Wraps an AMap MapView so that screens can control the map through one view. Each constructor
 * fixes the gesture settings, registers this view as the camera-change listener and the location
 * source, and turns on the my-location layer. A location fix from LocationHelper is stored in
 * mMyLocation and then passed to the map's location listener, which is held while the map has this
 * source active, and to the optional OnMapListener. That listener also receives camera-finish
 * events. Camera helpers build CameraUpdates from points, bounds or pixel offsets, and marker and
 * overlay helpers create or reuse map objects and return them so callers keep the handles.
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
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.animation.Animation
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItem
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.ext.dp2px
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 自定义地图View 简单封装高德MapView通用接口
 **/
class CustomMap : MapView, AMap.OnCameraChangeListener, LocationSource {

    /**
     * Holds the last fix from startSingleLocation. It is null until the first callback arrives,
     * and moveToMyLocation and animMoveToMyLocation do nothing while it is null.
     */
    var mMyLocation: AMapLocation? = null
    /**
     * The map sets this in activate and clears it in deactivate. Fixes are pushed to it so the
     * map's location layer redraws, and they are dropped while it is null.
     */
    private var mLocationChangeListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Holds a single external listener; a later setOnMapListener call replaces the earlier one.
     */
    private var mMapListener: OnMapListener? = null

    /**
     * Flipped after every addMarkerWithText call, so successive recommended-point labels alternate
     * between the two sides of their dot.
     */
    private var isParity = false   //标记marker的相对位置  true-左 false-右
    /**
     * Shared screen-centre marker. addNewMarkerInScreenCenter replaces it on every call, while
     * addMarkerInScreenCenter(res) creates it once and afterwards only repositions it.
     */
    var screenMarker: Marker? = null

    /**
     * Each of the four constructors runs init after the MapView superclass is built, so every way
     * of creating or inflating the view gets the same map settings.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    constructor(context: Context, aMapOptions: AMapOptions) : super(context, aMapOptions) {
        init()
    }

    /**
     * Turns off rotate, tilt, the zoom buttons and the built-in location button, but keeps
     * scrolling. Zoom gestures act around the screen and map centre.
     */
    private fun init() {
        map.uiSettings.apply {
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            isScrollGesturesEnabled = true
            isMyLocationButtonEnabled = false
            setZoomInByScreenCenter(true)
            setGestureScaleByMapCenter(true)
        }
        map.setOnCameraChangeListener(this)
        // The location source is registered before setMyLocationMark turns the layer on, so the
        // map already has this view as its source when location display starts.
        map.setLocationSource(this)
        // Passing null keeps the SDK's default location icon.
        setMyLocationMark(null)
    }

    /**
     * Builds a new style on every call, so calling again with null drops any icon set earlier. The
     * accuracy circle's stroke and fill are transparent, so only the icon shows. The anchor places
     * the located point at 60% of the icon's height, measured from the top.
     */
    fun setMyLocationMark(bitmapDes: BitmapDescriptor?) {
        val myLocationStyle = MyLocationStyle().apply {
            if (bitmapDes != null)
                myLocationIcon(bitmapDes) //设置定位图标
            myLocationType(5) //定位蓝点模式
            interval(2000L)
            showMyLocation(true)
            strokeColor(Color.TRANSPARENT)
            radiusFillColor(Color.TRANSPARENT)
            anchor(0.5f, 0.6f)
        }
        map.myLocationStyle = myLocationStyle
        map.isMyLocationEnabled = true
    }

    /**
     * Only switches the layer off; setMyLocationMark switches it back on with a freshly built
     * style.
     */
    fun hideMyLocationMark() {
        map.isMyLocationEnabled = false
    }

    /**
     * Installs an adapter whose two methods return null for every marker. It replaces any adapter
     * set earlier.
     */
    fun hideInfoWindow() {
        map.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(p0: Marker?): View? {
                return null
            }

            override fun getInfoContents(p0: Marker?): View? {
                return null
            }
        })
    }

    /**
     * The map's location layer calls this. The listener stored here is the one that
     * startSingleLocation feeds.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        mLocationChangeListener = onLocationChangedListener
    }

    override fun deactivate() {
        mLocationChangeListener = null

    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    /**
     * Only the end of a camera move reaches OnMapListener, because onCameraChange above ignores
     * moves still in progress.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        mMapListener?.onCameraChangeFinish(cameraPosition)
    }

    fun setOnMapListener(listener: OnMapListener) {
        mMapListener = listener
    }

    /**
     * start get my location
     */
    fun startSingleLocation() {
        // Requests one fix. The callback stores it first, then passes it to the map layer's
        // listener and to OnMapListener, and either of those may be absent.
        LocationHelper.getInstance().startSingleLocation(context, null) {
            mMyLocation = it
            mLocationChangeListener?.onLocationChanged(it)
            mMapListener?.onLocationChanged(it)
        }
    }

    /**
     * move camera to my location
     */
    fun moveToMyLocation() {
        // Jumps without animation to zoom 14 at the stored fix, so startSingleLocation must have
        // delivered a fix first.
        mMyLocation?.run {
            moveCamera(LatLng(latitude, longitude), 14f)
        }
    }

    /**
     * animate camera to my location
     */
    fun animMoveToMyLocation() {
        // Same as moveToMyLocation but animated, through animateCamera, over 1000 ms.
        mMyLocation?.run {
            animateCamera(LatLng(latitude, longitude), 14f)
        }
    }

    /**
     * get current camera target
     */
    fun getCameraPositionTarget(): LatLng {
        // Reads the current map centre; animateCamera(zoom) uses it to zoom in place.
        return map.cameraPosition.target
    }

    fun animateCamera(lng: LatLng) {
        animateCamera(lng, 17f)
    }

    /**
     * Animates the centre and the zoom together over 1000 ms with no completion callback. Both the
     * default argument and the single-argument overload use zoom 17.
     */
    fun animateCamera(lng: LatLng?, zoom: Float = 17f) {
        val cameraUpdateFactory = CameraUpdateFactory.newLatLngZoom(lng, zoom)
        map.animateCamera(cameraUpdateFactory, 1000, null)
    }

    fun moveCamera(lng: LatLng?, zoom: Float) {
        val cameraUpdateFactory = CameraUpdateFactory.newLatLngZoom(lng, zoom)
        map.moveCamera(cameraUpdateFactory)
    }

    /**
     * Keeps the current centre and only changes the zoom. For example, animateCamera(12f) animates
     * to level 12 on the point that getCameraPositionTarget returns.
     */
    fun animateCamera(zoom: Float) {
        animateCamera(getCameraPositionTarget(), zoom)
    }

    fun animateHeatCamera(lng: LatLng?) {
        animateCamera(lng, 14f)
    }

    /**
     * Changes the centre and leaves the zoom level as it is. This overload uses the SDK's default
     * duration, and the next one takes a duration in milliseconds.
     */
    fun animateCameraWithoutZoom(lng: LatLng?) {
        map.animateCamera(CameraUpdateFactory.newLatLng(lng))
    }

    fun animateCameraWithoutZoom(lng: LatLng?, duration: Int) {
        map.animateCamera(CameraUpdateFactory.newLatLng(lng), duration.toLong(), null)
    }

    /**
     * Fits every point into view with the given pixel padding, passed in the order left, right,
     * top, bottom as newLatLngBoundsRect takes it. A null or empty list returns without moving the
     * camera.
     */
    fun animateCamera(points: List<LatLng>?, padding_left: Int, padding_right: Int, padding_top: Int, padding_bottom: Int) {
        if (points == null || points.size <= 0) return
        val builder = LatLngBounds.builder()
        points.forEach {
            builder.include(it)
        }
        val factory = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), padding_left, padding_right, padding_top, padding_bottom)
        map.animateCamera(factory)
    }

    /**
     * Converts the point to screen pixels, shifts it by x and y, converts it back and centres the
     * camera there. The given point therefore ends up x pixels left of and y pixels above the
     * centre; for example, y = 200 shows it 200 px above the middle.
     */
    fun animateCameraOffset(lng: LatLng?, x: Int, y: Int) {
        val point = map.projection.toScreenLocation(lng)
        point.offset(x, y)
        val target = map.projection.fromScreenLocation(point)
        val cameraUpdateFactory = CameraUpdateFactory.newLatLng(target)
        map.animateCamera(cameraUpdateFactory, 1000, null)
    }

    /**
     * Applies the same pixel shift, but measures it at the current zoom before the new zoom takes
     * effect. The on-screen offset therefore scales with the zoom change, and going from zoom 14
     * to 15 doubles it.
     */
    fun animateCameraOffset(latLng: LatLng?, zoom: Int, x: Int, y: Int) {
        val point = map.projection.toScreenLocation(latLng)
        point.offset(x, y)
        val target = map.projection.fromScreenLocation(point)
        val cameraUpdateFactory = CameraUpdateFactory.newLatLngZoom(target, zoom.toFloat())
        map.animateCamera(cameraUpdateFactory, 1000, null)
    }

//    end move camera

//    start mark

    fun addMarker(iconRes: View, latLng: LatLng): Marker {
        // Always adds a new marker from a bitmap of the view. The 0.5/1 anchor puts the icon's
        // bottom centre on latLng.
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(iconRes)
        val marker = map.addMarker(MarkerOptions()
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1f)
                .position(latLng)
                .title(""))
        marker.position
        return marker
    }

    /**
     * Reuses the given marker unless it is null or already removed. The info-window flag applies
     * only when a new marker is created, so a reused marker keeps its own setting. Either way the
     * marker is made visible.
     */
    fun addMarker(marker: Marker?, iconRes: Int, latLng: LatLng, isWindowEnable: Boolean): Marker {
        var mark = marker
        if (mark == null || mark.isRemoved) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(iconRes)
            mark = map.addMarker(MarkerOptions()
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 1f)
                    .position(latLng)
                    .title(""))
            if (isWindowEnable) {
                mark.isInfoWindowEnable = true
            } else {
                mark.isInfoWindowEnable = false
            }
        }

        if (!mark.isVisible) {
            mark.isVisible = true
        }
        // Uses exact double comparison, so the position is written only when a coordinate actually
        // differs.
        if (latLng.latitude != mark.position.latitude || latLng.longitude != mark.position.longitude) {
            mark.position = latLng
        }
        return mark
    }

    /**
     * Works like the overload above, except that new markers always allow info windows. A non-null
     * extra is stored in the marker's object even when the marker is reused, and a null extra
     * leaves the existing object in place.
     */
    fun addMarker(iconRes: Int, latLng: LatLng, extra: Any? = null, marker: Marker? = null): Marker {
        var mark = marker
        if (mark == null || mark.isRemoved) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(iconRes)
            mark = map.addMarker(MarkerOptions()
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 1f)
                    .position(latLng)
                    .title(""))
            mark.isInfoWindowEnable = true
        }
        extra?.run {
            mark.`object` = extra
        }

        if (!mark.isVisible) {
            mark.isVisible = true
        }
        if (latLng.latitude != mark.position.latitude || latLng.longitude != mark.position.longitude) {
            mark.position = latLng
        }
        return mark
    }

    /**
     * View-based variant. New markers get no title and no info window. A reused marker keeps its
     * old icon, because view is only rendered when a marker is created.
     */
    fun addMarker(marker: Marker?, view: View?, latLng: LatLng): Marker {
        var mark = marker
        if (mark == null || mark.isRemoved) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
            mark = map.addMarker(MarkerOptions()
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 1f)
                    .position(latLng)
            )
            mark.isInfoWindowEnable = false
        }
        if (!mark.isVisible) {
            mark.isVisible = true
        }
        if (latLng.latitude != mark.position.latitude || latLng.longitude != mark.position.longitude) {
            mark.position = latLng
        }
        return mark
    }

    /**
     * Builds a text label whose dot sits on latlng. The dot is rendered on its own only to measure
     * it, and anchorU and anchorV give the dot's centre as fractions of the label bitmap. For
     * example, a 20x20 dot in a 200x20 label gives anchorU 0.05 and anchorV 0.5. When the dot
     * comes last, U is fixed at 0.95 instead. isParity is read first and then flipped for the next
     * call.
     */
    private fun addMarkerWithText(latlng: LatLng, _title: String): Marker {
        val markerOptions = MarkerOptions()
        // When isParity is true the dot glyph goes after the text, and otherwise before it,
        // matching the bitmap and anchor chosen below.
        val title: String = if (isParity) "$_title \u25CF" else "\u25CF $_title"
        val dot = BitmapDescriptorFactory.fromBitmap(MapUtils.textToBitmap("\u25CF", context.getColor(R.color.main_bg), context.getColor(R.color.ff242629)))
        //标记的文字
        val bitmapDescriptor = if (isParity) BitmapDescriptorFactory.fromBitmap(MapUtils.textLeftToBitmap(title, context.getColor(R.color.main_bg), context.getColor(R.color.ff242629), dot.width, dot.height))
        else BitmapDescriptorFactory.fromBitmap(MapUtils.textToBitmap(title, context.getColor(R.color.main_bg), context.getColor(R.color.ff242629)))
        val anchorU = dot.width / 2f / bitmapDescriptor.width
        val anchorV = dot.height / 2f / bitmapDescriptor.height

        markerOptions.icon(bitmapDescriptor)
                .run { if (isParity) this.anchor(0.95f, anchorV) else this.anchor(anchorU, anchorV) }
        isParity = !isParity
        markerOptions.position(latlng)
        return map.addMarker(markerOptions)
    }

    /**
     * Removes the passed marker and adds a fresh one, positioned in screen pixels at the camera
     * target rather than by coordinates. zIndex 2 draws it above markers with a lower zIndex.
     */
    fun addMarkerInScreenCenter(centerMarker: Marker?, view: View?): Marker? {
        val cameraTarget = getCameraPositionTarget()
        val point = map.projection.toScreenLocation(cameraTarget)
        centerMarker?.remove()
        val marker = map.addMarker(MarkerOptions().anchor(0.5f, 0.95f)
                .icon(BitmapDescriptorFactory.fromView(view)))
        //设置当前的坐标
        marker.setPositionByPixels(point.x, point.y)
        marker.zIndex = 2f
        marker.isInfoWindowEnable = false
        return marker
    }

    /**
     * Always removes any previous screenMarker and adds a new one, so the icon resource can change
     * between calls. The marker is not clickable.
     */
    fun addNewMarkerInScreenCenter(res: Int = R.mipmap.marker_up): Marker? {
        screenMarker?.run { remove() }
        screenMarker = map.addMarker(MarkerOptions().zIndex(2f)
                .icon(BitmapDescriptorFactory.fromResource(res)))
        screenMarker!!.setAnchor(0.5f, 1f)
        val cameraTarget = map.cameraPosition.target
        val point = map.projection.toScreenLocation(cameraTarget)
//设置当前的坐标
        screenMarker!!.setPositionByPixels(point.x, point.y)
        screenMarker!!.setClickable(false)
        return screenMarker
    }

    /**
     * Creates screenMarker only the first time. Later calls ignore res and only re-anchor the
     * existing marker and re-pin it at the current centre.
     */
    fun addMarkerInScreenCenter(res: Int = R.mipmap.marker_up): Marker? {
        if (screenMarker == null) {
            screenMarker = map.addMarker(MarkerOptions().zIndex(2f)
                    .icon(BitmapDescriptorFactory.fromResource(res)))
        }
        screenMarker!!.setAnchor(0.5f, 1f)
        val cameraTarget = map.cameraPosition.target
        val point = map.projection.toScreenLocation(cameraTarget)
//设置当前的坐标
        screenMarker!!.setPositionByPixels(point.x, point.y)
        screenMarker!!.setClickable(false)
        return screenMarker
    }

//    end mark

    /**
     * marker 跳动动画
     */
    fun startJumpAnimation(locationMarker: Marker?) {
        // The target is found by moving the marker's screen point up 60 dp at the current zoom and
        // converting it back to a coordinate, because TranslateAnimation takes a map position.
        if (locationMarker != null) { //根据屏幕距离计算需要移动的目标点
            try {
                val latLng = locationMarker.position
                val point = map.projection.toScreenLocation(latLng)
                point.y -= dp2px(60f)
                val target = map.projection.fromScreenLocation(point)
                //使用TranslateAnimation,填写一个需要移动的目标点
                val animation: Animation = TranslateAnimation(target)
                // Traced values: input 0 gives 0, 0.25 gives 0.375, 0.5 gives 0.5, 0.75 gives
                // about 0.067 and 1 gives 0. The marker therefore rises to half of the 60 dp
                // target by mid-animation, then falls back to its start, dropping faster just
                // after the peak.
                animation.setInterpolator { input ->
                    // 模拟重加速度的interpolator
                    var output = 0f
                    if (input <= 0.5f) {
                        val rest = 0.5 - input
                        output = (0.5f - 2 * rest * rest).toFloat()
                    } else {
                        //模拟轻加速度的interpolator
                        output = (0.5f - Math.sqrt(((input - 0.5f) * (1.5f - input)).toDouble())).toFloat()
                    }
                    output
                }
                //整个移动所需要的时间
                animation.setDuration(600)
                //设置动画
                locationMarker.setAnimation(animation)
                //开始动画
                locationMarker.startAnimation()
            } catch (e: Exception) {
                // Any failure while building or starting the animation is printed and swallowed,
                // and the marker simply does not jump.
                e.printStackTrace()
            }
        }
    }


    /**
     * 画线
     *
     * @param latLngs    画线坐标点
     * @param width      线宽
     * @param lineRes    线格式图片资源id
     * @param lineColor  线颜色
     * @param dottedLine 是否为虚线
     * @return
     */
    fun addPolyline(latLngs: List<LatLng>?, width: Float, lineRes: Int, lineColor: Int, dottedLine: Boolean): Polyline {
        // Gradient is always on. A non-zero lineColor wins, and lineRes textures the line only
        // when lineColor is 0. When both are 0, neither a color nor a texture is set.
        val polylineOptions = PolylineOptions().addAll(latLngs)
                .width(width)
                .useGradient(true)

        if (dottedLine) {
            polylineOptions.setDottedLine(true)
        }
        if (lineColor != 0) {
            polylineOptions.color(lineColor)
        } else {
            if (lineRes != 0) {
                polylineOptions.setUseTexture(true).setCustomTexture(BitmapDescriptorFactory.fromResource(lineRes))
            }
        }
        return map.addPolyline(polylineOptions)
    }


    /**
     * 服务订单 司机路线轨迹
     *
     * @param latLngs 坐标点
     * @param lineRes 线格式图片资源id
     * @return 轨迹线对象
     */
    fun addDriverRoute(latLngs: List<LatLng>?, lineRes: Int): Polyline {
        // Passing lineColor 0 forces the texture path, and the width is fixed at 32.
        return addPolyline(latLngs, 32f, lineRes, 0, false)
    }

    /**
     * 司机位置点
     * @param driverMarker 司机位置点marker
     * @param iconRes 图标资源id
     * @param latLng 坐标点
     * @param rotate 位置marker旋转角度
     * @param animate 是否将镜头移动到坐标点
     * @return 位置点marker
     */
    fun addDriverMarker(driverMarker: SmoothMoveMarker?, iconRes: Int, latLng: LatLng?, rotate: Float, animate: Boolean): SmoothMoveMarker {
        // Moves the camera first when asked, at zoom 15. The icon descriptor is set only when a
        // new SmoothMoveMarker is created, so iconRes has no effect on a reused one.
        if (animate) {
            animateCamera(latLng, 15f)
        }

        var mark = driverMarker
        if (mark == null) {
            mark = SmoothMoveMarker(map)
            mark.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes))
        }
        mark.setPosition(latLng)
        mark.setRotate(rotate)
        return mark
    }

    /**
     * 司机位置点平滑移动，以marker当前位置为起点
     * @param moveMarker 司机位置点marker
     * @param latLngs 坐标点列表
     * @param duration 移动时间
     */
    fun smoothMove(moveMarker: SmoothMoveMarker?, latLngs: MutableList<LatLng>?, duration: Int) {
        // Inserts the marker's current position at index 0 of the caller's own list, which changes
        // that list. For example, a one-point list becomes [current, point] and is animated from
        // where the marker stands. A list still holding one point is placed directly.
        if (moveMarker != null && latLngs != null && latLngs.size > 0) {
            if (moveMarker.marker != null) {
                latLngs.add(0, moveMarker.marker.position)
            }
            if (latLngs.size > 1) {
                moveMarker.setPoints(latLngs)
            } else {
                moveMarker.setPosition(latLngs[0])
            }
            if (!moveMarker.marker.isVisible) {
                moveMarker.marker.isVisible = true
            }
            moveMarker.setTotalDuration(duration)
            moveMarker.startSmoothMove()
        }
    }

    /**
     * 画圆
     *
     * @param center      圆心
     * @param radius      半径
     * @param strokeWidth 圆边宽度
     * @param strokeColor 圆边颜色
     * @param fillColor   圆的填充颜色
     * @return
     */
    fun addCircle(center: LatLng, radius: Double, strokeWidth: Int, strokeColor: Int, fillColor: Int): Circle {
        // Adds a new circle on every call, and callers keep the returned Circle to change or
        // remove it later.
        val circle = CircleOptions()
        circle.center(center)
        circle.radius(radius)
        circle.strokeColor(strokeColor)
        circle.fillColor(fillColor)
        circle.strokeWidth(strokeWidth.toFloat())
        return map.addCircle(circle)
    }

    /**
     * 画多边形
     *
     * @param latLngs     区域轮廓路线坐标点
     * @param strokeWidth 轮廓线宽度
     * @param strokeColor 轮廓线颜色
     * @param fillColor   填充颜色
     * @return
     */
    fun addPolygon(latLngs: List<LatLng>?, strokeWidth: Int, strokeColor: Int, fillColor: Int): Polygon {
        //在地图上添加多边形Options，其中参数可以为多边形的顶点，或者多边形的边框颜色、多边形的填充颜色等
        val options = PolygonOptions();
        //声明 polygonOption 对象
        //添加能构成多边形的点的坐标
        options.addAll(latLngs);
        //设置边框的宽度，取值范围>=0，默认值为10
        options.strokeWidth(strokeWidth.toFloat())
                //设置多边形的边框颜色
                .strokeColor(strokeColor)
                //设置多边形的填充颜色
                .fillColor(fillColor);
        //添加多边形并获取添加后的Polygon对象
        //添加并获取对象可以对已经有的多边形修改其中的属性
        return map.addPolygon(options);
    }

    /**
     * 判断点是否在多边形内
     * @param latLngs 多边形点组成的闭合坐标点
     * @param point 判断的点
     * @return true ：点在多边形内   false : 点在多边形外
     */
    fun MAPolygonContainsPoint(point: LatLng?, latLngs: List<LatLng>): Boolean {
        val  map = map
        // Builds a temporary invisible polygon from the vertices in list order, queries it with
        // contains, then removes it before returning, so no overlay is left behind. A live map is
        // required.
        var polyOpt = PolygonOptions();
        //构建遮罩多边形
        for (latLng in latLngs) {
            polyOpt.add(latLng);
        }
        //隐藏遮罩线
        polyOpt.visible(false);
        val polygon = map.addPolygon(polyOpt);
        //判断点是否在多边形内
        val contains = polygon.contains(point);
        //删除所构建的多边形
        polygon.remove();
        return contains;
    }

    /**
     * 获取站点坐标集合的中心点坐标--可以用在显示所有标记或行政区域边界所有坐标显示全部距离的缩放比例  在遍历过程中，省去集合中Distance/Min的计算过程，提高速度
     * @param latLngs
     * @return 返回所有坐标点的中心位置
     */
    fun getListCenter(latLngs: List<LatLng>): LatLng? {
        // Returns the arithmetic mean of the latitudes and longitudes, or null for an empty list.
        // For example, (30, 120) and (32, 122) give (31.0, 121.0).
        if (latLngs.isEmpty()) return null
        var centLatitude = 0.0
        var centLongitude = 0.0
        for (i in latLngs.indices) {
            centLatitude += latLngs[i].latitude
            centLongitude += latLngs[i].longitude
        }
        centLatitude /= latLngs.size
        centLongitude /= latLngs.size
        //设置保留几位小数
        val df = DecimalFormat("#0.000000", DecimalFormatSymbols(Locale.US))
        centLatitude = df.format(centLatitude).toDouble()
        centLongitude = df.format(centLongitude).toDouble()
        return LatLng(centLatitude, centLongitude)
    }


    /**
     * Opens the SDK's route page in driving mode with latLng as the end point, and passes null for
     * the two preceding parameters. Every callback method is empty or returns null, so no
     * navigation event is handled here.
     */
    fun navi(latLng: LatLng) {
        val poi = Poi("乘客上车点", latLng, null)
        val params = AmapNaviParams(null, null, poi, AmapNaviType.DRIVER, AmapPageType.NAVI)
        AmapNaviPage.getInstance().showRouteActivity(context, params, object : INaviInfoCallback {
            override fun onInitNaviFailure() {
            }

            override fun onGetNavigationText(p0: String?) {
            }

            override fun onLocationChange(p0: AMapNaviLocation?) {
            }

            override fun onArriveDestination(p0: Boolean) {
            }

            override fun onStartNavi(p0: Int) {
            }

            override fun onCalculateRouteSuccess(p0: IntArray?) {
            }

            override fun onCalculateRouteFailure(p0: Int) {
            }

            override fun onStopSpeaking() {
            }

            override fun onReCalculateRoute(p0: Int) {
            }

            override fun onExitPage(p0: Int) {
            }

            override fun onStrategyChanged(p0: Int) {
            }

            override fun onArrivedWayPoint(p0: Int) {
            }

            override fun onMapTypeChanged(p0: Int) {
            }

            override fun onNaviDirectionChanged(p0: Int) {
            }

            override fun getCustomNaviView(): View? {
                return null
            }

            override fun getCustomNaviBottomView(): View? {
                return null
            }

            override fun getCustomMiddleView(): View? {
                return null
            }

            override fun onScaleAutoChanged(p0: Boolean) {
            }

            override fun onDayAndNightModeChanged(p0: Int) {
            }

            override fun onBroadcastModeChanged(p0: Int) {
            }
        })
    }

    /**
     * 推荐上车点
     */
    fun addRecommendPointMarker(item: PoiItem?): Marker? {
        // Returns null for a null item. Otherwise it draws the alternating-side text label and
        // sets the marker title to the POI title, with info windows off and clicks on.
        if (item == null) {
            return null
        }
        val latlng = LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)
        return addMarkerWithText(latlng, item.title).apply {
            isInfoWindowEnable = false
            this.title = item.title
            isClickable = true
        }
    }

    @Throws(AMapException::class)
    fun queryLocationInfo(latLng: LatLng, poiResult: (item: PoiItem) -> Unit) {
        // Reverse-geocodes the point through MapUtils. poiResult runs only when a POI item comes
        // back; otherwise the caller is not called back at all.
        MapUtils.doReGeoSearch(context, latLng.latitude, latLng.longitude) { localSearchData, poiItem, errorCode ->
            poiItem?.run {
                poiResult(this)
            }
        }
    }

    /**
     * Fits every marker position into view with 60 dp, converted to pixels, of padding on each
     * side.
     */
    fun showAllMarkers(markers: List<Marker>) {
        //构造 LatLngBounds
        val builder = LatLngBounds.builder()

        markers.forEach { it ->
            builder.include(it.position)
        }
        //改变可视区域为全部可见
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), dp2px(60f), dp2px(60f), dp2px(60f), dp2px(60f)
        ))
    }


    /**
     * Both methods have empty default bodies, so implementers override only what they need.
     * onLocationChanged receives each fix from startSingleLocation, and onCameraChangeFinish
     * receives each completed camera move.
     */
    interface OnMapListener {
        fun onLocationChanged(location: AMapLocation) {}

        fun onCameraChangeFinish(position: CameraPosition) {}
    }
}
