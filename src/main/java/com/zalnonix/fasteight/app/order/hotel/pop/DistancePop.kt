/*
 * Shows a popup that slides up from the bottom with a list of distance strings, highlights the
 * entry equal to select, and passes the tapped index to result before closing. The constructor
 * sets the layout first; the popup library then calls onViewCreated, which binds the view and
 * builds the list, so initView depends on mBinding already being bound. The selected index is a
 * local variable that both the bind lambda and the click lambda capture, so a tap changes it,
 * redraws the rows, runs the callback and dismisses the popup.
 */
package com.zalnonix.fasteight.app.order.hotel.pop

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopDistanceBinding
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class DistancePop(
    private val context: Context,
    var distanceList: ArrayList<String> = arrayListOf(),
    var select: String = "",
    var result: (Int) -> Unit
) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopDistanceBinding

    init {
        setContentView(R.layout.pop_distance)
        setAlignBackground(true)
        setKeyboardAdaptive(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopDistanceBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        // Highlight the entry matching the current selection (last match wins)
        var selectposition = 0
        for (i in 0 until distanceList.size) {
            if (select == distanceList[i]) {
                selectposition = i
            }
        }
        mBinding.xrv.vertical(4).bindData(distanceList, R.layout.item_distancepop) { h, t, p ->
            if (selectposition == p) {
                h.setBackgroundResource(R.id.content, R.drawable.corner5_manbg)
                h.setTextColor(R.id.content, R.color.main_bg)
            } else {
                h.setBackgroundResource(R.id.content, R.drawable.corner5_sf4f4f4)
                h.setTextColor(R.id.content, R.color.ff49)
            }
            h.setText(R.id.content, t)
        }.itemClick { data, h, p ->
            selectposition = p
            // The highlight is worked out only inside the bind lambda from selectposition, so the
            // rows must be redrawn to show the new choice.
            mBinding.xrv.adapter?.notifyDataSetChanged()
            result(p)
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    fun getPopContext(): Context {
        return context
    }
}
