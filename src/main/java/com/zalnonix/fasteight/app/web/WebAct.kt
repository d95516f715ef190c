/*
 * Shows a titled page in a WebView, loading either a URL or an HTML string taken from the intent.
 * The companion launchers store the title and the URL or HTML under fixed extra keys. initView
 * reads them back and picks the load path by the "type" extra. HTML first goes through getNewUrl,
 * which widens every img to full width, and loadDataWithBaseURL then renders it.
 */
package com.zalnonix.fasteight.app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActWebBinding
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class WebAct : BaseActivity<ActWebBinding>(R.layout.act_web) {

    companion object {
        /**
         * Leaves "type" unset, so initView reads 0 and loads the string as a URL.
         */
        fun start(ctx: Activity, title: String, url: String) {
            val intent = Intent(ctx, WebAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            ctx.startActivity(intent)
        }

        /**
         * Stores the HTML under "url" with type 1 so initView renders it as markup instead of
         * navigating to it.
         */
        fun startWithContent(ctx: Activity, title: String, content: String) {
            val intent = Intent(ctx, WebAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", 1)
            intent.putExtra("url", content)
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
        // Ignores the passed arguments and always applies these fixed values.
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

        val type = intent.getIntExtra("type", 0)
        val url = intent.getStringExtra("url")!!

        mBinding.title.setText(intent.getStringExtra("title"))

        // Only this branch applies the custom settings in loadDataWithBaseURL; the loadUrl branch
        // keeps the WebView defaults.
        if (type == 1) {
            loadDataWithBaseURL(mBinding.web, url)
        } else {
            mBinding.web.loadUrl(url)
        }
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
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
            textZoom = 260
        }
        // A null base URL leaves relative links and image paths in the markup with nothing to
        // resolve against.
        webView.loadDataWithBaseURL(null, getNewUrl(url), "text/html", "utf-8", null)
    }

    /**HTML中自适应图片宽度。*/
    private fun getNewUrl(htmltext: String): String {
        var result = ""
        try {
            // Jsoup wraps fragments in a full html/head/body document; any exception returns the
            // input unchanged.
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
