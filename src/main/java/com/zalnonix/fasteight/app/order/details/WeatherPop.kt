/*
 * Shows a popup at the bottom of the screen that compares the daily forecasts of an order's start
 * and end locations, with a swap control that changes which side each location takes. The
 * constructor sets where the popup sits, onViewCreated binds the layout, and initView fills the
 * city labels and binds startWeathers to a vertical list. One local flag is shared by the swap
 * listener and the list's bind callback. On every rebind it decides whether start data goes to the
 * plain views or to the views suffixed 1. End-forecast data is read only when endWeathers is
 * non-null and has the same size as startWeathers, so row index i is valid in both lists.
 */
package com.zalnonix.fasteight.app.order.details

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.Weather
import com.zalnonix.fasteight.databinding.PopWeatherBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * mContext supplies the resources and package name used to look up weather icons by name, and
 * datas holds both cities, their counties and the two forecast lists.
 */
class WeatherPop(var mContext: Activity, var datas: Weather) : BasePopupWindow(mContext) {

    /**
     * Assigned in onViewCreated, and because it is lateinit, any access before then throws.
     */
    lateinit var mBinding: PopWeatherBinding

    /**
     * Inflates the content layout that onViewCreated later receives, anchors the popup and its
     * background to the bottom, and turns on the library's keyboard adaptation.
     */
    init {
        setContentView(R.layout.pop_weather)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding must exist before initView runs, because initView reaches every view through
        // it.
        mBinding = PopWeatherBinding.bind(contentView)
        initView()

    }

