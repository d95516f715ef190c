/*
 * Shows an order's fee details in a popup with two vertical lists of key/value rows, filled from
 * mData and mData2 with the same item layout. The init block picks gravity from whether an anchor
 * view was given. onViewCreated binds the layout and fills both lists. show() then calls the
 * showPopupWindow overload that matches that anchor choice.
 */
package com.zalnonix.fasteight.app.order.details

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopOrderPriceDetailsBinding
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 订单费用信息
 * @param mData  费用信息
 */
class OrderDetailsPricePop(
    var mContext: Activity,
    var mData: MutableList<OrderPriceDetailsPopData>,
    var mView: View? = null,
    var mData2: MutableList<OrderPriceDetailsPopData> = mutableListOf()
) : BasePopupWindow(mContext) {


    /**
     * Assigned only in onViewCreated, so reading it before the content view exists throws.
     */
    private lateinit var mBinding: PopOrderPriceDetailsBinding

    init {
        setContentView(R.layout.pop_order_price_details)

        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)

        setKeyboardAdaptive(true)

        // With no anchor view the popup uses bottom gravity; with an anchor it uses top gravity,
        // matching the showPopupWindow overload chosen in show().
        if (mView.isNull()) {
            popupGravity = Gravity.BOTTOM//显示位置
        } else {
            popupGravity = Gravity.TOP//显示位置
        }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopOrderPriceDetailsBinding.bind(contentView)
        initView()
    }

    private fun initView() {

        mBinding.close.setOnRepeatClickListener {
            dismiss()
        }

        mBinding.rv.vertical().bindData(
            mData,
            R.layout.item_order_price_details
        ) { holder: ViewHolder, t: OrderPriceDetailsPopData, position: Int ->
            holder.setText(R.id.key, t.key)
            holder.setText(R.id.value, t.value)
            // Hides the divider only on the last row: with 3 items, position 2 equals size - 1, so
            // only that row's line is hidden.
            holder.setVisible(R.id.line, position != mData.size - 1)
        }

        mBinding.rv2.vertical().bindData(
            mData2,
            R.layout.item_order_price_details
        ) { holder: ViewHolder, t: OrderPriceDetailsPopData, position: Int ->
            holder.setText(R.id.key, t.key)
            holder.setText(R.id.value, t.value)
            // Same divider rule for the second list; an empty mData2 binds no rows.
            holder.setVisible(R.id.line, position != mData2.size - 1)
        }
    }


    /**
     * 自己设置一个动画，从下往上动画
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Mirrors the show animation, sliding the popup back out through the bottom.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()

    }

    /**
     * Use this instead of calling showPopupWindow directly, so the anchor choice matches the
     * gravity set in init.
     */
    fun show() {
        if (mView.isNull()) {
            showPopupWindow()
        } else {
            showPopupWindow(mView)
        }
    }

}
