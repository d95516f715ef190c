/*
 * Shows the income records for one promotion route, identified by an id passed in the launching
 * intent. A horizontal tab strip picks today, the last seven days or the last thirty days
 * (positions 0 to 2). A separate date control opens a picker whose result selects position 3 with
 * a custom range. Every change of selection resets paging to page 1, clears the no-more-data state
 * and calls getData, which asks the view model for the log. Observed results update the header
 * totals and labels and are merged into the list through disposeData.
 */
package com.zalnonix.fasteight.app.promotion

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.money.CooperateSelectDateAct
import com.zalnonix.fasteight.app.promotion.bean.LineRevenueItem
import com.zalnonix.fasteight.app.promotion.bean.PromotionLineData
import com.zalnonix.fasteight.app.promotion.bean.PromotionLineDataItem
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActPromotionLineIncomBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getActResult
import com.zalnonix.fasteight.ext.sbPrice
import com.zalnonix.fasteight.ext.toDateMills
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.horizontal
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

class PromotionLineIncomeAct : BaseVMActivity<ActPromotionLineIncomBinding, PromotionLineIncomeVm>(R.layout.act_promotion_line_incom) {

    companion object {
        const val SPLINE_ID = "SPLINE_ID"
        /**
         * initData reads this extra with getIntExtra and a default of -1, so a missing id ends in
         * an error toast and stops setup.
         */
        fun start(ctx: Context, detail: LineRevenueItem) {
            ctx.startActivity(Intent(ctx, PromotionLineIncomeAct::class.java).apply {
                putExtra(SPLINE_ID, detail.splineId)
            })
        }
    }

    /**
     * A tab's index is its datePosition, which getData passes straight to getLineLog as the range
     * code.
     */
    var tabs = mutableListOf("今日", "近七日", "近30日")
    /**
     * Starts at 1, so the seven-day tab is selected on launch. The value 3 means a custom range,
     * which lies outside the tab indices, so no tab is highlighted.
     */
    var datePosition = 1
    var mDatas = mutableListOf<PromotionLineDataItem>()
    var mStartDate = 0L
    var mEndDate = 0L
    /**
     * The result is applied only when both start and end are nonzero. It then switches to position
     * 3, highlights the date control and redraws the tabs so the old tab loses its highlight.
     */
    var mTimeLauncher: ActivityResultLauncher<Intent> = getActResult {
        if (it != null) {
            val start = it.data!!.getLongExtra("start", 0L)
            val end = it.data!!.getLongExtra("end", 0L)
            if (start != 0L && end != 0L) {
                mStartDate = start
                mEndDate = end
                mViewModel.mCurrentPage = 1
                datePosition = 3
                mBinding.tvDate.setBackgroundResource(R.drawable.round_6_main)
                mBinding.tvDate.setTextColor(color(R.color.white))
                // 刷新tab
                mBinding.xrvDate.adapter?.notifyDataSetChanged()
                mBinding.contentView.resetNoMoreData()
                showLoading()
                getData()
            }
        }
    }
    /**
     * Holds -1 until initData reads the intent; -1 means no valid route.
     */
    private var mSplineId = -1
    override fun initData() {
        mSplineId = intent.getIntExtra(SPLINE_ID, -1)
        if (mSplineId == -1) {
            toast("路线错误")
            // Returning here leaves the lists unbound and sends no request.
            return
        }
        mBinding.xrvDate.horizontal()
            .bindData(tabs, R.layout.item_line_income_date) { holder: ViewHolder, t: String, i: Int ->
                val tvTime = holder.getView<TextView>(R.id.title)
                tvTime.text = t
                // The tab matching datePosition uses the filled style, and every other tab uses
                // the grey style.
                if (datePosition == i) {
                    tvTime.setBackgroundResource(R.drawable.round_6_main)
                    tvTime.setTextColor(color(R.color.white))
                } else {
                    tvTime.setBackgroundResource(R.drawable.bg_eff1f4_r6)
                    tvTime.setTextColor(color(R.color.ff49))
                }
            }
            .itemClick { _, _, pos ->
                if (datePosition != pos) {
                    if (datePosition == 3) { // 如果选中了时间区间，则重置该状态
                        mBinding.tvDate.setBackgroundResource(R.drawable.bg_eff1f4_r6)
                        mBinding.tvDate.setTextColor(color(R.color.ff49))
                    }
                    datePosition = pos
                    mBinding.xrvDate.adapter?.notifyDataSetChanged()
                    mViewModel.mCurrentPage = 1
                    // Clearing the no-more-data flag lets load-more work again for the new range.
                    mBinding.contentView.resetNoMoreData()
                    getData()
                }
            }
        mBinding.tvDate.setOnClickListener {
            mTimeLauncher.launch(Intent(this, CooperateSelectDateAct::class.java))
        }
        // The adapter is bound to mDatas itself, so disposeData must update that same list for
        // rows to appear.
        mBinding.xrv
            .vertical()
            .bindData(mDatas, R.layout.item_promotion_line_income) { helper: ViewHolder, t: PromotionLineDataItem, pos: Int ->
                val tvOrderNo = helper.getView<TextView>(R.id.tv_order_no)
                tvOrderNo.text = "订单编号:"
                tvOrderNo.appendColorSpan(t.orderNo, tvOrderNo.color(R.color.ff49))
                helper.setText(R.id.tv_time, t.orderTime.toDateString("yyyy-MM-dd HH:mm"))
                helper.setText(R.id.tv_start, t.startName)
                helper.setText(R.id.tv_end, t.endName)
                helper.getView<TextView>(R.id.tv_order_amount).sbPrice(t.orderFee.twoWithZero(), .8f)
                helper.getView<TextView>(R.id.tv_income_amount).sbPrice(t.revenueFee.twoWithZero(), .8f)
            }
        // Refresh and load-more reuse getData, so paging always follows the current datePosition
        // and custom dates.
        mViewModel.bindRefreshAndLoadMore(mBinding.contentView) {
            getData()
        }
        showLoading()
        getData()
    }

