/*
 * Shows a one-time guide overlay for choosing order points that fades in and out. Taps outside do
 * not close it; only the tvEmpty3 view dismisses it. show decides whether to display it from a
 * stored MMKV flag.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopSelectOrderPointGuideBinding
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class SelectOrderPointGuidePop (var mContext: Context): BasePopupWindow(mContext) {

	private lateinit var mBinding: PopSelectOrderPointGuideBinding

	init {
		setContentView(R.layout.pop_select_order_point_guide)
		setAlignBackground(true)
		setAlignBackgroundGravity(Gravity.BOTTOM)
		setPopupGravity(Gravity.TOP)
		setOutSideDismiss(false)
	}

	override fun onViewCreated(contentView: View) {
		super.onViewCreated(contentView)
		mBinding = PopSelectOrderPointGuideBinding.bind(contentView)
		initView()
	}

	private fun initView(){
		mBinding.tvEmpty3.setOnRepeatClickListener { dismiss() }
	}

	override fun onCreateShowAnimation(): Animation {
		return AnimationHelper.asAnimation()
			.withAlpha(AlphaConfig.IN)
			.toShow()
	}

	override fun onCreateDismissAnimation(): Animation {
		return AnimationHelper.asAnimation()
			.withAlpha(AlphaConfig.OUT)
			.toDismiss()
	}

	// Shows the guide only once
	fun show(v: View) {
		// The flag is read with false as its default, so on first use the guide appears. It is
		// written right after showPopupWindow is called, so later calls skip the guide even if
		// this one was never dismissed.
		if (!mContext.openMmkv().getBoolean("SelectOrderPointGuidePop_isFirst",false)) {
			super.showPopupWindow(v)
			mContext.openMmkv().putBoolean("SelectOrderPointGuidePop_isFirst",true)
		}
	}
}
