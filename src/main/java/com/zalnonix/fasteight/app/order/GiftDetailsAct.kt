/*
 * Shows one gift product, fetched by the id passed in the launching intent. initData asks the view
 * model for the detail, and initObserve renders each result. The HTML description goes into a
 * WebView after getNewUrl resizes its images, and text fields and the price are set. The images
 * run in an auto-scrolling banner. The companion start methods are the entry points that put the
 * id into the intent.
 */
package com.zalnonix.fasteight.app.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.isLogin
import com.zalnonix.fasteight.app.isVip
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActGiftDetailsBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.newIntent
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.youth.banner.indicator.RectangleIndicator

class GiftDetailsAct :
    BaseVMActivity<ActGiftDetailsBinding, GiftDetailsVm>(R.layout.act_gift_details) {
    override fun initData() {
        // A missing extra yields id 0, which is still sent to the view model.
        mViewModel.getCourtesyDetail(intent.getIntExtra("id", 0))
    }

    override fun initObserve() {
        mViewModel.getCourtesyDetail.observe(this){
            // A null result leaves the screen as it was.
            if (it == null) return@observe
            loadContent(it.productDesc)
            mBinding.desc.text = it.buyExplain
            mBinding.tvGiftName.text = it.productName
            mBinding.tvGiftOldPrice.text = "原价:¥${(it.productPrice.twoWithZero())}"
            // The price is 0 only when all three hold: the product is flagged zero-buy, the user
            // is logged in, and the user is VIP; the original price is then shown for contrast.
            // Example: isZeroBuy 1 for a non-VIP user shows productPrice and hides the original
            // price.
            if (it.isZeroBuy == 1 && isLogin() && isVip()){
                mBinding.tvGiftPrice.text = "0"
                mBinding.tvGiftOldPrice.visible()
            }else{
                mBinding.tvGiftPrice.text = (it.productPrice.twoWithZero())
                mBinding.tvGiftOldPrice.gone()
            }
            mBinding.topBanner.apply {
                // Binds the banner to this activity's lifecycle.
                addBannerLifecycleObserver(this@GiftDetailsAct)
                setIndicator(RectangleIndicator(this@GiftDetailsAct))

                val list = mutableListOf<BannerDataInfo>()
                if(!it.courtesyImgs.isNullOrEmpty()){
                    for (img in it.courtesyImgs){
                        list.add(BannerDataInfo {
                            img
                        })
                    }
                }

                // fall back to the main product image when there are no gallery images
                if (list.isEmpty()){
                    list.add(BannerDataInfo {
                        it.productImg
                    })
                }
                setAdapter(DefaultBannerAdapter(this@GiftDetailsAct, list, 0){})
                setLoopTime(5000)
                // With one image there is nothing to rotate, so auto-scroll (every 5000 ms) starts
                // only for two or more.
                if (list.size>1){
                    start()
                }
            }
        }
    }

    private fun loadContent(content: String) {
        // With a null base URL, relative links in the product HTML have nothing to resolve
        // against.
        mBinding.web.loadDataWithBaseURL(
            null, getNewUrl(content), "text/html", "utf-8", null
        )
    }

    // scales every <img> to the page width
    fun getNewUrl(htmltext: String): String {
        try {
            val document: org.jsoup.nodes.Document = org.jsoup.Jsoup.parse(htmltext)
            val elements: org.jsoup.select.Elements = document.getElementsByTag("img")
            // Overwrites any existing width and height so each image fits the WebView width and
            // keeps its aspect ratio.
            for (element in elements) {
                element.attr("width", "100%").attr("height", "auto")
            }
            // Jsoup serialises the whole document, adding html, head and body wrappers when the
            // fragment lacks them.
            return document.toString()
        } catch (e: Exception) {
            return htmltext
        }
    }

    override fun title(): String {
        return "商品详情"
    }

    companion object{
        /**
         * Chosen over the Context overload when the caller passes an Activity, since that
         * parameter type is more specific.
         */
        fun start(ctx: Activity,id:Int) {
            val i = ctx.newIntent(GiftDetailsAct::class.java)
            i.putExtra("id",id)
            ctx.startAct(i)
        }
        fun start(ctx: Context,id:Int) {
            val i = Intent(ctx, GiftDetailsAct::class.java)
            i.putExtra("id",id)
            ctx.startActivity(i)
        }
    }

}
