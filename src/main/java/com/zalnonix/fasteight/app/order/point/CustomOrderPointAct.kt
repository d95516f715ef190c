/*
 * Lets the user pick a pickup or drop-off point on an AMap map for one point of a driver line,
 * then posts the chosen MyPoint on the LiveEventBus key "custom_point_choose" and closes. The
 * launch extras carry the mode (1 means start points in every branch written here, any other value
 * end points), the point index and the line data as JSON, and title() reads them into fields that
 * every later member uses. Dragging the map reverse geocodes the camera centre, while typing runs
 * a POI search whose results can be tapped to jump there. Both paths write the candidate into the
 * title view's tag, which the confirm button reads. When limitFence is "1", picks and searches are
 * confined to a polygon rail or to a circle around the point.
 */
package com.zalnonix.fasteight.app.order.point

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.CreateOrderVm
import com.zalnonix.fasteight.app.order.DriverLineDetailsData
import com.zalnonix.fasteight.app.order.MyPoint
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCustomOrderPointBinding
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.amap.MapUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The screen's working state is the fields below plus the title view, whose text shows the
 * candidate address and whose tag holds the candidate MyPoint or null.
 */
class CustomOrderPointAct :
    BaseVMActivity<ActCustomOrderPointBinding, CreateOrderVm>(R.layout.act_custom_order_point) {

    companion object {
        /**
         * The line data travels as a JSON string from toJson and is parsed back with Gson in
         * title(), so DriverLineDetailsData must survive that round trip.
         */
        fun getIntent(ctx: Context, type: Int, position: Int, data: DriverLineDetailsData): Intent {
            val intent = Intent(ctx, CustomOrderPointAct::class.java)
            intent.putExtra("type", type)
            intent.putExtra("position", position)
            intent.putExtra("data", data.toJson())
            return intent
        }

        /**
         * Starts the activity with the same extras that getIntent builds.
         */
        fun start(ctx: Context, type: Int, position: Int, data: DriverLineDetailsData) {
            ctx.startActivity(getIntent(ctx, type, position, data))
        }
    }

    /**
     * Set when a search result is picked, so the camera move that follows does not reverse geocode
     * and overwrite the picked address; any map touch clears it.
     */
    var isSearch = false
    /**
     * Marker pinned to the screen centre; it is created only after a 500 ms delay, so it stays
     * null until then.
     */
    var mCenterMarker: Marker? = null

    lateinit var mData: DriverLineDetailsData
    var mType = 0
    var mPosition = 0
    /**
     * Backing list shared with the search RecyclerView adapter: it is cleared on each text change,
     * filled by the async POI callbacks, and the adapter is notified after each change.
     */
    var mSearchResult = mutableListOf<PoiItemV2>()

    override fun title(): String {
        // mData, mType and mPosition are filled here, so initData, search and the listeners all
        // depend on title() having run first; a missing "data" extra throws at the !!.
        mData = Gson().fromJson(intent.getStringExtra("data")!!, object : TypeToken<DriverLineDetailsData>() {}.type)
        mType = intent.getIntExtra("type", -1)
        mPosition = intent.getIntExtra("position", 0)
        // For example, type 2 yields the drop-off title, while the default -1 yields an empty
        // title.
        return getTitleStr(mType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The MapView needs onCreate with the saved state before it is used; resume, pause and
        // destroy are forwarded further down.
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun initData() {
        // The icon follows the mode: marker_up for type 1, marker_down for any other value.
        mBinding.img.setImageResource(if (mType == 1) R.mipmap.marker_up else R.mipmap.marker_down)
        // After 500 ms the original point's address is shown and the original point becomes the
        // tag, so confirming without moving the map returns that point.
        this.runUiDelay(500) {
            mBinding.title.text = if (mType == 1) mData.startPoints[mPosition].pointAddress else mData.endPoints[mPosition].pointAddress
            mBinding.title.visible()
            mBinding.title.tag = if (mType == 1) mData.startPoints[mPosition] else mData.endPoints[mPosition]
        }
        // Reset hides the title, returns the camera to the original point at zoom 16, and 200 ms
        // later restores that point's address and tag.
        mBinding.reset.setOnRepeatClickListener {
            mBinding.title.gone()
            mBinding.mapView.moveCamera(
                LatLng(
                    if (mType == 1) mData.startPoints[mPosition].latitude!! else mData.endPoints[mPosition].latitude!!,
                    if (mType == 1) mData.startPoints[mPosition].longitude!! else mData.endPoints[mPosition].longitude!!
                ), 16f)
            this.runUiDelay(200) {
                mBinding.title.text = if (mType == 1) mData.startPoints[mPosition].pointAddress else mData.endPoints[mPosition].pointAddress
                mBinding.title.visible()
                mBinding.title.tag = if (mType == 1) mData.startPoints[mPosition] else mData.endPoints[mPosition]
            }
        }
        mBinding.back.setOnRepeatClickListener {
            finish()
        }
        // Shows startName for type 1 and endCityName otherwise.
        mBinding.tvCity.text = if (mType == 1) mData.startName else mData.endCityName

        // Each result row shows only the POI title.
        mBinding.rvSearch.vertical().bindData<PoiItemV2>(mSearchResult, R.layout.item_custom_order_search) { holder, data, _ ->
            holder.getView<TextView>(R.id.tv).text = data.title
        }.itemClick { data, v, position ->
            isSearch = true
            // isSearch was set just before, so the onCameraChangeFinish fired by this move returns
            // early and the picked POI stays the candidate.
            mBinding.mapView.moveCamera(LatLng(data[position].latLonPoint.latitude, data[position].latLonPoint.longitude), 16f)
            this.runUiDelay(200) {
                // Each pick replaces the previous centre marker with a new one.
                mCenterMarker?.remove()
                // The centre marker is re-added 200 ms after the move.
                mCenterMarker = mBinding.mapView.addMarkerInScreenCenter(if (mType == 1) R.mipmap.marker_up else R.mipmap.marker_down)
                mCenterMarker!!.setClickable(false)
                mBinding.mapView.startJumpAnimation(mCenterMarker)
            }
            // The picked POI becomes the candidate: its title is shown and a MyPoint with its
            // title and coordinates is stored as the tag.
            mBinding.title.text = data[position].title
            mBinding.title.tag = MyPoint().apply {
                this.pointAddress = data[position].title
                this.latitude = data[position].latLonPoint.latitude
                this.longitude = data[position].latLonPoint.longitude
            }
            // Clearing the text fires afterTextChanged with empty input, which empties the result
            // list and refreshes the list.
            mBinding.edtWhere.setText("")
            hideSoftKeyboard(mBinding.edtWhere)
            mBinding.edtWhere.clearFocus()
        }

        //输入监听搜索
        mBinding.edtWhere.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Results are cleared before every search, so only the newest query's results can
            // accumulate; empty text only refreshes the now empty list.
            override fun afterTextChanged(p0: Editable?) {
                mSearchResult.clear()
                if (p0 == null || p0.isEmpty()) {
                    mBinding.rvSearch.adapter?.notifyDataSetChanged()
                } else {
                    search(p0.toString())
                }
            }

        })

        // The fence applies only when limitFence is exactly "1"; null, empty or any other value
        // takes this unrestricted branch.
        if (mData.limitFence.isNullOrEmpty() || mData.limitFence != "1") {
            //不启用围栏限制上下车点
            mBinding.mapView.moveCamera(LatLng(mData.getPoints(mType)!![mPosition].latitude
                , mData.getPoints(mType)!![mPosition].longitude), 16f)
            this.runUiDelay(500) {
                mCenterMarker = mBinding.mapView.addMarkerInScreenCenter(if (mType == 1) R.mipmap.marker_up else R.mipmap.marker_down)
                mCenterMarker!!.setClickable(false)
                mBinding.mapView.startJumpAnimation(mCenterMarker)
            }
            // A touch means the user is moving the map, so the next camera stop reverse geocodes
            // again.
            mBinding.mapView.map.setOnMapTouchListener {
                isSearch = false
            }
            mBinding.mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
                override fun onCameraChange(cameraPosition: CameraPosition?) {

                }

                // Reverse geocodes the camera target. When MapUtils returns no item, the formatted
                // address is used; otherwise item.adName is used. In both cases the MyPoint keeps
                // the target coordinates rather than those of the geocoded item.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    if (isSearch) {
                        return
                    }
                    mBinding.mapView.startJumpAnimation(mCenterMarker)
                    MapUtils.doReGeoSearch(this@CustomOrderPointAct, cameraPosition!!.target.latitude, cameraPosition.target.longitude) { result, item, _ ->
                        if (item.isNull()) {
                            mBinding.title.text = result?.regeocodeAddress?.formatAddress
                            mBinding.title.tag = MyPoint().apply {
                                this.pointAddress = result?.regeocodeAddress?.formatAddress
                                this.latitude = cameraPosition.target.latitude
                                this.longitude = cameraPosition.target.longitude
                            }
                        } else {
                            mBinding.title.text = item?.adName
                            mBinding.title.tag = MyPoint().apply {
                                this.pointAddress = item?.adName
                                this.latitude = cameraPosition.target.latitude
                                this.longitude = cameraPosition.target.longitude
                            }
                        }
                    }
                }

            })
        } else {
            //启用了围栏限制上下车点 分别判断
            if (mData.getDrawType(mType, mPosition)) {
                //绘制多边形
                val lineStr = mData.getRail(mType)
                // The rail string is read as "lng,lat" pairs separated by ";". For example,
                // "120.1,30.2;120.3,30.4" gives LatLng(30.2, 120.1) and LatLng(30.4, 120.3). An
                // exception stops the parse and keeps only the points read so far.
                val list = mutableListOf<LatLng>()
                try {
                    lineStr!!.split(";").forEach { itt ->
                        val split = itt.split(",")
                        list.add(LatLng(split[1].toDouble(), split[0].toDouble()))
                    }

                } catch (e: Exception) {

                }
                // polygonTemp is kept for the containment test in the camera listener below.
                val polygonTemp = mBinding.mapView.addPolygon(list,
                    dp2px(2f), color(R.color.main_bg), color(R.color.main_bg_30))

                // The camera opens 0.0001 degrees of latitude south of the stored point.
                mBinding.mapView.moveCamera(LatLng(mData.getPoints(mType)!![mPosition].latitude - 0.0001
                    , mData.getPoints(mType)!![mPosition].longitude), 16f)
                this.runUiDelay(500) {
                    mCenterMarker = mBinding.mapView.addMarkerInScreenCenter(if (mType == 1) R.mipmap.marker_up else R.mipmap.marker_down)
                    mCenterMarker!!.setClickable(false)
                    mBinding.mapView.startJumpAnimation(mCenterMarker)
                }

                // Clears isSearch on a touch, as in the unrestricted branch.
                mBinding.mapView.map.setOnMapTouchListener {
                    isSearch = false
                }
                mBinding.mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
                    override fun onCameraChange(cameraPosition: CameraPosition?) {
                    }

                    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                        // In this branch the marker jumps on every camera stop, including moves
                        // caused by a search pick.
                        mBinding.mapView.startJumpAnimation(mCenterMarker)
                        if (isSearch) {
                            return
                        }
                        // Only a centre inside the drawn polygon is reverse geocoded. Outside it,
                        // a prompt is shown and the tag is cleared, so confirm refuses until the
                        // user moves back inside.
                        val polygon = polygonTemp!!.contains(
                            LatLng(cameraPosition!!.target.latitude, cameraPosition.target.longitude)
                        )
                        if (polygon) {
                            MapUtils.doReGeoSearch(this@CustomOrderPointAct, cameraPosition.target.latitude, cameraPosition.target.longitude) { result, item, _ ->
                                if (item.isNull()) {
                                    mBinding.title.text = result?.regeocodeAddress?.formatAddress
                                    mBinding.title.tag = MyPoint().apply {
                                        this.pointAddress = result?.regeocodeAddress?.formatAddress
                                        this.latitude = cameraPosition.target.latitude
                                        this.longitude = cameraPosition.target.longitude
                                    }
                                } else {
                                    mBinding.title.text = item?.adName
                                    mBinding.title.tag = MyPoint().apply {
                                        this.pointAddress = item?.adName
                                        this.latitude = cameraPosition.target.latitude
                                        this.longitude = cameraPosition.target.longitude
                                    }
                                }
                            }
                        } else {
                            // The prompt names the pickup or drop-off wording according to mType.
                            mBinding.title.text = "请在围栏内选择${if (mType == 1) "上车" else "下车"}点"
                            mBinding.title.tag = null
                        }
                    }

                })
            } else {
                //绘制圆形
                val latLng = LatLng(mData.getPoints(mType)!![mPosition].latitude
                    , mData.getPoints(mType)!![mPosition].longitude)
                // The circle branch centres exactly on the stored point, without the latitude
                // offset that the polygon branch applies.
                mBinding.mapView.moveCamera(latLng, 16f)
                this.runUiDelay(500) {
                    mCenterMarker = mBinding.mapView.addMarkerInScreenCenter(if (mType == 1) R.mipmap.marker_up else R.mipmap.marker_down)
                    mCenterMarker!!.setClickable(false)
                    mBinding.mapView.startJumpAnimation(mCenterMarker)
                }
                // pushRadius is multiplied by 1000 to give the circle radius, so a pushRadius of
                // 0.5 becomes 500.
                val circle = mBinding.mapView.addCircle(
                    latLng,
                    mData.getPoints(mType)!![mPosition].pushRadius!! * 1000, dp2px(2f), color(R.color.main_bg), color(R.color.main_bg_30))

                mBinding.mapView.map.setOnMapTouchListener {
                    isSearch = false
                }
                mBinding.mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                    override fun onCameraChange(cameraPosition: CameraPosition?) {

                    }

                    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                        if (isSearch) {
                            return
                        }
                        mBinding.mapView.startJumpAnimation(mCenterMarker)
                        // Same rule as for the polygon: inside the circle the centre is reverse
                        // geocoded, and outside it the tag becomes null.
                        val contains = circle!!.contains(
                            LatLng(cameraPosition!!.target.latitude, cameraPosition.target.longitude)
                        )
                        if (contains) {
                            MapUtils.doReGeoSearch(this@CustomOrderPointAct, cameraPosition.target.latitude, cameraPosition.target.longitude) { result, item, _ ->
                                if (item.isNull()) {
                                    mBinding.title.text = result?.regeocodeAddress?.formatAddress
                                    mBinding.title.tag = MyPoint().apply {
                                        this.pointAddress = result?.regeocodeAddress?.formatAddress
                                        this.latitude = cameraPosition.target.latitude
                                        this.longitude = cameraPosition.target.longitude
                                    }
                                } else {
                                    mBinding.title.text = item?.adName
                                    mBinding.title.tag = MyPoint().apply {
                                        this.pointAddress = item?.adName
                                        this.latitude = cameraPosition.target.latitude
                                        this.longitude = cameraPosition.target.longitude
                                    }
                                }
                            }
                        } else {
                            mBinding.title.text = "请在围栏内选择${if (mType == 1) "上车" else "下车"}点"
                            mBinding.title.tag = null
                        }
                    }

                })
            }
        }


        mBinding.sure.setOnRepeatClickListener {
            // A null tag means there is no valid candidate, because the centre was outside the
            // fence.
            if (mBinding.title.tag == null) {
                toast("请选择一处地址")
                return@setOnRepeatClickListener
            }
            // In every path written here, the tag is either null or a MyPoint, so this cast holds
            // once the null check has passed.
            LiveEventBus.get<MyPoint>("custom_point_choose").post(mBinding.title.tag as MyPoint)
            finish()
        }
    }

    /**
     * Starts an async POI search for the keyword, asking for page 1 with up to 10 results. Only
     * the search area differs across the three branches; each callback filters, appends and
     * refreshes in the same way.
     */
    fun search(it: String) {
        if (mData.limitFence.isNullOrEmpty() || mData.limitFence != "1") {
            // Without a fence, the search is limited to the city from getCityName for this mode
            // and index.
            val query = PoiSearchV2.Query(it, "", mData.getCityName(mType, mPosition))
            query.pageNum = 1
            query.pageSize = 10
            val mPoiSearchV2 = PoiSearchV2(this, query)
                mPoiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiSearched(p0: PoiResultV2?, p1: Int) {
                        // Drops stale responses: a callback for a keyword that no longer matches
                        // the box would otherwise append an old query's results to the list.
                        if (it != mBinding.edtWhere.text.toString()) return
                        // An empty or null result shows a toast, but the adapter is still notified
                        // so the cleared list is redrawn.
                        if (p0 != null && !p0.pois.isNullOrEmpty()) {
                            mSearchResult.addAll(p0.pois)
                        } else {
                            toast("未搜索到结果")
                        }
                        mBinding.rvSearch.adapter?.notifyDataSetChanged()
                    }

                    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

                    }

                })
                mPoiSearchV2.searchPOIAsyn()
        } else {
            //启用了围栏
            if (mData.getDrawType(mType, mPosition)) {
                //多边形
                val lineStr = mData.getRail(mType)
                // The same "lng,lat;..." rail format is parsed here, this time into LatLonPoint
                // vertices for a polygon search bound.
                val list = mutableListOf<LatLonPoint>()
                try {
                    lineStr!!.split(";").forEach { itt ->
                        val split = itt.split(",")
                        list.add(LatLonPoint(split[1].toDouble(), split[0].toDouble()))
                    }

                } catch (e: Exception) {

                }
                // No city is given here, because the polygon bound alone limits the area.
                val query = PoiSearchV2.Query(it, "", "")
                query.pageNum = 1
                query.pageSize = 10
                val mPoiSearchV2 = PoiSearchV2(this, query)
                // The search is restricted to the polygon formed by the parsed vertices.
                mPoiSearchV2.setBound(PoiSearchV2.SearchBound(list))
                mPoiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiSearched(p0: PoiResultV2?, p1: Int) {
                        if (it != mBinding.edtWhere.text.toString()) return
                        if (p0 != null && !p0.pois.isNullOrEmpty()) {
                            mSearchResult.addAll(p0.pois)
                        } else {
                            toast("未搜索到结果")
                        }
                        mBinding.rvSearch.adapter?.notifyDataSetChanged()
                    }

                    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

                    }

                })
                mPoiSearchV2.searchPOIAsyn()
            } else {
                //圆形
                val query = PoiSearchV2.Query(it, "", "")
                query.pageNum = 1
                query.pageSize = 10
                val mPoiSearchV2 = PoiSearchV2(this, query)
                // The circle bound uses the stored point as its centre and pushRadius × 1000
                // truncated to Int as its radius; for example, 1.25 becomes 1250.
                val bound = PoiSearchV2.SearchBound(
                    LatLonPoint(mData.getPoints(mType)!![mPosition].latitude
                        , mData.getPoints(mType)!![mPosition].longitude), (mData.getPoints(mType)!![mPosition].pushRadius!! * 1000).toInt())
                mPoiSearchV2.setBound(bound)
                mPoiSearchV2.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                    override fun onPoiSearched(p0: PoiResultV2?, p1: Int) {
                        if (it != mBinding.edtWhere.text.toString()) return
                        if (p0 != null && !p0.pois.isNullOrEmpty()) {
                            mSearchResult.addAll(p0.pois)
                        } else {
                            toast("未搜索到结果")
                        }
                        mBinding.rvSearch.adapter?.notifyDataSetChanged()
                    }

                    override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

                    }

                })
                mPoiSearchV2.searchPOIAsyn()
            }

        }

    }

    /**
     * No view model data is observed on this screen.
     */
    override fun initObserve() {
    }

    override fun onResume() {
        // The MapView lifecycle is forwarded before super, as AMap's MapView requires.
        mBinding.mapView.onResume()
        super.onResume()
    }

    override fun onPause() {
        mBinding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The map view is released before the activity finishes destroying.
        mBinding.mapView.onDestroy()


        super.onDestroy()
    }

    /**
     * Maps 1 to the pickup title, 2 to the drop-off title and any other value to an empty string.
     */
    fun getTitleStr(type: Int): String {
        return when (type) {
            1 -> {
                "选择上车点"
            }
            2 -> {
                "选择下车点"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Uses the same mapping for the hint text: 1 gives the pickup wording, 2 the drop-off wording,
     * and any other value an empty string.
     */
    fun getHintStr(type: Int): String {
        return when (type) {
            1 -> {
                "选择地图上站点图标或点击下方站点作为上车点"
            }
            2 -> {
                "选择地图上站点图标或点击下方站点作为下车点"
            }
            else -> {
                ""
            }
        }
    }

}
