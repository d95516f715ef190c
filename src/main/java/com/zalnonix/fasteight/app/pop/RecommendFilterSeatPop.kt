/*
 * A bottom-anchored popup lets the user pick a passenger count, toggle a charter checkbox and
 * highlight one seat option, then hands all three to the end callback. The init block sets the
 * layout and bottom alignment. onViewCreated then binds the views, runs initView and may lock the
 * checkbox. The listeners that initView wires up share count and index, where an index of -1 means
 * no option is selected.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.bean.LanguageData
import com.zalnonix.fasteight.app.order.rebook.RecommendSeatData
import com.zalnonix.fasteight.databinding.PopRecommendLineSeatFilterBinding
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.orDefault
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RecommendFilterSeatPop(
    var mContext: Context,
    var seats: List<RecommendSeatData>,
    var memberCount: Int = 1,
    var isCharter: Boolean = false,
    var checkBoxType: Int = 0,
    var charterNum: Int = 0,
    var selType: Int = 1,
    var end: (count: Int, ischecked: Boolean, key: String) -> Unit

) :
    BasePopupWindow(mContext) {
    private lateinit var mPopRecommendLineSeatBinding: PopRecommendLineSeatFilterBinding
    /**
     * Passenger number shown in tvNum. It is copied from memberCount without a range check, and
     * only the plus and minus buttons keep it between 1 and 14.
     */
    var count = 0
    /**
     * Position in seats of the highlighted option, or -1 for none.
     */
    var index = -1

    init {
        setContentView(R.layout.pop_recommend_line_seat_filter)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
        index = -1
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mPopRecommendLineSeatBinding = PopRecommendLineSeatFilterBinding.bind(contentView)
        initView()
        // When checkBoxType is 0 the checkbox keeps the isCharter state. A value of 1 or 2 checks
        // it, and any other non-zero value unchecks it.
        if (checkBoxType != 0) {
            setCheckBoxEnabled(checkBoxType == 1 || checkBoxType == 2)
        }
    }

    /**
     * Needs the binding, so it works only after onViewCreated. The checkbox ends up disabled
     * whatever b is, so the user cannot toggle it.
     */
    fun setCheckBoxEnabled(b: Boolean) {
        mPopRecommendLineSeatBinding.cb.isChecked = b
        mPopRecommendLineSeatBinding.cb.isEnabled = false
    }

    private fun initView() {
        // selType 2 hides the vehicle model label and the option grid, leaving only the passenger
        // count and the charter checkbox.
        if (selType == 2) {
            mPopRecommendLineSeatBinding.selectVehicleModel.invisible()
            mPopRecommendLineSeatBinding.xrv.invisible()
        }
        // Labels come from LanguageData JSON stored under "language". When nothing is stored,
        // classes stays null and every orDefault supplies its Chinese fallback.
        var language = openMmkv("login_user")
            .getString("language", "")
        var data: LanguageData
        if (language.isNullOrEmpty()) {
            data = LanguageData()
        } else {
            data = Gson().fromJson(language, object : TypeToken<LanguageData>() {}.type)
        }
        mPopRecommendLineSeatBinding.apply {
            tvTitle.text = data.classes?.selectNumberPassengers.orDefault("选择乘车人数")
            tvContent.text =
                data.classes?.selectNumberPassengersPrompt.orDefault("选择乘车人数或包车车型，快速购票")
            tvPassengers.text = data.classes?.passengers.orDefault("乘车人数")
            tvCharter.text = data.classes?.charteredBus.orDefault("包车")
            selectVehicleModel.text = data.classes?.selectVehicleModel.orDefault("选择车型")
        }
        count = memberCount
        mPopRecommendLineSeatBinding.cb.isChecked = isCharter
        mPopRecommendLineSeatBinding.tvNum.text = count.toString()
        mPopRecommendLineSeatBinding.ivMinus.setOnClickListener {
            if (count > 1) count--
            mPopRecommendLineSeatBinding.tvNum.text = count.toString()
        }
        mPopRecommendLineSeatBinding.ivAdd.setOnClickListener {
            if (count < 14) count++
            mPopRecommendLineSeatBinding.tvNum.text = count.toString()
        }

        // Three-column grid over seats. The lambda runs on every bind, with h as the holder, t as
        // the item and i as the position.
        mPopRecommendLineSeatBinding.xrv.vertical(3)
            .bindData(seats, R.layout.item_line_filter_time) { h, t, i ->
                if (charterNum > 0) {
                    // A preset charter type fixes the selected option and hides the charter toggle
                    index = when (charterNum) {
                        // charterNum 7 maps to option 0, 9 to option 1 and any other positive
                        // value to option 2. Because this runs on every bind, the preset
                        // overwrites index on each refresh.
                        7 -> 0
                        9 -> 1
                        else -> 2
                    }
                    mPopRecommendLineSeatBinding.csCharter.invisible()
                }
                val v = h.getView<TextView>(R.id.tvContent)
                v.text = t.value
                // Only the row at index is drawn with the highlight colours; all other rows get
                // the plain ones.
                if (i == index) {
                    v.setBackgroundColor(Color.parseColor("#51c7dd"))
                    v.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    v.setBackgroundColor(Color.parseColor("#eff1f4"))
                    v.setTextColor(Color.parseColor("#494949"))
                }
                v.setOnClickListener {
                    // With a preset charter the selection is fixed, so clicks are ignored.
                    if (charterNum > 0) return@setOnClickListener
                    index = i
                    // The whole list is refreshed so that the previously highlighted row is
                    // redrawn plain.
                    mPopRecommendLineSeatBinding.xrv.adapter?.notifyDataSetChanged()
                }
            }
        mPopRecommendLineSeatBinding.flClose.setOnClickListener {
            dismiss()
        }
        mPopRecommendLineSeatBinding.btnNext.setOnClickListener {
            dismiss()
            // The key falls back to an empty string when index is -1 or past the end of seats. For
            // example, charterNum 12 with two seats gives index 2 and so an empty key.
            end(
                count,
                mPopRecommendLineSeatBinding.cb.isChecked,
                if (index > -1 && index < seats.size && seats.size > 0) {
                    seats[index].key
                } else {
                    ""
                }
            )
        }
        // Clear always resets count to 1. The selection and checkbox are reset only when no
        // charter is preset.
        mPopRecommendLineSeatBinding.btnClear.setOnClickListener {
            count = 1
            mPopRecommendLineSeatBinding.tvNum.text = count.toString()
            if (charterNum <= 0) {
                index = -1
                mPopRecommendLineSeatBinding.cb.isChecked = false
            }
            mPopRecommendLineSeatBinding.xrv.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * The popup slides up from the bottom to show and back down to dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
