/*
 * Shows a bottom-anchored popup listing a trip's stops, with every start point followed by every
 * end point in one vertical list. The layout is bound in onViewCreated, which must run before
 * initView because initView uses that binding. Each row picks its icon from its position, and when
 * type is 1 it shows an estimated time built by forAddTime from the trip start time. A row's
 * navigation button checks the coordinates, asks for location permission and confirmation, then
 * opens driving navigation via navi. A row's tips icon posts a request for that point and shows
 * the parsed result in another popup.
 */
package com.zalnonix.fasteight.app.pop

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.amap.api.navi.INaviInfoCallback
import com.amap.api.navi.model.AMapNaviLocation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.order.rebook.StartEndPoint
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.databinding.PopCheckLineDetaiNBinding
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.showPointHintPop
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.toDateMills
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.parser.ResponseParser
import com.zalnonix.fasteight.util.KeyWordUtil
import com.zalnonix.fasteight.util.ShowImageUtils
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 线路停靠点
 */
class RecommendPointPop(
    var mContext: Context,
    var data: RecommendTripDetail,
    var type: Int = 1,
) : BasePopupWindow(mContext) {

    /**
     * Sets up a dimmed background that aligns with the popup and anchors the popup to the bottom
     * of the screen.
     */
    init {
        setContentView(R.layout.pop_check_line_detai_n)
        setAlignBackground(true)
        setBackgroundColor(mContext.color(R.color.black_alpha_66))
        setAlignBackgroundGravity(Gravity.BOTTOM)
        popupGravity = Gravity.BOTTOM
    }

    /**
     * Assigned in onViewCreated, so no member that touches the views may run before that callback.
     */
    private lateinit var mBinding: PopCheckLineDetaiNBinding
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopCheckLineDetaiNBinding.bind(contentView)
        initView()
    }
    /**
     * Rebuilt on each initView call; the row callback and forAddTime both index into it, so its
     * order (starts, then ends) defines every position used below.
     */
    lateinit var xrvPoints: MutableList<StartEndPoint>
    @OptIn(ExperimentalStdlibApi::class)
    private fun initView() {
        xrvPoints = mutableListOf<StartEndPoint>()
        xrvPoints.addAll(data.startPoint)
        xrvPoints.addAll(data.endPoint)
        // Type 1 also turns on the per-row time text; any other type hides it.
        mBinding.tvTitle.text = if (type == 1) "班次停靠站" else "线路停靠站"

        mBinding.startCity.text = data.startCityRouteName
        mBinding.startAddress.text = data.startRouteName
        mBinding.endCity.text = data.endCityRouteName
        mBinding.endAddress.text = data.endRouteName
        // The callback receives the row holder, that row's stop and its index in xrvPoints.
        mBinding.rv.vertical().bindData(xrvPoints, R.layout.item_pop_check_line_detai_n) { ce, t, position ->
            val desc = ce.getView<TextView>(R.id.desc)
            val iv = ce.getView<ImageView>(R.id.iv)
            desc.visibility = if (type == 1) View.VISIBLE else View.GONE
            // Branch order matters: the first and last rows get the start and end icons even when
            // they would also match the boarding or alighting checks below.
            if (position == 0) {
                iv.setImageResource(R.mipmap.icon_point_start)
                if (type == 1) desc.text = KeyWordUtil.changeTextColor(2, 7, "预计${data.startTime}出发", desc)

            } else if (position == xrvPoints.size - 1) {
                iv.setImageResource(R.mipmap.icon_point_end)
                if (type == 1) desc.text = KeyWordUtil.changeTextColor(2, 7, "预计${forAddTime(position)}到达", desc)
            } else if (position < data.startPoint.size) {
                iv.setImageResource(R.mipmap.icon_point_up)
                if (type == 1) desc.text = KeyWordUtil.changeTextColor(2, 7, "预计${forAddTime(position)}", desc)
            } else {
                iv.setImageResource(R.mipmap.icon_point_down)
                if (type == 1) desc.text = KeyWordUtil.changeTextColor(2, 7, "预计${forAddTime(position)}", desc)
            }


            ce.setText(R.id.desc1, t.stayRange)
            val ivType = ce.getView<ImageView>(R.id.iv_type)
            // The type icon is hidden when no icon path is present, but the image loader is still
            // called.
            ivType.visibility = if (t.positionIconPath.isNull()) View.GONE else View.VISIBLE
            ShowImageUtils.showImageView(mContext, t.positionIconPath, 0, ivType)
            ce.setText(R.id.name, t.locationName)
            // This divider appears only under the last start point, separating the boarding group
            // from the alighting group.
            ce.setVisible(R.id.bottom_line, position == data.startPoint.size - 1)
            // The last row draws no connecting line below it.
            ce.setVisible(R.id.line, position != xrvPoints.size - 1)

            ce.setOnClickListener(R.id.navi) {
                val latitude = t.latitude
                val longitude = t.longitude
                // Navigation is offered only when both coordinates are non-empty and parse to
                // values above zero; otherwise a coordinate error toast is shown.
                if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() && latitude.toDouble() > 0 && longitude.toDouble() > 0) {
                    (mContext as Activity).checkLocationPermission {
                        // The list popup closes before the confirmation dialog opens.
                        dismiss()
                        (mContext as Activity).showPop(
                            "是否导航到指定地点？"
                        ) {
                            // The non-null assertions rely on the empty checks made before the
                            // permission request.
                            navi(LatLng(t.latitude!!.toDouble(), t.longitude!!.toDouble()))
                        }

                    }
                } else mContext.toast("坐标有误")
            }
            val ive2 = ce.getView<ImageView>(R.id.iv_tips)
            // The tips icon is shown only when pointNear equals "yes".
            ive2.visibility = if (t.pointNear == "yes") View.VISIBLE else View.GONE
            ce.setOnClickListener(R.id.iv_tips) {
                // A new BaseViewModel is created per tap and its viewModelScope runs the request
                // for this point's id.
                BaseViewModel().run {
                    val api = api("kbSpeciaLineApi", "linePointDetail")
                    val args = args("${t.id}")
                    viewModelScope.launch {
                        val await = RxHttp.postJson(api).addAll(args)
                            .toParser(ResponseParser<PointHintData>(typeOf<PointHintData>().javaType))
                        runCatching {
                            await.await()
                        }.onSuccess {
                            // Success and failure both switch to the main thread before touching
                            // UI.
                            withContext(Dispatchers.Main) {
                                (mContext as AppCompatActivity).showPointHintPop(
                                    it
                                )
                            }
                        }.onFailure {
                            // Uses the exception message, or its string form when the message is
                            // null.
                            withContext(Dispatchers.Main) { mContext.toast(it.message ?: it.toString()) }
                        }
                    }

                }
            }
        }

        mBinding.flClose.setOnClickListener { dismiss() }
        mBinding.btnNext.setOnClickListener { dismiss() }
    }


    // 开始导航
    fun navi(latLng: LatLng) {
        // Only a destination is set; passing null as the start leaves the starting point to the
        // navigation page.
        val endPoint = Poi("乘客上车点", latLng, null)
        val params = AmapNaviParams(
            null, null, endPoint, AmapNaviType.DRIVER,
            AmapPageType.NAVI
        ) // 出行方式为驾车

        // Every callback is left empty, so navigation events have no effect on this popup.
        AmapNaviPage.getInstance().showRouteActivity(mContext, params, object : INaviInfoCallback {
            override fun onInitNaviFailure() {}
            override fun onGetNavigationText(s: String?) {}
            override fun onLocationChange(location: AMapNaviLocation?) {}
            override fun onArrivedWayPoint(index: Int) {}

            override fun onCalculateRouteFailure(errorCode: Int) {}
            override fun onStartNavi(type: Int) {}
            override fun onCalculateRouteSuccess(ints: IntArray?) {}
            override fun onStopSpeaking() {}
            override fun onReCalculateRoute(type: Int) {}
            override fun onExitPage(type: Int) {}
            override fun onStrategyChanged(strategy: Int) {}
            override fun getCustomMiddleView(): View? {
                return null
            }

            override fun getCustomNaviBottomView(): View? {
                return null
            }

            override fun getCustomNaviView(): View? {
                return null
            }

            override fun onArriveDestination(p0: Boolean) {

            }

            override fun onBroadcastModeChanged(p0: Int) {

            }

            override fun onDayAndNightModeChanged(p0: Int) {
            }

            override fun onMapTypeChanged(p0: Int) {

            }

            override fun onNaviDirectionChanged(p0: Int) {
            }

            override fun onScaleAutoChanged(p0: Boolean) {
            }
        })
    }

    /**
     * Slides in from the bottom, matching the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()

    }

    /**
     * Slides out toward the bottom.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }




    //获取预计时间
    private fun forAddTime(position: Int): String {
        // Starts from the trip start time, parsed with the HH:mm pattern.
        var timestate = data.startTime.toDateMills("HH:mm")
        // Here j and index are always equal, so the loop adds beforeTime for rows 0 through
        // position inclusive.
        for ((j, index) in xrvPoints.indices.withIndex()) {
            if (j > position) break
            // Each beforeTime is multiplied by 60,000 and so treated as minutes. Example: start
            // 08:00, beforeTime 0, 10 and 15 for rows 0 to 2, position 2 gives 08:25.
            timestate += (xrvPoints[index].beforeTime * 60 * 1000)

        }
        // Only hours and minutes are kept, so a sum that passes midnight shows as an early-morning
        // time.
        return timestate.toDateString("HH:mm")
    }

}
