/*
 * A guide popup pinned to the bottom of the screen that shows the given name as its text and fades
 * in and out. Tapping outside does not close it, so the sure button's dismiss is the exit set up
 * here. show() reads an MMKV boolean and, only while it is false, shows the popup and then stores
 * true.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopSelectStartGuideBinding
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class SelectStartGuidePop(var mContext: Context,var name:String? = ""):BasePopupWindow(mContext) {
    private lateinit var mBinding:PopSelectStartGuideBinding
    init {
        setContentView(R.layout.pop_select_start_guide)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
        // With outside dismiss off, a tap on the background leaves the guide open.
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding is made only once the content view exists; mBinding is lateinit, so reading
        // it before this call would throw.
        mBinding = PopSelectStartGuideBinding.bind(contentView)
        mBinding.apply {
            sure.setOnRepeatClickListener {
                dismiss()
            }
            // name defaults to an empty string but may be passed as null.
            tv.text = name
        }
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    // Shown only the first time; the flag is kept in MMKV
    fun show(){
        if (!mContext.openMmkv().getBoolean("SelectStartGuidePop_isFirst",false)){
            showPopupWindow()
            // The key is fixed, so every instance shares one flag whatever name it shows.
            mContext.openMmkv().putBoolean("SelectStartGuidePop_isFirst",true)
        }
    }
}
