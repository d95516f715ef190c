/*
 * Shows one scenic spot's details, started through start with an id. initData reads that id and
 * asks ScenicDetailVm to fetch the detail. initObserve then fills the header, the ticket price
 * list and the strategy web view each time scenicDetail emits.
 */
package com.zalnonix.fasteight.app.home.theme.scenic

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActScenicDetailBinding
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.appendColorSpan
import com.zalnonix.fasteight.ext.sizeSpan
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.loadDataWithBaseURL
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

class ScenicDetailAct : BaseVMActivity<ActScenicDetailBinding, ScenicDetailVm>(R.layout.act_scenic_detail) {


    companion object {
        /**
         * Puts the id under the "id" key, which must match the key read in initData.
         */
        fun start(ctx: Context, id: Long) {
            val intent = Intent(ctx, ScenicDetailAct::class.java).also {
                it.putExtra("id", id)
            }
            ctx.startActivity(intent)
        }
    }

    private var id = 0L

    override fun title(): String = "景区详情"

    override fun initData() {
        // A missing extra yields -1, and that value is still sent to getDetail.
        id = intent.getLongExtra("id", -1)
        mViewModel.getDetail(id)
    }

    override fun initObserve() {
        // The let block skips null emissions, so the views keep whatever they last showed.
        mViewModel.scenicDetail.observe(this) {
            it?.let {
                mBinding.bg.loadImage(it.imageUrl)
                mBinding.tvName.text = it.scenicName
                mBinding.tvContent.text =it.describe
                mBinding.tvIntroduce.text = it.briefIntroduction

                // With no tickets the price list is never bound, so it stays empty.
                if (it.scenicTicketsList.isNotEmpty()) {
                    // The index i lets the row compare itself with the list size and hide the
                    // divider on the last ticket.
                    mBinding.xrvPrice.vertical().bindData(it.scenicTicketsList, R.layout.item_scenic_detail_price) { holder, t, i ->
                        holder.setText(R.id.name, t.name)
                        // no divider after the last ticket
                        holder.getView<View>(R.id.line).visibility = if (i == it.scenicTicketsList.size - 1) View.INVISIBLE else View.VISIBLE

                        holder.getView<TextView>(R.id.price).run {
                            // For a price of 35 the text becomes "¥35", then "¥35起" once the grey
                            // suffix is appended.
                            text = "¥${t.price}"
                            appendColorSpan("起", color(R.color.color_8f8f8f))
                            // For "¥35起" the length is 4, so the range is 3..4 and covers the
                            // appended suffix, which is scaled to 0.6.
                            sizeSpan(range = IntRange(getTextString().length - 1, getTextString().length), 0.6f)
                        }
                    }
                }

                // An empty strategy skips loading, so the web view is left untouched.
                if (it.strategy.isNotEmpty()) {
                    mBinding.webview.loadDataWithBaseURL(it.strategy)
                }
            }
        }
    }




}
