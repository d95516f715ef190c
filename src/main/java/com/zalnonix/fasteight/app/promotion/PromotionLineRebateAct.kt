/*
 * Shows the rebate terms of one promotion line. start() puts the line's splineId into the intent,
 * initData reads it back and asks PromotionLineRebateVm for the data, and initObserve renders
 * whatever promotionLineData-style result the view model posts. The loading dialog opened before
 * the request is closed by both the success and the error observer.
 */
package com.zalnonix.fasteight.app.promotion

import android.content.Context
import android.content.Intent
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.bean.LineRevenueItem
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionLineRebateBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.colorSpan
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.styleSpan
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import java.math.BigDecimal
import java.math.RoundingMode

class PromotionLineRebateAct :
    BaseVMActivity<ActPromotionLineRebateBinding, PromotionLineRebateVm>(R.layout.act_promotion_line_rebate) {

    companion object {
        const val SPLINE_ID = "SPLINE_ID"

        fun start(ctx: Context, detail: LineRevenueItem) {
            ctx.startActivity(
                Intent(ctx, PromotionLineRebateAct::class.java).apply {
                    putExtra(SPLINE_ID, detail.splineId)
                }

            )
        }
    }

    /**
     * -1 marks a missing id; it is also the fallback used when the intent has no SPLINE_ID extra.
     */
    private var mSplineId = -1

    override fun title() = "返佣价"

    override fun initData() {
        mSplineId = intent.getIntExtra(SPLINE_ID, -1)
        // Without a valid id no request is made and no loading dialog is shown, so the screen
        // stays empty after the toast.
        if (mSplineId == -1){
            toast("路线错误")
            return
        }
        showLoading()
        mViewModel.getLineRebate(mSplineId)


    }

    override fun initObserve() {
        mViewModel.promotionLineRebate.observe(this){
            dismissLoading()
            mBinding.startCity.text = it.startName
            mBinding.endCity.text = it.endName
            // Mode 0 shows the rebate as a fixed amount in yuan; every other mode treats the value
            // as a ratio and shows a percentage.
            if (it.extensionMode == 0) {
                //固定佣
                var s: String = it.extensionRebatesValue.twoWithZero()
                mBinding.desc.text = "返佣价：每张票最高收益${s}元"
                // Index 11 is where the value begins, right after the 11-character prefix, so the
                // span covers the number and its unit.
                mBinding.desc.colorSpan("",IntRange(11,mBinding.desc.text.length))
                mBinding.desc.styleSpan("",IntRange(11,mBinding.desc.text.length))
            } else {
                //佣金比例
                var a = (it.extensionRebatesValue * BigDecimal(100))
                val s: String = if (a.setScale(0, RoundingMode.HALF_UP).compareTo(a) == 0) {
                    a.toInt().toString()
                } else {
                    a.twoWithZero()
                }
                mBinding.desc.text = "返佣价：每张票最高收益${s}%"
                mBinding.desc.colorSpan("",IntRange(11,mBinding.desc.text.length))
                mBinding.desc.styleSpan("",IntRange(11,mBinding.desc.text.length))
            }
            mBinding.lineStatus.text = "线路状态："
            // lineStatus "1" means enabled and is drawn in white; any other value shows as
            // disabled in red.
            mBinding.lineStatus.appendColorSpan(if ( it.lineStatus=="1") "启用" else "禁用",mBinding.lineStatus.color(if (it.lineStatus=="1") R.color.white else R.color.ff4040))
            // The last two characters are the appended status word, so only that word gets the
            // style span.
            mBinding.lineStatus.styleSpan("",IntRange(mBinding.lineStatus.text.length - 2, mBinding.lineStatus.text.length))
            mBinding.cooperateStatus.text = "合作状态："
            // cooperateStatus uses the opposite encoding: "0" means enabled.
            mBinding.cooperateStatus.appendColorSpan(if (it.cooperateStatus == "0")"启用" else "禁用", mBinding.cooperateStatus.color(if (it.cooperateStatus == "0") R.color.white else R.color.ff4040))
            mBinding.cooperateStatus.styleSpan("",IntRange(mBinding.cooperateStatus.text.length - 2, mBinding.cooperateStatus.text.length))
            mBinding.rv.vertical().bindData(it.kbSpecialPointList,
                R.layout.item_promotion_rebate){
                holder, t, position ->
                holder.setText(R.id.title,  t.locationName)
                // Rows toggle their connector views by position, with the first and last rows of
                // kbSpecialPointList handled differently from middle ones.
                holder.setVisible(R.id.line_empty,position==0)
                holder.setINVisible(R.id.line_empty2, position==it.kbSpecialPointList.size-1)
                holder.setINVisible(R.id.line, position!=it.kbSpecialPointList.size-1)
                // Point types "1" and "3" share one dot drawable; every other type uses the
                // second.
                holder.setBackgroundResource(R.id.point,when(t.pointType){
                    "1","3"->R.drawable.point_back_price_1
                    else->R.drawable.point_back_price_2
                })
                holder.getTextView(R.id.price).let { _price ->
                    _price.text = "日常价"
                    // The red price is appended after the fixed label, with the amount formatted
                    // by twoWithZero and followed by 元.
                    _price.appendColorSpan("${t.rangePrice.twoWithZero()}元",_price.color(R.color.ff4040))
                }
            }

        }
        // Errors only close the loading dialog; the fields keep whatever they showed before.
        mViewModel.promotionLineRebate.observeError(this){
            dismissLoading()
        }

    }
}
