/*
 * Shows a vertical list of line revenue items in a fragment that shares PromotionHomeVm with its
 * host. initData shows the loading state, requests the list, and binds mDatas to the recycler view
 * with a row binder. The observer set up in initObserve receives the result, dismisses loading and
 * hands the fetched list, mDatas and the content, state and list views to disposeData. getData
 * lets the host activity request the list again without showing loading.
 */
package com.zalnonix.fasteight.app.promotion

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.bean.LineRevenueItem
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragPromotionBalanceListBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.sbPrice
import com.zalnonix.fasteight.ext.styleSpan
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class PromotionBalanceFrag:BaseVMFragment<FragPromotionBalanceListBinding,PromotionHomeVm>(R.layout.frag_promotion_balance_list)  {

    companion object{
        fun newInstance() = PromotionBalanceFrag()
    }

    /**
     * Backing list passed both to bindData as the adapter's data and to disposeData when results
     * arrive.
     */
    var mDatas: MutableList<LineRevenueItem> = arrayListOf()

    override fun initData() {
        showLoading()
        // The request goes out before the adapter is bound, and its result comes back only through
        // the observer in initObserve.
        mViewModel.getLineRevenueLists()

        mBinding.xrv.vertical().bindData<LineRevenueItem>(
            mDatas, R.layout.item_promotion_balance_layout){ itemView: ViewHolder, item, _ ->
            val tvLineStatus = itemView.getView<TextView>(R.id.tv_line_status)
            tvLineStatus.text = "线路状态："
            // Only the value "1" gets the first label and a white color; any other value,
            // including null, gets the second label in ff4040.
            val lineStatus = if(item.lineStatus == "1") "启用" else "禁用"
            tvLineStatus.appendColorSpan(lineStatus, tvLineStatus.color(if(item.lineStatus == "1") R.color.white else R.color.ff4040))
            // Styles the last two characters, which are the appended status word because both
            // labels are two characters long; for example, a 5-character prefix plus a 2-character
            // word gives IntRange(5, 7).
            tvLineStatus.styleSpan("", IntRange(tvLineStatus.text.length - 2, tvLineStatus.text.length))
            val tvCooperateStatus = itemView.getView<TextView>(R.id.tv_cooperate_status)
            tvCooperateStatus.text = "合作状态："
            // The test is the reverse of the line status check: only "0" is the first case, and
            // every other value is the second.
            val cooperateStatus = if(item.cooperateStatus != "0") "禁用" else "启用"
            tvCooperateStatus.appendColorSpan(cooperateStatus, tvCooperateStatus.color(if(item.cooperateStatus != "0") R.color.ff4040 else R.color.white))
            tvCooperateStatus.styleSpan("", IntRange(tvCooperateStatus.text.length - 2, tvCooperateStatus.text.length))
            itemView.setText(R.id.tv_start, item.startName)
            itemView.setText(R.id.tv_end, item.endName)
            // Today's revenue goes through twoWithZero before sbPrice draws it with a 0.8f size
            // factor.
            itemView.getView<TextView>(R.id.tv_amount).sbPrice(item.toDayRevenue.twoWithZero(), 0.8f)
            itemView.setOnClickListener(R.id.tv_amount){
                PromotionLineIncomeAct.start(mActivity, item)
            }
            itemView.setOnClickListener(R.id.tv_rebate){
                PromotionLineRebateAct.start(mActivity, item)
            }
        }
    }

    /**
     * Called by PromotionHomeAct when the first tab is selected; the observer still dismisses
     * loading when the result arrives.
     */
    fun getData(){
        mViewModel.getLineRevenueLists()
    }

    override fun initObserve() {
        mViewModel.lineRevenueLists.observe(this){
            dismissLoading()
            mViewModel.disposeData(mDatas, it, mBinding.contentView, mBinding.msv, mBinding.xrv)
        }
    }
}
