/*
 * Shows a popup that slides up from the bottom and lists county entries from distanceList,
 * highlighting the one at selectposition. The constructor sets the layout, and the library then
 * calls onViewCreated, which binds the view and wires the list. Tapping a row stores its position,
 * refreshes the rows, reports the position through result, and closes the popup.
 */
package com.zalnonix.fasteight.app.order.hotel.pop

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.hotel.HotelListVM
import com.zalnonix.fasteight.databinding.PopAreaBinding
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class AreaPop(
    private val context: Context,
    var cityName: String,
    var distanceList: ArrayList<HotelListVM.CountyContent> = arrayListOf(),
    var selectposition: Int = -1,
    var result: (Int) -> Unit
) : BasePopupWindow(context) {

    /**
     * This is assigned only in onViewCreated. Touching it earlier throws an exception.
     */
    private lateinit var mBinding: PopAreaBinding

    init {
        setContentView(R.layout.pop_area)
        setAlignBackground(true)
        setKeyboardAdaptive(true)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopAreaBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        mBinding.xrv.vertical(4).bindData<HotelListVM.CountyContent>(
            distanceList,
            R.layout.item_distancepop
        ) { binder, item, position ->
            if (selectposition == position) {
                binder.setBackgroundResource(R.id.content, R.drawable.corner5_manbg)
                binder.setTextColor(R.id.content, R.color.main_bg)
            } else {
                binder.setBackgroundResource(R.id.content, R.drawable.corner5_sf4f4f4)
                binder.setTextColor(R.id.content, R.color.ff49)
            }

            binder.setText(R.id.content, item.name)
        }
            .itemClick { data, binder, position ->
                selectposition = position
                // Rebinding every row moves the highlight away from the previously selected row.
                mBinding.xrv.adapter?.notifyDataSetChanged()
                // The caller receives an index into distanceList, not the item itself. Tapping the
                // third row passes 2.
                result(position)
                dismiss()
            }

    }

    /**
     * Slides in from the bottom, mirroring the dismiss animation below.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

}
