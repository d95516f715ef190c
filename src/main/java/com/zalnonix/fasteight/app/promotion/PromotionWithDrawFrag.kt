/*
 * Shows a paged history of withdrawal records in a fragment backed by PromotionHomeVm. initData
 * asks the view model for a log page, binds mDatas to the recycler with a per-row binder, and
 * hooks refresh and load-more to fetch again. initObserve passes each list emitted by
 * lineWithdrawLists to disposeData along with mDatas and the views, so mDatas is the state shared
 * by the view model's results and the adapter. Tapping a row's status opens a detail popup that
 * maps audit and status to a title and icon in the same way the row does.
 */
package com.zalnonix.fasteight.app.promotion

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.promotion.bean.PromotionWithdrawData
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragPromotionWithdrawHistoryBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.promotionCreateShowPop
import com.zalnonix.fasteight.ext.sbPrice
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.isToday
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

/**
 * <pre>
 * detail:提现历史
 * </pre>
 */
class PromotionWithDrawFrag :
    BaseVMFragment<FragPromotionWithdrawHistoryBinding, PromotionHomeVm>(R.layout.frag_promotion_withdraw_history) {
    /**
     * The same list instance goes to bindData and to every disposeData call, so the adapter
     * renders whatever disposeData leaves in it.
     */
    var mDatas: MutableList<PromotionWithdrawData> = arrayListOf()

    override fun initData() {
        mViewModel.getWithdrawLog()
        mBinding.xrv.vertical().bindData<PromotionWithdrawData>(
            mDatas, R.layout.item_promotion_withdraw_layout
        ) { holder, item, _ ->
            if (isToday(item.createTime))
                // Records created today show a today label plus hour and minute only, while older
                // ones use toDateString's default format.
                holder.setText(R.id.time, "今天 ${item.createTime?.toDateString("HH:mm")}")
            else
                holder.setText(R.id.time, item.createTime?.toDateString())
            // The label is assigned before appending because holders are recycled, and setting
            // text first discards the previous row's appended span.
            holder.getView<TextView>(R.id.tv_bank).apply {
                this.text = "收款银行："
                this.appendColorSpan(item.bankName, this.color(R.color.ff49))
            }
            holder.getView<TextView>(R.id.tv_orderNo).apply {
                this.text = "提现单号："
                this.appendColorSpan(item.orderNo, this.color(R.color.ff49))
            }

            holder.getView<TextView>(R.id.tv_amount)
                .sbPrice(item.money.twoWithZero(), 0.8f)

            holder.getTextView(R.id.tv_status).apply {
                // Example mapping: audit 1 with status 1 shows success, audit 1 with any other
                // status shows pending, audit 2 shows failure, and any other audit value falls
                // back to pending.
                when (item.audit) {
                    1 -> {
                        if (item.status == 1) {
                            this.text = "提现成功"
                            this.setTextColor(Color.parseColor("#51C7DD"))
                        } else {
                            this.text = "待处理"
                            this.setTextColor(Color.parseColor("#1DC275"))
                        }
                    }
                    2 -> {
                        this.text = "提现失败"
                        this.setTextColor(Color.parseColor("#FF4040"))
                    }
                    else -> {
                        this.text = "待处理"
                        this.setTextColor(Color.parseColor("#1DC275"))
                    }
                }
            }

            holder.setOnClickListener(R.id.tv_status) {
                item.showDetailsPop()
            }
        }

        mViewModel.bindRefreshAndLoadMore(mBinding.contentView) {
            mViewModel.getWithdrawLog()
        }
    }

    /**
     * Starts from the pending title and icon and overrides them only for a successful or failed
     * record. It then builds the popup with empty content and writes the detail lines straight
     * into its content TextView.
     */
    fun PromotionWithdrawData.showDetailsPop() {
        var buttonText = "我已知悉"
        var drawableRes = R.mipmap.icon_cooperate_withdrawal_status_02
        var title: String? = "待处理"
        when (audit) {
            1 -> {
                if (status == 1) {
                    title = "提现成功"
                    drawableRes = R.mipmap.icon_cooperate_withdrawal_status_01
                }
            }
            2 -> {
                title = "提现失败"
                drawableRes = R.mipmap.icon_cooperate_withdrawal_status_03
            }
        }


        val pop = mActivity.promotionCreateShowPop(
            content = "",
            rightBtnText = buttonText,
            res = drawableRes,
            contentGravity = 3,
            title = title,
            closeIsGone = true
        )
        val img = pop.contentView.findViewById<ImageView>(R.id.img)!!
        // Reassigning layoutParams, rather than only mutating them, makes the view pick up the
        // 40dp size on its next layout.
        img.layoutParams = img.layoutParams.apply {
            width = img.dp2px(40f)
            height = img.dp2px(40f)
        }
        val content = pop.contentView.findViewById<TextView>(R.id.content)!!
        content.apply {
            text = "订单号：$orderNo\n"
            append("申请日期：${createTime?.toDateString()}\n")
            append("提现金额(元)：")
            appendColorSpan(money?.twoWithZero().toString())
            setLineSpacing(30f, 1f)
            // Only a success adds an arrival time, derived from closeTime as a Long, and only a
            // failure adds the audit reason.
            when (audit) {
                1 -> {
                    if (status == 1) {
                        appendColorSpan(
                            "\n到账时间：${closeTime?.toLong()?.toDateString()}",
                            this.color(R.color.ff49)
                        )
                    }
                }
                2 -> {
                    appendColorSpan("\n失败原因：$auditOption")
                }
            }
        }
        content.visible()
        pop.showPopupWindow()
    }

    /**
     * Resets paging to the first page before requesting, so the next result starts the list over.
     */
    fun getData() {
        mViewModel.mCurrentPage = 1
        mViewModel.getWithdrawLog()
    }


    override fun initObserve() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mViewModel.lineWithdrawLists.observe(this) {
            mViewModel.disposeData(mDatas, it, mBinding.contentView, mBinding.msv, mBinding.xrv)
        }
    }

    companion object {
        fun newInstance() = PromotionWithDrawFrag()
    }
}
