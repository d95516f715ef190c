/*
 * Shows a notice with its title, time and HTML body, rendering the body as markup in a WebView.
 * The companion launcher writes the three strings into the intent. initView reads them back, fills
 * the two text views and hands the HTML to loadDataWithBaseURL. That method configures the WebView
 * settings, then renders the markup after getNewUrl has set every img to full width and automatic
 * height.
 */
package com.zalnonix.fasteight.app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActWebNoticeBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class WebNoticeAct : BaseActivity<ActWebNoticeBinding>(R.layout.act_web_notice) {

    companion object {

        fun start(ctx: Activity, title: String, time: String, url: String) {
            val intent = Intent(ctx, WebNoticeAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("time", time)
            intent.putExtra("url", url)
            ctx.startActivity(intent)
        }
    }

    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDrakFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        // Applies these fixed values regardless of the arguments passed in.
        super.initImmersionBar(
            R.color.color_transparent,
            false,
            true,
            false,
            R.color.color_transparent
        )
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Each of the three extras must be present or the !! throws; start always sets all three.
        val title = intent.getStringExtra("title")!!
        val url = intent.getStringExtra("url")!!
        val time = intent.getStringExtra("time")!!

        mBinding.title.setText(title)
        mBinding.time.setText(time)
        loadDataWithBaseURL(mBinding.web, url)
        // Consuming the long press keeps the WebView's own long-press handling from running.
        mBinding.web.setOnLongClickListener {
            return@setOnLongClickListener true
        }

        mBinding.web.setOnClickListener {

        }

        mBinding.back.setOnRepeatClickListener {
            finish()
        }
    }

    fun loadDataWithBaseURL(webView: WebView, url: String) {
        with(webView.settings) {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            // Text is rendered at 260 percent of its normal size.
            textZoom = 260
        }
        // No base URL is given, so relative paths in the body have nothing to resolve against.
        webView.loadDataWithBaseURL(null, getNewUrl(url), "text/html", "utf-8", null)
    }

    /**HTML中自适应图片宽度。*/
    private fun getNewUrl(htmltext: String): String {
        // Falls back to the original string if parsing or serializing throws, so the body still
        // shows, only without the image rewrite.
        var result = ""
        try {
            val doc: Document = Jsoup.parse(htmltext)
            val elements: Elements = doc.getElementsByTag("img")
            for (element in elements) {
                element.attr("width", "100%").attr("height", "auto")
            }
            return doc.toString()
        } catch (e: Exception) {
            result = htmltext
        }
        return result
    }

    override fun initObserve() {

    }

}
