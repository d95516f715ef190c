/*
 * Shows a top-anchored popup containing the text in data, together with a pointer image. After
 * binding sets the text, onPopupLayout shifts the text up and places the image from the popup's
 * measured size whenever the popup is laid out. Showing and dismissing use vertical slide
 * animations.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopNavitipsBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class NavitipsPop(
    var mContext: Context,
    var data: String
) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopNavitipsBinding

    init {
        setContentView(R.layout.pop_navitips)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.TOP)
        popupGravity = Gravity.TOP
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopNavitipsBinding.bind(contentView)
        // data is applied once when the view is created; reassigning data later does not refresh
        // the text.
        mBinding.content.text = data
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
     * Offsets are in pixels and reapplied on each layout pass. For a popup 400 wide and 100 high,
     * ivTipspic moves right by 400 / 2 - 85 = 115 and down by 100 - 28 = 72.
     */
    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        mBinding.content.translationY = -12f
        mBinding.ivTipspic.translationX = popupRect.width() / 2.0f - 85
        mBinding.ivTipspic.translationY = popupRect.height().toFloat() - 28
    }
}