    private fun initView() {
        // true: start city on the left; toggled by the swap icon
        var isLeft: Boolean = true
        // A swap only relabels the header and rebinds the rows; the forecast list is not
        // reordered, and the bind callback swaps the columns itself by reading isLeft.
        mBinding.ivImg.setOnRepeatClickListener {
            isLeft = !isLeft
            if (isLeft) {
                mBinding.startcity.text = datas.startCity
                mBinding.startarea.text = datas.startCounty
                mBinding.endcity.text = datas.endCity
                mBinding.endarea.text = datas.endCounty

            } else {
                mBinding.startcity.text = datas.endCity
                mBinding.startarea.text = datas.endCounty
                mBinding.endcity.text = datas.startCity
                mBinding.endarea.text = datas.startCounty

            }
            // Without this rebind, the rows already on screen would keep the old column assignment
            // while the header shows the swapped cities.
            mBinding.rv.adapter?.notifyDataSetChanged()
        }
        mBinding.sure.setOnRepeatClickListener {
            this.dismiss()
        }

        // This initial header matches the starting value isLeft = true.
        mBinding.startcity.text = datas.startCity
        mBinding.startarea.text = datas.startCounty
        mBinding.endcity.text = datas.endCity
        mBinding.endarea.text = datas.endCounty

        // Rows come only from startWeathers, so its size sets the row count, and end data is
        // looked up by the same index i.
        mBinding.rv.vertical().bindData(datas.startWeathers, R.layout.item_weather) { holder, t, i ->

            if (isLeft) {
                holder.setText(R.id.startweather, t.dayweather)
                holder.setText(R.id.startweathertemp, "${t.nighttemp}/${t.daytemp}°")
                holder.setText(R.id.startwind, "F ${t.daywind}风${t.daypower}级")
                // The icon is found by name, so a weatherStatus of 3 looks up the mipmap named
                // iv_weather3, and getIdentifier returns 0 when no resource has that name.
                holder.setImageResource(
                    R.id.iv_weather,
                    mContext.resources.getIdentifier(
                        "iv_weather${t.weatherStatus}",
                        "mipmap",
                        mContext.packageName
                    )
                )

                // The first row shows the current temperature with its marker and gets the today
                // label, and its condition text uses weather rather than dayweather.
                if (i == 0) {
                    holder.setText(R.id.tv_weather, t.temperature)
                    holder.setVisible(R.id.tv_weather, View.VISIBLE)
                    holder.setVisible(R.id.iv_circle, View.VISIBLE)
                    holder.setText(R.id.tv_datestr, "今天")
                    holder.setText(R.id.startweather, t.weather)
                    if (datas.endWeathers != null && datas.endWeathers.size == datas.startWeathers.size) {
                        holder.setText(R.id.tv_weather1, datas.endWeathers[i].temperature)
                        holder.setVisible(R.id.tv_weather1, View.VISIBLE)
                    }

                } else {
                    // Later rows hide the current-temperature views explicitly, because recycled
                    // row views could otherwise keep the visible state left by row 0.
                    holder.setVisible(R.id.tv_weather1, View.GONE)
                    holder.setText(R.id.startweather, t.dayweather)
                    holder.setVisible(R.id.tv_weather, View.GONE)
                    holder.setVisible(R.id.iv_circle, View.GONE)
                    // For rows after the first, each temperature label is re-anchored to the top
                    // and end of its condition label, once in the start column and once in the end
                    // column.
                    val constraintSet = ConstraintSet()
                    val startlayout: ConstraintLayout = holder.getView(R.id.startlayout)
                    constraintSet.clone(startlayout)
                    constraintSet.connect(R.id.startweathertemp, ConstraintSet.TOP, R.id.startweather, ConstraintSet.TOP)
                    constraintSet.connect(
                        R.id.startweathertemp,
                        ConstraintSet.START,
                        R.id.startweather,
                        ConstraintSet.END
                    )
                    val endlayout: ConstraintLayout = holder.getView(R.id.endlayout)
                    constraintSet.applyTo(startlayout)
                    // Cloning again resets the set to endlayout's constraints; without it, the
                    // start column's constraints would be applied to the end layout.
                    constraintSet.clone(endlayout)
                    constraintSet.connect(R.id.startweathertemp1, ConstraintSet.TOP, R.id.startweather1, ConstraintSet.TOP)
                    constraintSet.connect(
                        R.id.startweathertemp1,
                        ConstraintSet.START,
                        R.id.startweather1,
                        ConstraintSet.END
                    )
                    constraintSet.applyTo(endlayout)
                }

                // Fills the suffixed column from endWeathers at the same index when the two lists
                // line up; otherwise those views keep whatever they showed before.
                if (datas.endWeathers != null && datas.endWeathers.size == datas.startWeathers.size) {
                    if (i == 0) {
                        holder.setText(R.id.tv_weather1, datas.endWeathers[i].temperature)
                        holder.setVisible(R.id.tv_weather1, View.VISIBLE)
                        holder.setVisible(R.id.iv_circle1, View.VISIBLE)
                        holder.setText(R.id.startweather1, datas.endWeathers[i].weather)
                    } else {
                        holder.setVisible(R.id.tv_weather1, View.GONE)
                        holder.setVisible(R.id.iv_circle1, View.GONE)
                        holder.setText(R.id.startweather1, datas.endWeathers[i].dayweather)
                    }
                    holder.setText(R.id.startweathertemp1, "${datas.endWeathers[i].nighttemp}/${datas.endWeathers[i].daytemp}°")
                    holder.setText(R.id.startwind1, "F ${datas.endWeathers[i].daywind}风${datas.endWeathers[i].daypower}级")
                    holder.setImageResource(R.id.iv_weather1, mContext.resources.getIdentifier("iv_weather${datas.endWeathers[i].weatherStatus}", "mipmap", mContext.packageName))
                }
            } else {
                // In the swapped state, the start forecast fills the views suffixed 1, and the end
                // forecast fills the plain views when the two lists line up.
                holder.setText(R.id.startweathertemp1, "${t.nighttemp}/${t.daytemp}°")
                holder.setText(R.id.startwind1, "F ${t.daywind}风 ${t.daypower}级")
                holder.setImageResource(
                    R.id.iv_weather1,
                    mContext.resources.getIdentifier(
                        "iv_weather${t.weatherStatus}",
                        "mipmap",
                        mContext.packageName
                    )
                )
                if (datas.endWeathers != null && datas.endWeathers.size == datas.startWeathers.size) {
                    holder.setImageResource(
                        R.id.iv_weather,
                        mContext.resources.getIdentifier(
                            "iv_weather${datas.endWeathers[i].weatherStatus}",
                            "mipmap",
                            mContext.packageName
                        )
                    )
                }
                // This mirrors the first-row handling above, but applied to the suffixed column.
                if (i == 0) {
                    holder.setText(R.id.tv_weather1, t.temperature)
                    holder.setVisible(R.id.tv_weather1, View.VISIBLE)
                    holder.setVisible(R.id.iv_circle1, View.VISIBLE)
                    holder.setText(R.id.tv_datestr, "今天")
                    holder.setText(R.id.startweather1, t.weather)
                } else {
                    holder.setVisible(R.id.tv_weather1, View.GONE)
                    holder.setVisible(R.id.iv_circle1, View.GONE)
                    holder.setText(R.id.startweather1, t.dayweather)
                }

                if (datas.endWeathers != null && datas.endWeathers.size == datas.startWeathers.size) {
                    if (i == 0) {
                        holder.setText(R.id.tv_weather, datas.endWeathers[i].temperature)
                        holder.setVisible(R.id.tv_weather, View.VISIBLE)
                        holder.setVisible(R.id.iv_circle, View.VISIBLE)
                        holder.setText(R.id.startweather, datas.endWeathers[i].weather)
                    } else {
                        holder.setVisible(R.id.tv_weather, View.GONE)
                        holder.setVisible(R.id.iv_circle, View.GONE)
                        holder.setText(R.id.startweather, datas.endWeathers[i].dayweather)
                    }
                    holder.setText(R.id.startweathertemp, "${datas.endWeathers[i].nighttemp}/${datas.endWeathers[i].daytemp}°")
                    holder.setText(R.id.startwind, "F ${datas.endWeathers[i].daywind}风${datas.endWeathers[i].daypower}级")
                }
            }

            // Expects date in the shape yyyy-MM-dd: substring(5) leaves MM-dd, where characters 0
            // to 1 are the month and 3 to 4 the day, each followed by its unit character; a
            // shorter string throws.
            holder.setText(R.id.tv_date, "${t.date.substring(5).substring(0, 2)}月${t.date.substring(5).substring(3, 5)}日")

            // Rows 1 and 2 get fixed relative-day labels, and row 3 maps week values 1 to 7 onto
            // weekday labels from Monday to Sunday. Rows 4 and later get no label here, and a
            // non-numeric week throws in toInt.
            when (i) {
                1 -> {
                    holder.setText(R.id.tv_datestr, "明天")
                }
                2 -> {
                    holder.setText(R.id.tv_datestr, "后天")
                }
                3 -> {
                    when (t.week.toInt()) {
                        1 -> {
                            holder.setText(R.id.tv_datestr, "周一")
                        }
                        2 -> {
                            holder.setText(R.id.tv_datestr, "周二")
                        }
                        3 -> {
                            holder.setText(R.id.tv_datestr, "周三")
                        }
                        4 -> {
                            holder.setText(R.id.tv_datestr, "周四")
                        }
                        5 -> {
                            holder.setText(R.id.tv_datestr, "周五")
                        }
                        6 -> {
                            holder.setText(R.id.tv_datestr, "周六")
                        }
                        7 -> {
                            holder.setText(R.id.tv_datestr, "周日")
                        }
                    }
                }
            }
        }

    }

    /**
     * Slides in from the bottom edge, matching the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Slides back out toward the bottom when the popup is dismissed.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

}
