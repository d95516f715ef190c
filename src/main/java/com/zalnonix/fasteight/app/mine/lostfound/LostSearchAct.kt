/*
 * Runs a keyword search over lost-and-found entries and opens the detail screen for a tapped
 * result. Pressing enter in the search field calls LostSearchVm.getLostList. The searchList
 * observer then fills the vertical list or shows the empty state. Tapping a row calls
 * getDetailById, and the detailData observer opens LostDetailAct with the fetched info. Every
 * success and error observer dismisses the loading dialog, so each request path ends by clearing
 * it.
 */
package com.zalnonix.fasteight.app.mine.lostfound

import android.os.Build
import android.text.Html
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.lostfound.data.LostSearchData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActLostSearchBinding
import com.zalnonix.fasteight.ext.observeError
import com.zalnonix.fasteight.ext.setOnEnterListener
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class LostSearchAct : BaseVMActivity<ActLostSearchBinding, LostSearchVm>(R.layout.act_lost_search) {
    override fun title(): String = "失物招领搜索"

    override fun initData() {
        // Opens the soft keyboard on the search field as soon as the screen starts, so typing can
        // begin at once.
        KeyboardUtils.showSoftInput(mBinding.etSearch)
        mBinding.contentView.vertical()
            .bindData(
                mutableListOf<LostSearchData>(),
                R.layout.item_lost_search,
                { helper, item, position ->
                    helper.getView<TextView>(R.id.title).let {
                        // Each description is rendered as HTML. API 24 and above use the overload
                        // that takes mode flags, and older devices fall back to the
                        // single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            it.text = Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            it.text = Html.fromHtml(item.description)
                        }
                    }
                }
            )
            .itemClick { data, holder, i ->
                mViewModel.getDetailById(data[i].id)
            }

        mBinding.etSearch.setOnEnterListener {
            val keyword = it.text.toString().trim()
            // A blank or whitespace-only keyword (trimmed to "") sends no request and just shows
            // the empty state.
            if (keyword.isEmpty()) mBinding.msv.showEmpty()
            else {
                showLoading()
                mViewModel.getLostList(keyword)
            }
        }

    }

    override fun initObserve() {
        mViewModel.searchList.observe(this) {
            dismissLoading()
            // An empty result switches to the empty view without clearing the adapter, so the old
            // rows stay hidden behind it.
            if (it.size > 0) {
                mBinding.msv.showContent()
                mBinding.contentView.updateData(it)
            } else mBinding.msv.showEmpty()
        }
        // On error only the loading dialog is dismissed, and the current list or empty state is
        // left as it was.
        mViewModel.searchList.observeError(this) {
            dismissLoading()
        }

        mViewModel.detailData.observe(this) {
            dismissLoading()
            // Each successful detail response opens a new detail screen carrying the fetched
            // LostFoundInfo.
            LostDetailAct.start(this, it)
        }
        mViewModel.detailData.observeError(this) {
            dismissLoading()
        }
    }
}
