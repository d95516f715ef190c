/*
 * Lets the user pick a boarding point (type 1) or an alighting point (type 2) for a line on an
 * AMap map, and returns the chosen point as JSON through the activity result. title() parses the
 * intent into mData and fills mListData with the start or end points. Every later step reads
 * mListData by index through mPosition, where -1 means no list point is selected. Each point is
 * drawn as a circle (shuttleType 2), as a polygon or polyline (shuttleType 3), or as a marker (any
 * other type). The list rows, map markers and camera listener all write the same selection state:
 * mPosition, mSearchPoint, each point's customPoint and the confirm button's enabled flag.
 * isMoveOrSearch tells the camera listener whether a camera stop came from code, which it skips,
 * or from the user, which re-runs the area test.
 */
package com.zalnonix.fasteight.app.order.point

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BaseOverlay
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.order.DriverLineDetailsData
import com.zalnonix.fasteight.app.order.MyPoint
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.pop.PointHintData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.databinding.ActSelectOrderPointBinding
import com.zalnonix.fasteight.databinding.CustomInfoWindowBinding
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.removeCity
import com.zalnonix.fasteight.ext.runDelay
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPointHintPop
import com.zalnonix.fasteight.ext.toBean
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.parser.ResponseParser
import com.zalnonix.fasteight.widget.amap.MapUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Also acts as the map's info window adapter, so getInfoWindow below builds the bubble for every
 * marker.
 */