    private fun getData() {
        if (datePosition == 3) { // 选择区间确认
            // The range is widened to whole days by formatting each bound to a string and parsing
            // it back. For example, a start at 14:30 on some day becomes that day's 00:00:00, and
            // the end becomes 23:59:59 of its day.
            mViewModel.getLineLog(3, mSplineId, mStartDate.toDateString("yyyy-MM-dd 00:00:00").toDateMills(), mEndDate.toDateString("yyyy-MM-dd 23:59:59").toDateMills())
            return
        }
        mViewModel.getLineLog(datePosition, mSplineId)
    }

    override fun initObserve() {
        dismissLoading()
        mViewModel.promotionLineData.observe(this) {
            notifyHeaderContent(it)
            dismissLoading()
            mViewModel.disposeData(mDatas, it.list, mBinding.contentView, mBinding.msv, mBinding.xrv)
        }
    }

    private fun notifyHeaderContent(promotionLineData: PromotionLineData) {
        mBinding.tvIncome.text = promotionLineData.totalRevenueFee.twoWithZero()
        mBinding.tvOrder.text = promotionLineData.total.toString()
        // The labels follow datePosition at the moment the data arrives, not when it was
        // requested.
        when (datePosition) {
            0 -> {
                mBinding.tvIncomeUnit.text = "今日收益"
                mBinding.tvOrderUnit.text = "今日订单"
            }
            1 -> {
                mBinding.tvIncomeUnit.text = "近7天收益"
                mBinding.tvOrderUnit.text = "近7天订单"
            }
            2 -> {
                mBinding.tvIncomeUnit.text = "近30天收益"
                mBinding.tvOrderUnit.text = "近30天订单"
            }
            3 -> {
                mBinding.tvIncomeUnit.text = "收益"
                mBinding.tvOrderUnit.text = "订单"
            }
        }
    }

    override fun title(): String = "路线收益"
}
