/*
 * Shows a bottom-anchored popup listing coupons, lets the user pick one usable coupon, and passes
 * it back through the mResult callback. The constructor configures the window, and onViewCreated
 * binds the layout and wires the list and buttons. Selection lives in each CouponData's isSel
 * flag, which the row binder, the row click handler and the confirm button all read or write.
 * Confirm hands the first selected coupon to mResult and dismisses, and callers open the popup
 * with showPop.
 */
package com.zalnonix.fasteight.app.mine.welfare

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopCouponBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CouponPop(var mContext: Activity,var mData: List<CouponData>,var mResult: (CouponData) -> Unit) :
    BasePopupWindow(mContext) {
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: PopCouponBinding
    init {
        setContentView(R.layout.pop_coupon)
        setBackgroundColor(mContext.color(R.color.black_alpha_66))
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopCouponBinding.bind(contentView)
        initView()
    }
    private fun initView(){
        mBinding.close.setOnRepeatClickListener {
            dismiss()
        }
        mBinding.contentView.vertical().bindData(mData,R.layout.item_coupon){holder, t, _ ->
            val left = holder.getView<TextView>(R.id.left)
            val right = holder.getView<TextView>(R.id.right)
            // The cover overlay appears on rows whose useFlag is false, marking coupons that
            // cannot be chosen.
            holder.setVisible(R.id.cover, !t.useFlag)
            left.gone()
            right.gone()
            // Stays empty for unknown coupon types. desc is a val because Kotlin sees it assigned
            // in every when branch.
            var price = ""
            val desc: String
            // Unknown coupon types get an empty title
            val title = when (t.type) {
                // Type 0 shows a spend threshold and a fixed reduction, using the left label.
                0 -> {
                    desc = "满${t.premiseAmount?.twoWithZero()}元可用"
                    price = t.reduceAmount?.twoWithZero() ?: ""
                    left.visible()
                    "满减券"
                }
                // Type 1 is a discount shown through the right label, with reduceAmount as the
                // cap.
                1 -> {
                    desc = "最多优惠${t.reduceAmount?.twoWithZero()}元"
                    // The fraction is scaled by ten for display, so a discount of 0.8 gives 8. A
                    // null discount shows 0.
                    price = ((t.discount ?: 0.0) * 10).twoWithZero() ?: ""
                    right.visible()
                    "折扣券"
                }
                // Type 2 is a plain reduction shown with the left label, like type 0 but with no
                // threshold.
                2 -> {
                    price = t.reduceAmount?.twoWithZero() ?: ""
                    left.visible()
                    desc = "下单立减"
                    "立减券"
                }
                else -> {
                    desc = ""
                    ""
                }
            }
            holder.setText(R.id.title, "$title")
            holder.setText(R.id.type, t.lineName.toString())
            holder.setText(R.id.price, price)
            holder.setText(R.id.desc, desc)
            holder.setText(
                R.id.time,
                "有效期至：${t.createTime?.toDateString("yyyy-MM-dd HH:mm")} 至 ${t.validTime?.toDateString("yyyy-MM-dd HH:mm")}"
            )
            // The checkbox icon follows isSel and is refreshed when the click handler calls
            // notifyDataSetChanged.
            holder.getView<ImageView>(R.id.iv_check)
                .setImageResource(if (t.isSel) R.mipmap.icon_checkbox_sel else R.mipmap.icon_checkbox_nor)
        }.itemClick { data: List<CouponData>, _, pos ->
            val item = data[pos]
            // Only usable coupons can be selected. Clearing every isSel first keeps at most one
            // coupon selected through clicks.
            if (item.useFlag){
               mData.forEach { it.isSel = false }
                item.isSel = true
                mBinding.contentView.adapter?.notifyDataSetChanged()
            }else{
                mContext.toast("该优惠券不可用")
            }
        }
        mBinding.sure.setOnRepeatClickListener {
            // If nothing is selected, a toast asks the user to choose and the popup stays open.
            val filter = mData.filter { it.isSel }
            if (filter.isEmpty()) mContext.toast("请选择优惠券")
            else{
                mResult(filter[0])
                dismiss()
            }
        }
    }

    /**
     * Slides in from the bottom, matching the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * Returns the binding so callers can reach the popup's views after showing it.
     */
    fun showPop():PopCouponBinding{
        super.showPopupWindow()
        return mBinding
    }
}
