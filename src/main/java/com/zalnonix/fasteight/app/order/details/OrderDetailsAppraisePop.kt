/*
 * A bottom-anchored popup for rating an order: the user picks a star count, toggles tag entries
 * from the supplied list whose serviceScore matches that count, and may type a comment. The rating
 * bar's listener rebuilds one filtered list in place, and the RecyclerView adapter is bound to
 * that same list. Both the back and sure buttons gather the checked tag ids, the star count and
 * the text, then pass them to result with state 1 or 0 and dismiss. The binding only exists once
 * onViewCreated has run, so all view wiring happens there.
 */
package com.zalnonix.fasteight.app.order.details

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.databinding.PopOrderDetailsAppraiseBinding
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class OrderDetailsAppraisePop(
    var mContext: Activity,
    var datas: MutableList<AppraiseData>,
    var result: (xing: Int, tags: String, text: String, state:Int) -> Unit
) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopOrderDetailsAppraiseBinding
    var index = 0
    var count = 0

    init {
        setContentView(R.layout.pop_order_details_appraise)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        setPopupGravity(Gravity.BOTTOM)
        index = -1
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // mBinding is lateinit and is bound from the layout set in init; touching it before this
        // point throws.
        mBinding = PopOrderDetailsAppraiseBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        val mFilterData = mutableListOf<AppraiseData>()
        // mAllData is a new list, but it holds the same AppraiseData objects as datas, so toggling
        // isCheck also changes the caller's items.
        val mAllData = mutableListOf<AppraiseData>()
        mAllData.addAll(datas)
        // Until the rating bar changes, the tags shown are those scored 5.
        mFilterData.addAll(mAllData.filter {
            it.serviceScore == 5
        })
        mBinding.close.setOnRepeatClickListener{
            dismiss()
        }
        mBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the typed length out of 255, e.g. twelve characters give "12/255".
                mBinding.count.setText("${p0!!.length}/255")
            }
        })
        // The adapter keeps a reference to mFilterData itself, so the rating listener changes its
        // contents in place instead of rebinding.
        mBinding.rv.vertical(2).bindData(
            mFilterData,
            R.layout.item_layout_pop_order_details_appraise,
            block = { holder, t, i ->
                holder.setText(R.id.item, t.content)
                holder.setTVBackgroundResource(
                    R.id.item,
                    if (t.isCheck) R.drawable.circle_bg_main else R.drawable.circle_bg_eff1f4
                )
                holder.setTextColor(R.id.item, if (t.isCheck) R.color.white else R.color.ff49)
            }).itemClick { data, holder, pos ->
            data[pos].isCheck = !data[pos].isCheck
            // A full refresh redraws the toggled item's background and text colour from its new
            // isCheck value.
            mBinding.rv.adapter?.notifyDataSetChanged()
        }
        // Show only the tags matching the chosen star count, all unchecked
        mBinding.star.setOnRatingChangeListener { ratingBar, rating ->
            mFilterData.clear()
            val list = mAllData.filter {
                // toInt truncates, so a rating of 3.5 shows tags with serviceScore 3.
                it.serviceScore == rating.toInt()
            }
            for (data in list) {
                data.isCheck = false
            }
            mFilterData.addAll(list)
            mContext.runOnUiThread {
                mBinding.rv.adapter?.notifyDataSetChanged()
            }
        }
        mBinding.back.setOnRepeatClickListener {
            val textString = mBinding.et.getTextString()
            val list = mFilterData.filter {
                it.isCheck
            }
            // At least one tag must be checked; the toast and early return leave the popup open.
            if (list.isEmpty()) {
                mContext.toast("请至少选择一个评价类型")
                return@setOnRepeatClickListener
            }
            // Checked ids are comma-joined, e.g. ids 4 and 7 give "4,7".
            var s = list.map{it.id}.joinToString(",")
            // This button reports state 1, while the sure button reports 0 with otherwise
            // identical data.
            result.invoke(mBinding.star.rating.toInt(),s,textString,1)
            dismiss()
        }
        mBinding.sure.setOnRepeatClickListener {
            val textString = mBinding.et.getTextString()
            val list = mFilterData.filter {
                it.isCheck
            }
            if (list.isEmpty()) {
                mContext.toast("请至少选择一个评价类型")
                return@setOnRepeatClickListener
            }
            var s = list.map{it.id}.joinToString(",")
            result.invoke(mBinding.star.rating.toInt(),s,textString,0)
            // dismiss runs only after result has been invoked with the collected values.
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation? = AnimationHelper.asAnimation().withTranslation(
        TranslationConfig.FROM_BOTTOM).toShow()


    override fun onCreateDismissAnimation(): Animation? = AnimationHelper.asAnimation().withTranslation(
        TranslationConfig.TO_BOTTOM).toDismiss()
}
