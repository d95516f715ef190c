/*
 * Shows a searchable, paged list of partner lines with each line's order count, rebate amount and
 * two status labels, and each row opens a rebate screen or an all-orders screen. initData fires
 * the first load and wires search, refresh, load-more and logout. initObserve receives each result
 * and hands it to the view model's disposeData, together with the mDatas list the adapter renders.
 * A search resets the page to 1 and clears the no-more-data flag before reloading, so a new query
 * starts from the first page.
 */
package com.zalnonix.fasteight.app.cooperate.line

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.cooperate.line.bean.CooperateLineData
import com.zalnonix.fasteight.base.BaseVMFragment
import com.zalnonix.fasteight.databinding.FragCooperateLineBinding
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.hideSoftKeyboard
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnEnterListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.showPop
import com.zalnonix.fasteight.ext.styleSpan
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class CooperateLineFrag : BaseVMFragment<FragCooperateLineBinding, CooperateLineVm>(R.layout.frag_cooperate_line){

    companion object {

        fun newInstance() :CooperateLineFrag {
            return CooperateLineFrag()
        }
    }

    /**
     * This same list instance is given to the adapter and to disposeData, so it is the one list
     * the rows are drawn from; assigning a new list would leave the adapter showing the old one.
     */
    var mDatas: MutableList<CooperateLineData> = mutableListOf()
    override fun initData() {
        showLoading()
        // The first load uses whatever the search box holds, even empty text; only the enter-key
        // path rejects an empty query.
        mViewModel.getLineListByPartnerId(mBinding.et.getTextString())

        mBinding.leftLayout.setOnRepeatClickListener {
            mActivity.finish()
        }

        mBinding.et.setOnEnterListener {
            if (it.getTextString().isEmpty()) {
                toast("请输入搜索内容")
                return@setOnEnterListener
            }
            showLoading()
            mViewModel.mCurrentPage = 1
            mBinding.contentView.resetNoMoreData()
            mViewModel.getLineListByPartnerId(mBinding.et.getTextString())
            // The keyboard is hidden only after the reload has been started, and only for a
            // non-empty query.
            mActivity.hideSoftKeyboard(it)
        }

        mBinding.rv.vertical().bindData<CooperateLineData>(
            mDatas,
            R.layout.item_cooperate_line
        ) { holder, t, _ ->
            holder.setText(R.id.start_city, t.startName)
            holder.setText(R.id.end_city, t.endName)
            holder.setText(R.id.count, "${t.orderNum}")
            holder.setText(
                R.id.all_price,
                t.rebateAmount.twoWithZero().toString()
            )
            holder.getTextView(R.id.line_status).run {
                text = "线路状态："
                // A status of 0 shows as enabled in white; any other value shows as disabled in
                // the ff4040 colour.
                appendColorSpan(if (t.lineStatus == 0) "启用" else "禁用", color(  if (t.lineStatus == 0) R.color.white else R.color.ff4040))
                // The range targets the two-character status word just appended; for a
                // five-character label, the text length becomes 7 and the range is 5..7.
                styleSpan("", text.length - 2..text.length)
            }

            holder.getTextView(R.id.cooperate_status).run {
                text = "合作状态："
                appendColorSpan(if (t.collaborationStatus == 0) "启用" else "禁用", color( if (t.collaborationStatus == 0) R.color.white else R.color.ff4040))
                styleSpan("", text.length - 2..text.length)
            }

            holder.setOnClickListener(R.id.back_price) {
                CooperateBackPrcieAct.start(mActivity,t.lineId)
            }

            holder.setOnClickListener(R.id.ll_all_order) {
                CooperateAllOrderAct.start(mActivity,t.lineId)
            }


        }

        mBinding.rightLayout.setOnRepeatClickListener {
            mActivity.showPop("是否退出登录？") {
                // Logging out removes only the id key from the cooperate store and then closes the
                // activity.
                this@CooperateLineFrag.openMmkv("cooperate").removeValueForKey("id")
                mActivity.finish()
            }
        }

        // Refresh and load-more reuse the current search text, so paging stays on the active
        // query.
        mViewModel.bindRefreshAndLoadMore(mBinding.contentView) {
            mViewModel.getLineListByPartnerId(mBinding.et.getTextString())
        }
    }

    override fun initObserve() {
        mViewModel.getLineListByPartnerId.observe(this){
            // This balances each showLoading call, whether the load came from the first call, a
            // search or paging.
            dismissLoading()
            mViewModel.disposeData(mDatas,it,mBinding.contentView,mBinding.statusView,mBinding.rv)
        }
    }

}
