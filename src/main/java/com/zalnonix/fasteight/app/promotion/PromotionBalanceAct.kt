/*
 * A searchable, paged list of line revenue items for promotion. initData asks the view model for
 * the first page using the search box text and binds the adapter over mDatas. Results arrive
 * through initObserve, where disposeData updates mDatas and the refresh layout, state view and
 * list. Pressing enter resets paging before it searches again. Pull-to-refresh and load-more call
 * the same request.
 */
package com.zalnonix.fasteight.app.promotion

import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.bean.LineRevenueItem
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionBalanceListBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.sbPrice
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnEnterListener
import com.zalnonix.fasteight.ext.styleSpan
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

/*
* 推广 收益
* */
class PromotionBalanceAct :
    BaseVMActivity<ActPromotionBalanceListBinding, PromotionHomeVm>(R.layout.act_promotion_balance_list) {
    /**
     * The adapter is bound to this exact list and disposeData updates it, so replacing the
     * instance would detach the list from the adapter.
     */
    var mDatas: MutableList<LineRevenueItem> = arrayListOf()

    override fun initData() {
        showLoading()
        mViewModel.getLineRevenueMoreLists(mBinding.et.getTextString())
        mBinding.xrv.vertical().bindData(
            mDatas,
            R.layout.item_promotion_balance_layout
        ) { holder, t, position ->
            holder.setText(R.id.tv_income_title,"总收益")
            holder.getView<TextView>(R.id.tv_line_status).apply {
                text = "线路状态："
                // A lineStatus of "1" shows enabled in white; any other value, null included,
                // shows disabled in red.
                appendColorSpan(if (t.lineStatus == "1") "启用" else "禁用", color(if (t.lineStatus == "1") R.color.white else R.color.ff4040))
                // The range is the two-character status word just appended: "线路状态：" is 5
                // characters, plus 2 makes 7, giving 5..7.
                styleSpan("", text.length-2..text.length)
            }
            holder.getView<TextView>(R.id.tv_cooperate_status).apply {
                text = "合作状态："
                // Here "0" means enabled, the reverse of the lineStatus check above.
                appendColorSpan(if (t.cooperateStatus == "0") "启用" else "禁用", color(if (t.cooperateStatus == "0") R.color.white else R.color.ff4040))
                styleSpan("",  text.length-2..text.length)
            }
            holder.setText(R.id.tv_start, t.startName)
            holder.setText(R.id.tv_end, t.endName)
            // Today's revenue is formatted with twoWithZero before it is passed to sbPrice.
            holder.getView<TextView>(R.id.tv_amount).sbPrice(t.toDayRevenue.twoWithZero(), 0.8f)

            holder.setOnClickListener(R.id.tv_amount){
                PromotionLineIncomeAct.start(this,t)
            }
            holder.setOnClickListener(R.id.tv_rebate){
                PromotionLineRebateAct.start(this,t)
            }
        }

        mBinding.et.setOnEnterListener {
            // An empty query shows a toast and sends no request.
            if (it.text.toString().isEmpty()) {
                toast("请输入搜索内容")
                return@setOnEnterListener
            }
            showLoading()
            // Page 1 and a cleared no-more-data flag let a new search start fresh, with load-more
            // working again.
            mViewModel.mCurrentPage = 1
            mBinding.contentView.resetNoMoreData()
            mViewModel.getLineRevenueMoreLists(mBinding.et.getTextString())
            hideSoftKeyboard(it)
        }

        mViewModel.bindRefreshAndLoadMore(
            mBinding.contentView
        ) {
            // The text is read again on each call, so refresh and load-more keep the current
            // query.
            mViewModel.getLineRevenueMoreLists(mBinding.et.getTextString())
        }
    }

    override fun initObserve() {
        mViewModel.lineRevenueMoreLists.observe(this) {
            // Loading is dismissed on every result, including later pages.
            dismissLoading()
            mViewModel.disposeData(mDatas, it, mBinding.contentView, mBinding.msv, mBinding.xrv)
        }
    }

    override fun title(): String {
        return "路线"
    }

}