class SelectOrderPointAct : BaseVMActivity<ActSelectOrderPointBinding, AppViewModel>(R.layout.act_select_order_point),
    AMap.InfoWindowAdapter {
    companion object {
        /**
         * Builds the launch intent with data serialized to JSON; the optional point, when given,
         * marks the entry to preselect, matched by id in initData.
         */
        fun getIntent(ctx: Context, type: Int, data: DriverLineDetailsData2, point: MyPoint? = null): Intent {
            val intent = Intent(ctx, SelectOrderPointAct::class.java)
            intent.putExtra("type", type)
            intent.putExtra("data", data.toJson())
            point?.let {
                intent.putExtra("point", it.toJson())
            }
            return intent
        }
    }

    /**
     * Parses the intent as a side effect; initData indexes mListData at mPosition (0 at first), so
     * this must run before it. Any type other than 1 loads endPoints, and a missing "data" extra
     * throws at the !!.
     */
    override fun title(): String {
        val data = intent.getStringExtra("data")
        mData = data!!.toBean()
        mType = intent.getIntExtra("type", -1)
        mListData.clear()
        if (mType == 1) {
            mListData.addAll(mData.startPoints)
        } else {
            mListData.addAll(mData.endPoints)
        }
        return getTitleStr(mType)
    }

    /**
     * Marker pinned to the screen centre, created in addMarker; its info window shows the address
     * currently under the centre.
     */
    var mCenterMarker: Marker? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The AMap MapView needs the activity lifecycle calls; this one and the onResume, onPause
        // and onDestroy overrides forward them.
        mBinding.mapView.onCreate(savedInstanceState)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun initData() {
        // Fetches config by code; initObserve writes the result's first or second value into the
        // search field.
        mViewModel.getObjectListByCode("where_go")
        // The collapse toggle only shows with three or more points; with two or fewer the panel
        // already sits at its minimum height.
        mBinding.status.visibility = if (mListData.size > 2) View.VISIBLE else View.GONE
        initBehavior()
        mBinding.mapView.startSingleLocation()
        // Once permission is granted, clearing isMoveOrSearch makes the next camera stop count as
        // a user move, so recentring on the device location re-runs the area test.
        mBinding.llLocation.setOnRepeatClickListener {
            checkLocationPermission {
                if (it) {
                    mBinding.mapView.activate {
                        isMoveOrSearch = false
                        mBinding.mapView.moveToMyLocation()
                    }
                    mBinding.mapView.startSingleLocation()
                }
            }
        }
        // A point chosen in SearchOrderPointAct arrives here; only the camera moves, and the
        // cleared flag lets onCameraChangeFinish decide which area, if any, the new centre falls
        // in.
        LiveEventBus.get<MyPoint>("search_point_choose")
            .observe(this) {
                mListData.forEach { point ->
                    point.customPoint = null
                }
                mBinding.mapView.moveCamera(LatLng(it.latitude, it.longitude), 14f)
                isMoveOrSearch = false
            }

        // Starts on index 0, or on the preselected point once the delayed block below replaces it.
        mBinding.mapView.moveCamera(LatLng(mListData[mPosition].latitude, mListData[mPosition].longitude), 14f)
        mBinding.mapView.map.setInfoWindowAdapter(this)
        // Navigates to the free search point when nothing is selected (mPosition -1); otherwise to
        // the selected point's custom location, falling back to its fixed coordinates.
        mBinding.mapView.map.setOnInfoWindowClickListener {
            if (mPosition == -1) {
                mSearchPoint?.let { mBinding.mapView.navi(LatLng(it.latitude, it.longitude)) }
                return@setOnInfoWindowClickListener
            }
            mBinding.mapView.navi(
                LatLng(
                    mListData[mPosition].customPoint?.latitude ?: mListData[mPosition].latitude,
                    mListData[mPosition].customPoint?.longitude ?: mListData[mPosition].longitude
                )
            )
        }
        // Only markers carrying an object change the selection, and the cast expects the list
        // index that point markers are added with; returning false leaves AMap's default click
        // handling in place.
        mBinding.mapView.map.setOnMarkerClickListener { marker ->
            val position = marker.`object`
            position?.let {
                mPosition = it as Int
                mSearchPoint = null
                // Set so that a camera stop caused by this tap is skipped rather than clearing the
                // new selection.
                isMoveOrSearch = true
                mBinding.sure.isEnabled = true
                mBinding.rv.adapter?.notifyDataSetChanged()
                // Scrolling is posted so it runs after the adapter has rebound.
                mBinding.rv.post {
                    mBinding.rv.scrollToPosition(mPosition)
                }
                marker.showInfoWindow()
            }
            false
        }
        mBinding.rv.vertical().bindData(mListData, R.layout.item_select_order_point) { holder, t, position ->
            holder.setText(R.id.time, "${if (position == 0 && mType == 1) "" else "约"}${t.predictTime.toDateString("HH:mm")}")
            holder.setText(R.id.title, t.locationName)
            holder.setImageResource(
                R.id.cb,
                if (mPosition == position) {
                    R.mipmap.icon_select_order_point_sel
                } else {
                    R.mipmap.icon_select_order_point_nor
                }
            )
            val hint = holder.getView<ImageView>(R.id.hint)
            // The hint icon only appears when pointNear is "yes".
            hint.visibility = if (t.pointNear == "yes") View.VISIBLE else View.GONE
            hint.setOnRepeatClickListener {
                // Each tap creates a fresh BaseViewModel, only to build the URL and arguments and
                // to own the coroutine; the request posts the point id to linePointDetail.
                val model = BaseViewModel()
                val url = model.api("kbSpeciaLineApi", "linePointDetail")
                val map = model.args(t.id.toString())
                model.viewModelScope.launch {
                    val await = RxHttp.postJson(url)
                        .addAll(map)
                        .toParser(ResponseParser<PointHintData>(typeOf<PointHintData>().javaType))
                    runCatching {
                        await.await()
                    }.onSuccess {
                        // Both outcomes touch the UI, so they switch to the main dispatcher; a
                        // failure shows the exception message, or its toString when there is none.
                        withContext(Dispatchers.Main) {
                            showPointHintPop(it)
                        }
                    }.onFailure {
                        withContext(Dispatchers.Main) {
                            toast(it.message ?: it.toString())
                        }
                    }
                }
            }
        }.itemClick { data, holder, position ->
            // 点击上下车点
            if (mPosition == position) return@itemClick
            // Tapping the already selected row does nothing; any other row drops every dragged
            // custom location, so each point reverts to its fixed coordinates.
            mPosition = position
            mBinding.rv.adapter?.notifyDataSetChanged()
            mListData.forEach { point->
                point.customPoint = null
            }
            // Set before moveCamera so the resulting camera stop is skipped and does not reset
            // mPosition to -1.
            isMoveOrSearch = true
            mSearchPoint = null
            mBinding.sure.isEnabled = true
            mBinding.mapView.moveCamera(LatLng(mListData[mPosition].latitude, mListData[mPosition].longitude), 14f)
            var shouldShowInfoWindow = false
            // mMarkers only holds marker-type points, each tagged with its list index; for circle
            // and polygon points no marker matches, so the centre marker shows the bubble instead.
            mMarkers.forEach { marker ->
                if ((marker.`object` as Int) == mPosition) {
                    marker.showInfoWindow()
                    shouldShowInfoWindow = true
                }
            }
            if (shouldShowInfoWindow.not()) mCenterMarker?.showInfoWindow()

        }
        // Returns the selected point as JSON under "data"; the camera handler disables this button
        // whenever it sets mPosition to -1.
        mBinding.sure.setOnRepeatClickListener {
            val intent = Intent()
            intent.putExtra("data", mListData[mPosition].toJson())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Search opens from the centre marker's position; pressing before addMarker has created
        // that marker throws at the !!.
        mBinding.search.setOnRepeatClickListener {
            val position = mCenterMarker?.position
            SearchOrderPointAct.start(this, mType, position!!)
        }
        // The overlays, centre marker and camera listener are set up only after 500 ms, so camera
        // stops before then run no area test.
        runUiDelay(500L) {
            addMarker()
            for (i in 0 until mListData.size) {
                val point = mListData[i]
                when (point.shuttleType) {
                    2 -> {
                        // pushRadius is multiplied by 1000 for the circle radius, e.g. 0.3 gives
                        // 300; the centre is the point's custom location when one is set.
                        val circle = mBinding.mapView.addCircle(
                            LatLng(
                                point.customPoint?.latitude ?: point.latitude,
                                point.customPoint?.longitude ?: point.longitude
                            ), point.pushRadius!! * 1000, dp2px(2f), color(R.color.main_bg), color(R.color.main_bg_30)
                        )
                        // Each area overlay is stored with its list index, so the camera handler
                        // can map a hit back to a row.
                        mCirclePolygonData.add(CustomBaseOverlay(i, circle))
                    }

                    3 -> {
                        // pointsCoordinates is read as "lng,lat" pairs split by ";", e.g.
                        // "120.1,30.2;120.3,30.4" gives LatLng(30.2, 120.1) and LatLng(30.4,
                        // 120.3).
                        val data = point.pointsCoordinates
                        val polygonPointsData = arrayListOf<LatLng>()
                        val delimiterPoint = ","
                        // A null string or a malformed pair throws and silently ends parsing;
                        // pairs read before it are kept.
                        try {
                            val delimiter = ";"

                            // With three or fewer entries, duplicates are removed first, so
                            // "a;b;a" becomes two points and is drawn as a line.
                            val points = data!!.split(delimiter)
                            (if (points.size <= 3) points.distinct() else points).forEach { point ->
                                val coordinates = point.split(delimiterPoint)
                                val lat = coordinates[1].toDouble()
                                val lng = coordinates[0].toDouble()
                                polygonPointsData.add(LatLng(lat, lng))
                            }
                        } catch (ex: Exception) {
                        }
                        // Fewer than three vertices cannot form an area, so a polyline is drawn;
                        // being neither Circle nor Polygon, it never matches in the camera
                        // handler.
                        if (polygonPointsData.size < 3) {
                            val polyline = mBinding.mapView.addPolyline(polygonPointsData, 10f, 0, color(R.color.main_bg), false)
                            mCirclePolygonData.add(CustomBaseOverlay(i, polyline))
                        } else {
                            val polygon = mBinding.mapView.addPolygon(
                                polygonPointsData, dp2px(1f), color(R.color.main_bg), color(R.color.main_bg_30)
                            )
                            mCirclePolygonData.add(CustomBaseOverlay(i, polygon))
                        }
                    }

                    else -> {
                        // All other types get a tappable marker tagged with index i; the camera
                        // handler only tests circles and polygons, so these points are selected
                        // only by tapping.
                        mMarkers.add(
                            mBinding.mapView.addMarker(R.mipmap.marker_point, LatLng(point.latitude, point.longitude), i)
                        )
                    }
                }
            }
            mBinding.mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(p0: CameraPosition?) = Unit

                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    // A stop caused by code (row tap, marker tap or preselection) is skipped; the
                    // flag clears 500 ms later so the next user drag is handled.
                    if (isMoveOrSearch) {
                        runDelay(500) {
                            isMoveOrSearch = false
                        }
                        return
                    }
                    // A user drag drops the previous selection and chooses it again from where the
                    // map centre landed.
                    mBinding.mapView.startJumpAnimation(mCenterMarker)
                    // 取消之前的选择
                    mListData.forEach { point->
                        point.customPoint = null
                    }
                    // Confirm stays disabled unless the centre lies inside an area.
                    mBinding.sure.isEnabled = false
                    mPosition = -1
                    mSearchPoint = null
                    var inCirclePolygonData = false
                    // Overlays are tested in list order and the loop breaks on the first one
                    // containing the centre, so overlapping areas resolve to the lower index.
                    for (i in mCirclePolygonData.indices) {
                        val bol = mCirclePolygonData[i].bol
                        when (bol) {
                            is Circle -> {
                                if (bol.contains(LatLng(cameraPosition!!.target.latitude, cameraPosition.target.longitude))) {
                                    inCirclePolygonData = true
                                    mPosition = mCirclePolygonData[i].index
                                    // Reverse geocoding is asynchronous, so the callback drops its
                                    // result if the selection moved to another area meanwhile.
                                    // Otherwise it stores the centre as the point's customPoint,
                                    // named from the POI's adName when one came back, else from
                                    // the formatted address, with removeCity applied.
                                    MapUtils.doReGeoSearch(
                                        this@SelectOrderPointAct,
                                        cameraPosition.target.latitude,
                                        cameraPosition.target.longitude
                                    ) { regeocodeResult, poiItem, errorCode ->
                                        if (mPosition != mCirclePolygonData[i].index) return@doReGeoSearch
                                        if (poiItem == null) {
                                            mListData[mPosition].customPoint =
                                                MyPoint().apply {
                                                    pointAddress = regeocodeResult?.regeocodeAddress?.formatAddress?.removeCity()
                                                    latitude = cameraPosition.target.latitude
                                                    longitude = cameraPosition.target.longitude
                                                }
                                        } else {
                                            mListData[mPosition].customPoint =
                                                MyPoint().apply {
                                                    pointAddress = poiItem.adName?.removeCity()
                                                    latitude = cameraPosition.target.latitude
                                                    longitude = cameraPosition.target.longitude
                                                }
                                        }
                                        // The search field and the centre bubble then show that
                                        // address.
                                        mBinding.search.text = mListData[mPosition].customPoint?.pointAddress
                                        mCenterMarker?.showInfoWindow()
                                    }
                                    mBinding.sure.isEnabled = true
                                    break
                                }
                            }

                            is Polygon -> {
                                // Same flow as the circle branch, applied to polygon areas.
                                if (bol.contains(LatLng(cameraPosition!!.target.latitude, cameraPosition.target.longitude))) {
                                    inCirclePolygonData = true
                                    mPosition = mCirclePolygonData[i].index
                                    MapUtils.doReGeoSearch(
                                        this@SelectOrderPointAct,
                                        cameraPosition.target.latitude,
                                        cameraPosition.target.longitude
                                    ) { p0, p1, p2 ->
                                        if (mPosition != mCirclePolygonData[i].index) return@doReGeoSearch
                                        if (p1 == null) {
                                            mListData[mPosition].customPoint =
                                                MyPoint().apply {
                                                    pointAddress = p0?.regeocodeAddress?.formatAddress?.removeCity()
                                                    latitude = cameraPosition.target.latitude
                                                    longitude = cameraPosition.target.longitude
                                                }
                                        } else {
                                            mListData[mPosition].customPoint =
                                                MyPoint().apply {
                                                    pointAddress = p1.adName?.removeCity()
                                                    latitude = cameraPosition.target.latitude
                                                    longitude = cameraPosition.target.longitude
                                                }
                                        }
                                        mBinding.search.text = mListData[mPosition].customPoint?.pointAddress
                                        mCenterMarker?.showInfoWindow()
                                    }
                                    mBinding.sure.isEnabled = true
                                    break
                                }
                            }

                            else -> { }
                        }
                    }
                    // Rebinds the rows so the check icon follows mPosition; with -1, meaning no
                    // area matched, no row is checked.
                    mBinding.rv.adapter?.notifyDataSetChanged()
                    if (mPosition != -1) {
                        mBinding.rv.post {
                            mBinding.rv.scrollToPosition(mPosition)
                        }
                    }
                    // When the centre is outside every area, a toast asks the user to pick a
                    // boarding or alighting point within a station's range. The geocoded centre
                    // then becomes mSearchPoint, which getInfoWindow and the info-window click
                    // use.
                    if (inCirclePolygonData.not()) {
                        onceToast("请在站点范围内选择${if (mType == 1) "上" else "下"}车点")
                        MapUtils.doReGeoSearch(
                            this@SelectOrderPointAct,
                            cameraPosition!!.target.latitude,
                            cameraPosition.target.longitude
                        ) { p0, p1, p2 ->
                            if (p1 == null) {
                                mSearchPoint =
                                    MyPoint().apply {
                                        pointAddress = p0?.regeocodeAddress?.formatAddress?.removeCity()
                                        latitude = cameraPosition.target.latitude
                                        longitude = cameraPosition.target.longitude
                                    }

                            } else {
                                mSearchPoint =
                                    MyPoint().apply {
                                        pointAddress = p1.adName?.removeCity()
                                        latitude = cameraPosition.target.latitude
                                        longitude = cameraPosition.target.longitude
                                    }

                            }
                            mBinding.search.text = mSearchPoint?.pointAddress
                            mCenterMarker?.showInfoWindow()
                        }
                    }
                }
            })
            // Preselection from the launch intent runs after the markers exist, so the matching
            // marker can show its bubble; an id not found in the list keeps index 0.
            val data = intent.getStringExtra("point")
            if (data != null) {
                val point = Gson().fromJson<MyPoint>(data, object : TypeToken<MyPoint>() {}.type)
                // 选中点的id
                val id = point.id
                val index = mListData.indexOfFirst { it.id == id }
                if (index >= 0) {
                    mPosition = index
                    mBinding.rv.adapter?.notifyDataSetChanged()
                    mBinding.rv.post {
                        mBinding.rv.scrollToPosition(mPosition)
                    }
                    // The matched point keeps any customPoint it carries, and all the others are
                    // cleared.
                    for (i in 0 until mListData.size) {
                        val point = mListData[i]
                        if (i != mPosition) {
                            point.customPoint = null
                        }
                    }
                    // Set before moveCamera so this programmatic move does not trigger the area
                    // test.
                    isMoveOrSearch = true
                    mSearchPoint = null
                    mBinding.sure.isEnabled = true
                    mBinding.mapView.moveCamera(
                        LatLng(
                            mListData[mPosition].latitude,
                            mListData[mPosition].longitude
                        ), 14f
                    )
                    var shouldShowInfoWindow = false
                    mMarkers.forEach { marker ->
                        if ((marker.`object` as Int) == mPosition) {
                            marker.showInfoWindow()
                            shouldShowInfoWindow = true
                        }
                    }
                    if (shouldShowInfoWindow.not()) mCenterMarker?.showInfoWindow()
                }
            }

        }
    }



    /**
     * True while a camera move started by code is pending; onCameraChangeFinish skips that stop
     * and clears the flag 500 ms later.
     */
    var isMoveOrSearch = false

    /**
     * Pairs a circle, polygon or polyline with the mListData index it belongs to.
     */
    data class CustomBaseOverlay(val index: Int, var bol: BaseOverlay)

    var mCirclePolygonData = mutableListOf<CustomBaseOverlay>()
    var mMarkers = mutableListOf<Marker>()

    /**
     * Animates the content panel to the given pixel height over 300 ms by changing only its height
     * in the ConstraintSet.
     */
    private fun animateLayout(
        height: Int
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.parentLayout)

        val transition = AutoTransition()
        transition.duration = 300
        transition.interpolator = AccelerateDecelerateInterpolator()

        TransitionManager.beginDelayedTransition(mBinding.parentLayout, transition)

        constraintSet.constrainHeight(
            mBinding.clContent.id,
            height
        )

        constraintSet.applyTo(mBinding.parentLayout)
    }

    /**
     * Starts true, matching the expanded height that initBehavior applies.
     */
    var isOpen = true
    private fun initBehavior() {

        mBinding.status.setOnClickListener {
            if (isOpen) {
                // Both branches animate 0 to 180 degrees, so the icon swap alone shows the
                // direction.
                ObjectAnimator.ofFloat(mBinding.status, "rotationX", 0f, 180f).setDuration(300).start()
                mBinding.status.setImageResource(R.mipmap.icon_select_point_status_down)
                isOpen = false
                animateLayout(dp2px(306f))
                return@setOnClickListener
            }
            ObjectAnimator.ofFloat(mBinding.status, "rotationX", 0f, 180f).setDuration(300).start()
            mBinding.status.setImageResource(R.mipmap.icon_select_point_status_up)
            isOpen = true
            // Expanded height is 50 dp per row plus 206 dp, clamped to 306 dp below three rows and
            // 556 dp above six; e.g. 4 rows give 406 dp and 8 rows give 556 dp.
            animateLayout(
                when {
                    mListData.size > 6 -> dp2px(556f)
                    mListData.size < 3 -> dp2px(306f)
                    else -> dp2px(mListData.size * 50f + 206)
                }
            )
        }

        // 设置高度
        val constraintSet = ConstraintSet()
        // The initial height follows the same rule, applied without animation.
        constraintSet.clone(mBinding.parentLayout)
        val height = when {
            mListData.size > 6 -> dp2px(556f)
            mListData.size < 3 -> dp2px(306f)
            else -> dp2px(mListData.size * 50f + 206)
        }
        constraintSet.constrainHeight(mBinding.clContent.id, height)

        constraintSet.applyTo(mBinding.parentLayout)
        mBinding.status.setImageResource(if (mListData.size > 2) R.mipmap.icon_select_point_status_down else R.mipmap.icon_select_point_status_up)
    }

    /**
     * Replaces the centre marker after a 100 ms delay; type 0 pins a new one at the screen centre
     * with the boarding or alighting icon, then makes it unclickable so taps never reach the
     * marker-click selection.
     */
    fun addMarker(type: Int = 0) {
        mCenterMarker?.remove()
        runUiDelay(100L) {
            if (type == 0) {
                mCenterMarker =
                    mBinding.mapView.addNewMarkerInScreenCenter(if (mType == 1) R.mipmap.marker_up else R.mipmap.marker_down)
            } else {
                mBinding.mapView.addMarker(
                    R.mipmap.marker_point,
                    LatLng(mListData[mPosition].latitude, mListData[mPosition].longitude)
                )
            }

            mCenterMarker!!.isClickable = false
            mBinding.mapView.startJumpAnimation(mCenterMarker)
            mCenterMarker!!.showInfoWindow()
        }
    }

    /**
     * Parsed in title(); its startPoints or endPoints fill mListData.
     */
    lateinit var mData: DriverLineDetailsData
    var mType = 0
    /**
     * Index in mListData of the selected point, or -1 while the centre sits outside every area.
     */
    var mPosition = 0
    /**
     * Address at the map centre when it lies outside all areas; when non-null it takes precedence
     * in getInfoWindow.
     */
    var mSearchPoint: MyPoint? = null

    /**
     * Shared by the adapter, overlays and result; its MyPoint objects are changed in place through
     * customPoint.
     */
    var mListData = mutableListOf<MyPoint>()

    override fun initObserve() {
        // Index 0 holds the boarding text and index 1 the alighting text; a shorter or failing
        // list is caught and only logged.
        mViewModel.getObjectListByCode.observe(this) {
            try {
                if (mType == 1) {
                    mBinding.search.text = it[0].value
                } else {
                    mBinding.search.text = it[1].value
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getTimeError
            }
        }
    }

    override fun onResume() {
        mBinding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Every marker gets the same text: mSearchPoint's address if set, else the selected point's
     * custom address, falling back to its own address.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val infoWindowBinding = getDataBinding<CustomInfoWindowBinding>(R.layout.custom_info_window)
        if (mSearchPoint == null) {
            val point = mListData[mPosition]
            infoWindowBinding.tv.text = (point.customPoint?.pointAddress ?: point.pointAddress)
        } else {
            infoWindowBinding.tv.text = mSearchPoint?.pointAddress
        }
        return infoWindowBinding.root
    }

    /**
     * getInfoWindow already supplies the whole window, so no separate contents view is given.
     */
    override fun getInfoContents(p0: Marker): View? = null

    /**
     * Type 1 titles the screen for choosing a boarding point and type 2 for an alighting point;
     * any other type gets an empty title.
     */
    private fun getTitleStr(type: Int): String {
        return when (type) {
            1 -> {
                "选择上车点"
            }

            2 -> {
                "选择下车点"
            }

            else -> ""
        }
    }
}
