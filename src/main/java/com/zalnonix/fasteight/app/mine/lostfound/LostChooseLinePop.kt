/*
 * A bottom popup that lists `TtreeDayOrder` entries as a single-choice list. `current` holds the
 * selected index, and -1 means nothing is selected. Each row click updates `current` and redraws
 * the list so the selection icons move. The confirm button passes `lists[current]` to `end` and
 * then dismisses. Every new instance starts with no selection.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.TtreeDayOrder
import com.zalnonix.fasteight.databinding.PopLostChooseLineBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class LostChooseLinePop(
    var mContext: Activity,
    val lists: List<TtreeDayOrder>,
    val choosed: TtreeDayOrder? = null,
    var end: (TtreeDayOrder) -> Unit
) : BasePopupWindow(mContext) {


    /**
     * Holds the index into `lists` of the selected row, or -1 for none, and only row clicks change
     * it.
     */
    private var current = -1

    init {
        setContentView(R.layout.pop_lost_choose_line)
        setBackgroundColor(mContext.color(R.color.black_alpha_66))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        popupGravity = Gravity.BOTTOM
    }

    private lateinit var mBinding: PopLostChooseLineBinding
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopLostChooseLineBinding.bind(contentView)


        initView()
    }


    private fun initView() {


        // The row binder reads `current`, so the selected icon appears only on the row whose
        // position equals it.
        mBinding.xrv.vertical().bindData(
            lists,
            R.layout.item_lost_pop_line_item
        ) { view: ViewHolder, t: TtreeDayOrder, pos: Int ->

            val iv = view.getView<ImageView>(R.id.iv)
            if (current == pos) {
                iv.setImageResource(R.mipmap.ic_order_selected)
            } else {
                iv.setImageResource(R.mipmap.ic_order_unselected)
            }
            // Builds the label from the start date formatted as year-month-day, then a space, then
            // `realStartTime`.
            view.setText(R.id.time, t.startDate.toDateString("yyyy年MM月dd日") + " " + t.realStartTime)
            view.setText(R.id.start_name, t.startAddress)
            view.setText(R.id.end_name, t.endAddress)
        }.itemClick { _, _, position ->

            // tapping the selected item again clears the selection
            if (current == position) {
                current = -1
            } else {
                current = position
            }
            // A full refresh is needed because the previously selected row must lose its icon too;
            // moving the selection from row 1 to row 3 redraws both rows.
            mBinding.xrv.adapter?.notifyDataSetChanged()
        }

        mBinding.btnNext.setOnClickListener {


            // This guard keeps `lists[current]` from being read with -1.
            if (current == -1) {
                mContext.toast("请选择班次")
                return@setOnClickListener
            }

            // The callback runs before `dismiss`, so it receives the chosen order while the popup
            // is still showing.
            end.invoke(lists[current])
            dismiss()
        }
        mBinding.close.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Slides in from the bottom to match the bottom gravity, and the dismiss animation below
     * slides it back out.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()

    }


}
