/*
 * Shows a bottom-anchored popup with two two-column grids, one of boarding points and one of
 * alighting points, and passes the chosen pair of addresses to the end callback. The popup reads
 * labels from language JSON kept in MMKV and falls back to built-in text. Tapping a start point
 * (unless isFromAd) posts that point's lineIdList to the server and, on a non-empty reply,
 * replaces the end grid's contents. The selected cells are held in startIndex and endIndex, which
 * the grid bind lambdas and the next, clear and notifyAdapterData paths all read and reset.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.order.rebook.StartEndPoint
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.databinding.PopRecommendLinePointFilterBinding
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.parser.ResponseParser
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The end callback gets the start point's pointAddress, then the end point's, with an empty string
 * for a side that has no valid selection.
 */
class RecommendFilterPointPop(
    var mContext: Context,
    var startPoints: MutableList<StartEndPoint>,
    var endPoints: MutableList<StartEndPoint>,
    var isFromAd: Boolean,
    var end: (String, String) -> Unit
) : BasePopupWindow(mContext) {
    lateinit var mPopRecommendLinePointFilterBinding: PopRecommendLinePointFilterBinding

    /**
     * Bottom gravity for both the popup and its background alignment keeps the sheet at the bottom
     * edge, which matches the slide animations below.
     */
    init {
        setContentView(R.layout.pop_recommend_line_point_filter)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    // Set in initView, which the init block runs: an initializer here would run later and empty it.
    lateinit var xrvEndPoints: MutableList<StartEndPoint>
    /**
     * An index into startPoints, where -1 means nothing is selected; the next button ignores any
     * value outside the list's range.
     */
    var startIndex = -1
    /**
     * An index into xrvEndPoints, not endPoints, so it is reset whenever that list's contents are
     * replaced.
     */
    var endIndex = -1

    /**
     * The binding is created here before initView runs, and every other method reaches the views
     * through it.
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mPopRecommendLinePointFilterBinding =
            PopRecommendLinePointFilterBinding.bind(contentView)
        initView()

    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun initView() {
        // A missing or empty "language" entry leaves a default LanguageData, so each label falls
        // through orDefault to its built-in text.
        var jsonString = openMmkv("login_user").getString("language", "")
        var languageData = LanguageData()
        if (!jsonString.isNullOrEmpty()) {
            languageData = Gson().fromJson(
                jsonString,
                object : TypeToken<LanguageData>() {}.type
            )
        }

        mPopRecommendLinePointFilterBinding.tvTitle.text =
            languageData?.classes?.selectUpDownStation.orDefault("选择上/下车点")
        mPopRecommendLinePointFilterBinding.tvContent.text =
            languageData?.classes?.selectUpDownStationPrompt.orDefault("选择上下车点，就近乘坐，灵活下车")
        mPopRecommendLinePointFilterBinding.tvContent.text =
            languageData?.classes?.selectUpDownStationPrompt.orDefault("选择上下车点，就近乘坐，灵活下车")
        mPopRecommendLinePointFilterBinding.tvTagTime.text =
            languageData?.classes?.boardingStation.orDefault("上车站点")
        mPopRecommendLinePointFilterBinding.tvTagTime2.text =
            languageData?.classes?.getOffStation.orDefault("下车站点")
        // The end grid gets its own copy of endPoints: the end points of a chosen start replace
        // it, and the clear button refills it from endPoints.
        xrvEndPoints = endPoints.toMutableList()
        mPopRecommendLinePointFilterBinding.xrv.vertical(columnCount = 2)
            .bindData(startPoints, R.layout.item_line_filter_time) { holder, t, index ->
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = t.locationName
                // Every tap calls notifyDataSetChanged, so all cells rebind: the tapped index gets
                // the highlight colours and the previously chosen cell goes back to the neutral
                // ones.
                if (index == startIndex) {
                    tvContent.setBackgroundColor(Color.parseColor("#51c7dd"))
                    tvContent.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvContent.setBackgroundColor(Color.parseColor("#eff1f4"))
                    tvContent.setTextColor(Color.parseColor("#494949"))
                }
                tvContent.setOnClickListener {
                    // The bind-time position is stored as the selection; because the whole grid
                    // rebinds, it stays in step with the highlight.
                    startIndex = index
                    mPopRecommendLinePointFilterBinding.xrv.adapter?.notifyDataSetChanged()
                    if (!isFromAd) {
                        // Load the end points that belong to the lines of the chosen start point
                        val mModel = BaseViewModel()
                        // Each tap makes a fresh BaseViewModel only to use its api/args helpers
                        // for the URL and request parameters and its scope to run the request.
                        val url = with(mModel) {
                            api(arrayOf(NewApi.productApi, "getSpecialEndPointFilterParamsByLineIds"))
                        }
                        val params = with(mModel) { args(arrayOf<Any>(t.lineIdList)) }
                        mModel.viewModelScope.launch {
                            // runCatching turns network and parsing failures into a Result, so the
                            // success branch and the error toast below cover both outcomes without
                            // an exception escaping the coroutine.
                            val result = runCatching {
                                RxHttp.postJson(url)
                                    .addAll(params)
                                    .toParser(ResponseParser<List<StartEndPoint>>(typeOf<List<StartEndPoint>>().javaType))
                                    .await()
                            }
                            if (result.isSuccess) {
                                // The list and the RecyclerView are only touched on the main
                                // thread.
                                withContext(Dispatchers.Main) {
                                    val list = result.getOrNull()
                                    // A null or empty reply leaves the current end grid and
                                    // endIndex as they were and only shows a toast.
                                    if (!list.isNullOrEmpty()) {
                                        // The old end selection is cleared because its index would
                                        // now point at an unrelated point in the new list, for
                                        // example index 3 in a reply with only two points.
                                        endIndex = -1
                                        xrvEndPoints.clear()
                                        xrvEndPoints.addAll(list)

                                        mPopRecommendLinePointFilterBinding.xrv2.updateData(xrvEndPoints)
                                        mPopRecommendLinePointFilterBinding.xrv2.adapter?.notifyDataSetChanged()
                                    } else {
                                        mContext.toast("未获取到终点")
                                    }
                                }
                            }
                            // On failure the toast shows the exception message, or its toString
                            // when the message is null.
                            val error = result.exceptionOrNull()
                            if (error != null) {
                                withContext(Dispatchers.Main) {
                                    mContext.toast(error.message ?: error.toString())
                                }
                            }
                        }
                    }
                }
            }
        // The end grid is bound to xrvEndPoints, which later code refills in place and then
        // redraws with notifyDataSetChanged.
        mPopRecommendLinePointFilterBinding.xrv2.vertical(columnCount = 2)
            .bindData(xrvEndPoints, R.layout.item_line_filter_time) { holder, t, index ->
                val tvContent = holder.getView<TextView>(R.id.tvContent)
                tvContent.text = t.locationName
                // Same highlighting rule as the start grid, using endIndex.
                if (index == endIndex) {
                    tvContent.setBackgroundColor(Color.parseColor("#51c7dd"))
                    tvContent.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    tvContent.setBackgroundColor(Color.parseColor("#eff1f4"))
                    tvContent.setTextColor(Color.parseColor("#494949"))
                }
                tvContent.setOnClickListener {
                    endIndex = index
                    mPopRecommendLinePointFilterBinding.xrv2.adapter?.notifyDataSetChanged()
                }
            }

        mPopRecommendLinePointFilterBinding.flClose.setOnClickListener {
            this@RecommendFilterPointPop.dismiss()
        }
        // The popup is dismissed before the callback runs, so the caller receives the result after
        // the sheet starts closing.
        mPopRecommendLinePointFilterBinding.btnNext.setOnClickListener {
            dismiss()
            var startIndexValue: String? = ""
            // The index is range-checked before use; for example, startIndex 1 with three start
            // points gives startPoints[1].pointAddress, while -1 or 5 leaves the empty string.
            if (startPoints.size > 0 && startIndex > -1 && startPoints.size > startIndex) {
                startIndexValue = startPoints[startIndex].pointAddress
            }
            var endIndexValue: String? = ""
            // Reads from xrvEndPoints, so the address comes from whichever end list is on screen,
            // either the full list or one loaded for a start point.
            if (xrvEndPoints.size > 0 && endIndex > -1 && xrvEndPoints.size > endIndex) {
                endIndexValue = xrvEndPoints[endIndex].pointAddress
            }
            end.invoke(startIndexValue!!, endIndexValue!!)
        }
        // Undoes both selections and any end list loaded for a start point, restoring the full
        // endPoints list that was passed in.
        mPopRecommendLinePointFilterBinding.btnClear.setOnClickListener {
            endIndex = -1
            startIndex = -1
            xrvEndPoints.clear()
            xrvEndPoints.addAll(endPoints)
            mPopRecommendLinePointFilterBinding.xrv.adapter?.notifyDataSetChanged()
            mPopRecommendLinePointFilterBinding.xrv2.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Slides up from the bottom edge on show, to match the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Slides back down to the bottom edge on dismiss.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Clears both selections, refills the end grid from ePoints and redraws both grids.
     */
    fun notifyAdapterData(sPoints: List<StartEndPoint>, ePoints: List<StartEndPoint>) {
        // This resets the same state as the clear button, but refills the end grid from the list
        // passed in rather than from endPoints.
        endIndex = -1
        startIndex = -1
        xrvEndPoints.clear()
        xrvEndPoints.addAll(ePoints)
        mPopRecommendLinePointFilterBinding.xrv.adapter?.notifyDataSetChanged()
        mPopRecommendLinePointFilterBinding.xrv2.adapter?.notifyDataSetChanged()
    }
}
