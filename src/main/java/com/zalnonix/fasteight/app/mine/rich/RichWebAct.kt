/*
 * Shows rich-text HTML in a WebView. The HTML comes either straight from the "content" intent
 * extra or from RichWebVm, which is asked for it by a numeric "type" extra. The two start helpers
 * build these two kinds of intent, and initData picks the path. initObserve receives the view
 * model's results and stores the HTML in the shared content field. It then calls loadContent,
 * which passes the HTML through getNewUrl so images fit the screen width before the page is
 * loaded.
 */
package com.zalnonix.fasteight.app.mine.rich

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActRichWebBinding
import com.zalnonix.fasteight.ext.toast
import org.jsoup.Jsoup

class RichWebAct : BaseVMActivity<ActRichWebBinding, RichWebVm>(R.layout.act_rich_web) {

    /**
     * The arguments are ignored: this screen always uses a transparent status bar and navigation
     * bar with dark status-bar text.
     */
    override fun initImmersionBar(
        color: Int,
        isAuto: Boolean,
        isDrakFont: Boolean,
        isFit: Boolean,
        navibar_color: Int
    ) {
        super.initImmersionBar(R.color.color_transparent, false, true, false, R.color.color_transparent)
    }

    override fun title(): String {
        // Falls back to the app name when the caller gave no title extra.
        return intent.getStringExtra("title") ?: getString(R.string.app_name)
    }

    var type = -1
    var content = ""
    override fun initData() {
        type = intent.getIntExtra("type", -1)
        val contentStr = intent.getStringExtra("content")
        val titleStr = intent.getStringExtra("title")
        // A missing or empty extra keeps the initial content rather than overwriting it with null.
        if (!contentStr.isNullOrEmpty()) {
            content = contentStr
        }
        if (titleStr.isNullOrEmpty()) {
            mBaseBinding.includeToolbar.title.text = "快巴出行"
        } else {
            mBaseBinding.includeToolbar.title.text = titleStr
        }
        // The type stays -1 when no "type" extra is present, which is the start(ctx, title,
        // content) path, so the HTML already in content is rendered directly. Types 11 and 32 go
        // through getWebRich, whose result is used as HTML as it is. Any other non-negative type
        // goes through getProvisionHtml, whose result is JSON.
        if (type > -1) {
            if (type == 11 || type == 32) {
                mViewModel.getWebRich(type)
            } else {
                mViewModel.getProvisionHtml(type)
            }
        } else {
            loadContent()
        }
    }

    override fun initObserve() {
        // An empty or null result shows an error toast and leaves the page as it was.
        mViewModel.webRichEvent.observe(this) {
            if (!it.isNullOrEmpty()) {
                content = it
                loadContent()
            } else {
                toast("未知错误")
            }
        }
        // The response is parsed as a JSON object of string fields, and only its "content" field
        // is rendered.
        mViewModel.getProvisionHtml.observe(this) {
            if (!it.isNullOrEmpty()) {
                val map = Gson().fromJson<HashMap<String, String>>(
                    it, object : TypeToken<HashMap<String, String>>() {}.type
                )
                content = map["content"]!!
                loadContent()
            } else {
                toast("未知错误")
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSetting() {
        val webSettings: WebSettings = mBinding.web.settings
//        这个属性设置是否支持js
        webSettings.javaScriptEnabled = false
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.setSupportZoom(false) // 设置是否支持缩放，设置false禁止识别缩放手势
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置默认字符集
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.setAppCacheEnabled(true)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 是否使用WebView内置的缩放组件，由浮动在窗口上的缩放控制和手势缩放控制组成
        webSettings.builtInZoomControls = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.savePassword = true
        webSettings.saveFormData = true
        webSettings.setGeolocationEnabled(true) //启用地理定位
        //设置定位的数据库路径
        webSettings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")

        webSettings.domStorageEnabled = true

        webSettings.textZoom = 260
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptEnabled = true

    }

    //当前webview的渲染
    private fun loadContent() {
        // The base URL is null, so relative links or image paths in the HTML have nothing to
        // resolve against.
        mBinding.web.loadDataWithBaseURL(null, getNewUrl(content), "text/html", "utf-8", null);
    }

    /**
     * 在显示的时候就设置img宽跟高 Jsoup解析富文本HTML ， 以获得手机宽度的自适应；
     * 解析失败时返回原文
     */
    fun getNewUrl(htmltext: String): String {
        var result = htmltext
        try {
            val document = Jsoup.parse(htmltext)
            val elements = document.getElementsByTag("img")
            for (element in elements) {
                element.attr("width", "100%").attr("height", "auto")
            }
            result = document.toString()
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Both starters pass the title; they differ only in whether the page source travels as ready
     * HTML or as a type to fetch.
     */
    companion object {
        fun start(ctx: Context, title: String, content: String) {
            val intent = Intent(ctx, RichWebAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            ctx.startActivity(intent)
        }

        fun start(ctx: Context, title: String, type: Int) {
            val intent = Intent(ctx, RichWebAct::class.java)
            intent.putExtra("title", title)
            intent.putExtra("type", type)

            ctx.startActivity(intent)
        }
    }
}
