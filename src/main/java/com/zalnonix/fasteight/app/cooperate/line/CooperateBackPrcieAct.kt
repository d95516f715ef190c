/*
 * Shows a partner line's commission terms, its status flags and the price of each special point
 * for a chosen day. initData requests today's data using the "id" extra, and picking a date in
 * CooperateSingleSelectDateAct reloads with that date. Each load shows a loading state, and the
 * observer dismisses it when it fills the header text and rebuilds the point list.
 */
package com.zalnonix.fasteight.app.cooperate.line

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.line.bean.CooperateBackPrcieData
import com.zalnonix.fasteight.app.cooperate.line.bean.KbSpecialPointData
import com.zalnonix.fasteight.app.cooperate.money.CooperateSingleSelectDateAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCooperateBackPriceBinding
import com.zalnonix.fasteight.ext.colorSpan
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.newIntent
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.styleSpan
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

class CooperateBackPrcieAct :
    BaseVMActivity<ActCooperateBackPriceBinding, CooperateBackPriceVm>(R.layout.act_cooperate_back_price) {

    /**
     * Registered as a field so the result callback exists before the activity starts. It reuses
     * the same "id" extra, and a missing "date" extra reads as 0.
     */
    var mTimeLauncher: ActivityResultLauncher<Intent> = getActResult { if (it != null) {
        val date=it!!.data!!.getLongExtra("date",0)
        mViewModel.getPartnerLinePoint(intent.getLongExtra("id",0),date)
        mBinding.changeDate.text="日期查询："+date.toDateString("MM-dd")
        showLoading()
    } }
    override fun initData() {
        showLoading()
        mViewModel.getPartnerLinePoint(intent.getLongExtra("id",0), System.currentTimeMillis())

        mBinding.changeDate.setOnRepeatClickListener {
            mTimeLauncher.launch(newIntent(CooperateSingleSelectDateAct::class.java))
        }
        // The label starts on today's date to match the first request.
        mBinding.changeDate.text="日期查询："+System.currentTimeMillis().toDateString("MM-dd")

    }

    override fun initObserve() {
        mViewModel.getPartnerLinePoint.observe(this) { it: CooperateBackPrcieData ->
            dismissLoading()
            mBinding.startCity.text=it.startRouteName
            mBinding.endCity.text=it.endRouteName
            // partnerMode 1 is a fixed amount per passenger, and any other value is a percentage
            // per order.
            if (it.partnerMode == 1) {
                val price=it.partnerMoney.twoWithZero()
                mBinding.desc.text="返佣价：每位乘客最高抽取"+price+"元作为佣金"
                // Both sentences end in a five-character suffix, so the span starts at the first
                // price character. With the 12-character prefix and a 5-character price such as
                // "12.00", the text is 22 long and the range is 12..18.
                mBinding.desc.colorSpan("", (mBinding.desc.text.length-5-price.length) .. (mBinding.desc.text.length-4))
                mBinding.desc.styleSpan("", (mBinding.desc.text.length-5-price.length) .. (mBinding.desc.text.length-4))
            } else {
                // partnerMoney is scaled by 100 here, so a fraction such as 0.05 is shown as 5
                // before the percent sign.
                val price=(it.partnerMoney*100).twoWithZero()
                mBinding.desc.text="返佣价：每笔订单抽取"+price+"%作为佣金"
                mBinding.desc.colorSpan("", (mBinding.desc.text.length-5-price.length) .. (mBinding.desc.text.length-4))
                mBinding.desc.styleSpan("", (mBinding.desc.text.length-5-price.length) .. (mBinding.desc.text.length-4))
            }
            mBinding.lineStatus.text="线路状态："
            //1 启用 其他是禁用
            mBinding.lineStatus.appendColorSpan( if (it.status=="1") "启用" else "禁用",mBinding.lineStatus.color(if (it.status=="1")R.color.white else R.color.ff4040))
            // The appended word is always two characters, so the bold span covers just "启用" or
            // "禁用".
            mBinding.lineStatus.styleSpan("",(mBinding.lineStatus.text.length-2)..mBinding.lineStatus.text.length)

            mBinding.cooperateStatus.text="合作状态："
            //1 启用 其他是禁用
            mBinding.cooperateStatus.appendColorSpan(  if (it.partnerSign==1)"启用" else "禁用",mBinding.cooperateStatus.color(if (it.partnerSign==1)R.color.white else R.color.ff4040) )
            mBinding.cooperateStatus.styleSpan("",(mBinding.cooperateStatus.text.length-2)..mBinding.cooperateStatus.text.length)

            // Each observed result rebinds the whole list with the new kbSpecialPoints.
            mBinding.rv.vertical().bindData(it.kbSpecialPoints,
                R.layout.item_cooperate_back_price,
                { holder: ViewHolder, t: KbSpecialPointData, position: Int ->
                    holder.setText(R.id.title, t.pointAddress)
                    // Connector views depend on position, so the first and last rows differ from
                    // the middle ones and draw the ends of the route timeline.
                    holder.setVisible(R.id.line_empty, position==0)
                    holder.setINVisible(R.id.line_empty2, position==it.kbSpecialPoints.size-1)
                    holder.setINVisible(R.id.line, position!=it.kbSpecialPoints.size-1)
                    // Point types "1" and "3" share the first marker, and every other type uses
                    // the second.
                    holder.setBackgroundResource(R.id.point,
                        if (t.pointType=="1" || t.pointType=="3") R.drawable.point_back_price_1 else R.drawable.point_back_price_2)

                    var price=holder.getTextView(R.id.price)
                    price.text="日常价"
                    price.appendColorSpan(t.rangePrice.twoWithZero()+"元",price.color(R.color.ff4040))

                    price=holder.getTextView(R.id.price2)
                    price.text="优惠价"
                    price.appendColorSpan(t.preferentialPrice.twoWithZero()+"元",price.color(R.color.ff4040))
                    // A negative preferential price hides the discount row, and the row is shown
                    // again otherwise so recycled holders stay correct.
                    if(t.preferentialPrice<0)
                        price.gone()
                    else
                        price.visible()

                })
        }
    }

    override fun title(): String {
        return "返佣价"
    }


    companion object {
        /**
         * The id placed here is the one initData and the date callback read back.
         */
        fun start(context: Activity, id: Long) {
            context.startActivity(
                Intent(
                    context,
                    CooperateBackPrcieAct::class.java
                ).putExtra("id", id)
            )
        }
    }
}
