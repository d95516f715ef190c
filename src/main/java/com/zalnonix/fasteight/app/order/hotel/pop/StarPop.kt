/*
 * Shows a popup that slides up from the bottom with the options in list, marks the row at
 * selectposition with a selected icon and bold labels, and passes the tapped index to result
 * before closing. The library calls onViewCreated after the constructor's setup; it binds the
 * layout and only then runs initView, so mBinding cannot be used any earlier. Rows are styled by
 * their position, not their text: row 0 hides its label pair, and rows 1 and 2 show the same two
 * labels in opposite order.
 */
package com.zalnonix.fasteight.app.order.hotel.pop

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopStarBinding
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class StarPop(
    var mContext: Context,
    var selectposition: Int,
    var list: ArrayList<String>,
    var result: (Int) -> Unit
) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopStarBinding

    init {
        setContentView(R.layout.pop_star)
        setAlignBackground(true)
        setKeyboardAdaptive(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopStarBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        mBinding.xrv.vertical().bindData(list, R.layout.item_star_pop) { h, t, p ->
            val t1 = h.getTextView(R.id.t1)
            val t2 = h.getTextView(R.id.t2)
            h.getTextView(R.id.tvname).text = t
            // Only positions 0, 1 and 2 set ll_layout and the t1/t2 labels; for any later row this
            // block changes nothing.
            when (p) {
                0 -> {
                    h.setVisible(R.id.ll_layout, View.GONE)
                }
                1 -> {
                    h.setVisible(R.id.ll_layout, View.VISIBLE)
                    h.setText(R.id.t1, "高")
                    h.setText(R.id.t2, "低")
                }
                2 -> {
                    h.setVisible(R.id.ll_layout, View.VISIBLE)
                    h.setText(R.id.t1, "低")
                    h.setText(R.id.t2, "高")
                }
            }

            // Each branch sets both typefaces and the icon, so every bind rewrites the row's full
            // selection state.
            if (selectposition == p) {
                t1.setTypeface(null, Typeface.BOLD)
                t2.setTypeface(null, Typeface.BOLD)
                h.setImageResource(R.id.iv_select, R.mipmap.icon_select_order_point_sel)
            } else {
                t1.setTypeface(null, Typeface.NORMAL)
                t2.setTypeface(null, Typeface.NORMAL)
                h.setImageResource(R.id.iv_select, R.mipmap.icon_select_order_point_nors)
            }
        }.itemClick { data, h, p ->
            selectposition = p
            // The bind lambda reads the property just updated above, so this redraw moves the bold
            // labels and the icon to the tapped row.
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
}
