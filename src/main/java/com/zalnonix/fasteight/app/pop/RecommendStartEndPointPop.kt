/*
 * Shows two read-only lists of recommended points, start points and end points, in a popup
 * anchored to the bottom of the screen. The constructor lists are bound once when the content view
 * is created. The popup slides up on show and down on dismiss, and a close control is the only
 * action it wires.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.rebook.StartEndPoint
import com.zalnonix.fasteight.databinding.PopRecommendSePointFilterBinding
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class RecommendStartEndPointPop (var mContext: Context, var startPoints:List<StartEndPoint> , var endPoints:List<StartEndPoint>): BasePopupWindow(mContext) {

	/**
	 * Assigned in onViewCreated; because it is lateinit, reading it before that callback throws.
	 */
	private lateinit var mPopRecommentSePointFilterBinding:PopRecommendSePointFilterBinding

	init {
		setContentView(R.layout.pop_recommend_se_point_filter)
		setAlignBackground(true)
		setAlignBackgroundGravity(Gravity.BOTTOM)
		setPopupGravity(Gravity.BOTTOM)
	}

	override fun onViewCreated(contentView: View) {
		super.onViewCreated(contentView)
		mPopRecommentSePointFilterBinding= PopRecommendSePointFilterBinding.bind(contentView)
		initView()
	}

	private fun initView(){
		// Both grids use the same item layout and fixed colours and show only each point's
		// pointAddress; the lists are bound once, so reassigning startPoints or endPoints later
		// does not refresh what is shown.
		mPopRecommentSePointFilterBinding.xrv.vertical(2).bindData(startPoints,R.layout.item_line_filter_time){holder: ViewHolder, t: StartEndPoint, position: Int -> holder.getView<TextView>(R.id.tvContent).apply {
			text=t.pointAddress
			setBackgroundColor(Color.parseColor("#eff1f4"))
			setTextColor(Color.parseColor("#494949"))
		} }
		mPopRecommentSePointFilterBinding.xrv2.vertical(2).bindData(endPoints,R.layout.item_line_filter_time){holder: ViewHolder, t: StartEndPoint, position: Int -> holder.getView<TextView>(R.id.tvContent).apply {
			text=t.pointAddress
			setBackgroundColor(Color.parseColor("#eff1f4"))
			setTextColor(Color.parseColor("#494949"))
		} }
		// Closing only dismisses; nothing is reported back to the caller.
		mPopRecommentSePointFilterBinding.flClose.setOnClickListener {
			dismiss()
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
}
