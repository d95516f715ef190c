/*
 * Shows a bottom-anchored popup that lists alternate trips in a vertical list. Tapping a trip row
 * hands that trip back to the caller through mResult, and tapping its stop count opens
 * RecommendPointPop for that trip. The init block configures the window, then onViewCreated binds
 * the layout and fills the list. Prompt labels come from language JSON stored in MMKV, with
 * built-in fallback text.
 */
package com.zalnonix.fasteight.app.order.line

import android.app.Activity
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.GlobalInfo
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.order.rebook.RecommendTripDetail
import com.zalnonix.fasteight.app.pop.RecommendPointPop
import com.zalnonix.fasteight.databinding.PopAlternateBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import kotlin.math.roundToInt
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * mResult receives this popup together with the chosen trip, because a row click never dismisses
 * the popup itself; the caller decides whether to close it.
 */
class AlternatePop(
    var mContext: Activity, var mGlobalInfo: GlobalInfo, var datas: List<RecommendTripDetail>,
    var mResult: (AlternatePop, RecommendTripDetail) -> Unit
) :
    BasePopupWindow(mContext) {
    /**
     * Assigned only in onViewCreated, so reading it before the content view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopAlternateBinding

    init {
        setContentView(R.layout.pop_alternate)
        // Dims everything behind the popup, and the next two calls keep that dimmed background
        // anchored to the bottom.
        setBackgroundColor(mContext.color(R.color.black_alpha_66))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopAlternateBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        // Language JSON is read from the "language" key of the "login_user" store. When it is
        // missing or empty, a default LanguageData is kept, so every label falls back to its
        // orDefault text.
        val mmkv = openMmkv("login_user")
        val languageStr = mmkv.getString("language", "")
        var languageData = LanguageData()
        if (!languageStr.isNullOrEmpty()) {
            languageData = Gson().fromJson(languageStr, object : TypeToken<LanguageData>() {}.type)
        }
        mBinding.key.text = languageData.classes?.reserveTicketPrompt.orDefault("选择候补班次，当对应班次有退票时，系统自动兑现车票")
        mBinding.tvEmpty.text=languageData.classes?.reserveTicket.orDefault("候补车票")
        mBinding.close.setOnRepeatClickListener { dismiss() }
        mBinding.contentView.vertical().bindData(
            datas,
            R.layout.item_pop_alternate
        ) { holder: ViewHolder, data: RecommendTripDetail, pos: Int ->
            holder.setText(R.id.start_city, data.startCityRouteName)
            holder.setText(R.id.start_time, data.startTime.toString())
            // A schedulingName of "0" or "2" selects one label prefix and every other value
            // selects the other. The time window always runs from pickUpTime to startTime.
            holder.setText(
                R.id.pickUpTime,
                "${if (data.schedulingName == "0" || data.schedulingName == "2") "候车" else "接驾"}时段" + "　${data.pickUpTime}-${data.startTime}"
            )
            // appointmentTime is split into hours and minutes, and zero parts are left out. For
            // example, 135 gives h=2 and m=15, 120 gives only hours, and 0 leaves just the leading
            // word.
            val m = data.appointmentTime.rem(60).roundToInt()
            val h = (data.appointmentTime / 60).toInt()
            holder.setText(
                R.id.desc,
                "预计" + (if (h == 0) "" else "${h}小时") + (if (m == 0) "" else "${m}分钟")
            )
            holder.setText(R.id.start_address, data.startRouteName)
            holder.setText(R.id.end_city, data.endCityRouteName)
            holder.setText(R.id.end_address, data.endRouteName)
            holder.setText(R.id.old_price, "¥${data.baseMoney.twoWithZero()}起")
            val old_price = holder.getView<TextView>(R.id.old_price)
            // The strike-through flag is applied on every bind, but the base price only shows when
            // calendarPriceFlag is 1. In that case it appears crossed out next to the calendar
            // price.
            old_price.visibility = if (data.calendarPriceFlag == 1) View.VISIBLE else View.GONE
            old_price.paintFlags = old_price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            if (data.calendarPriceFlag == 1) {
                holder.setDdText(R.id.price, "${data.calendarPrice.twoWithZero()}")
            } else {
                holder.setDdText(R.id.price, data.baseMoney.twoWithZero())
            }
            val typeTv = holder.getView<TextView>(R.id.tv_type)
            val colorRes: Int
            val bgRes: Int
            // Text colour and background are picked by schedulingName: "1" and "3" each get their
            // own pair, "2" gets main_bg, and any other value, including null, gets the blue pair.
            when (data.schedulingName) {
                "1", "3" -> {
                    colorRes = if (data.schedulingName == "1") {
                        R.color.color_1dc275
                    } else {
                        R.color.ff4040
                    }
                    bgRes = if (data.schedulingName == "1") {
                        R.drawable.bg_1dc275_e0fff1_r6_s1
                    } else {
                        R.drawable.bg_ff4040_fff5f5_r6_s1
                    }
                }
                "2" -> {
                    colorRes = R.color.main_bg
                    bgRes = R.drawable.bg_be8fbff_s51c7dd_r6_s1
                }
                else -> {
                    colorRes = R.color.color_3287ff
                    bgRes = R.drawable.bg_3287ff_eaf3ff_r6_s1
                }
            }
            typeTv.setTextColor(mContext.color(colorRes))
            typeTv.setBackgroundResource(bgRes)
            // If pickTypes has no value yet, the type label is set to null text.
            val pickTypes = mGlobalInfo.pickTypes.value
            typeTv.text =
                pickTypes?.getShowContent(data.schedulingName)
            // Counts above 2 show scenicNum minus 2 stops, so 5 shows 3. A count of 2 or less
            // shows the direct-line text instead.
            holder.setText(R.id.point_count,
                if (data.scenicNum > 2) {
                    "${data.scenicNum - 2}个停靠站"
                } else {
                    "专线直达"
                })
            holder.getView<LinearLayout>(R.id.flFrom).setOnClickListener {
                mResult.invoke(this, data)
            }
            holder.setOnClickListener(R.id.point_count) {
                // The point popup opens only when the trip has at least one start or end point;
                // otherwise the tap does nothing.
                if (data.startPoint.size > 0 || data.endPoint.size > 0)
                    RecommendPointPop(mContext, datas[pos]).showPopupWindow()
            }
        }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * apply returns this popup after showing it, so the expression yields the binding that
     * onViewCreated set.
     */
    fun showPop() = apply { super.showPopupWindow() }.mBinding


}
