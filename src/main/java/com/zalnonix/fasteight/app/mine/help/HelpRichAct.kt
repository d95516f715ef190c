/*
 * Shows one help notice passed as JSON in the intent extra "json". initData first configures the
 * WebView, then decodes the string into HelpBannerData and fills in the title and publish date. It
 * then passes the notice HTML through getNewUrl so images span the screen width, and loads the
 * result. A missing extra shows nothing, and any exception while decoding or rendering is logged,
 * leaving the views as they were.
 */
package com.zalnonix.fasteight.app.mine.help

import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.bean.HelpBannerData
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActHelpRichBinding
import com.zalnonix.fasteight.ext.toDateString
import org.jsoup.Jsoup

class HelpRichAct : BaseActivity<ActHelpRichBinding>(R.layout.act_help_rich) {

    companion object {
        /**
         * The string must be readable by Gson as HelpBannerData, and the key must match the one
         * read in initData.
         */
        fun start(ctx: Context, json: String) {
            val intent = Intent(ctx, HelpRichAct::class.java)
            intent.putExtra("json", json)
            ctx.startActivity(intent)
        }
    }

    override fun title(): String {
        return "安全中心通知"
    }

    override fun initData() {
        // Settings are applied before any content is loaded, so they govern the first render.
        initWebSetting()
        try {
            val jsonStr = intent.getStringExtra("json")
            val data: HelpBannerData? = if (jsonStr == null) {
                null
            } else {
                // Malformed JSON throws here and lands in the catch below.
                Gson().fromJson(
                    jsonStr, object : TypeToken<HelpBannerData>() {}.type
                )

            }
            if (data != null) {
                mBinding.tvTitle.text = data.name
                mBinding.tvTime.text = "发布于${data.updateTime.toDateString("yyyy年MM月dd日")}"
                val newhtml = getNewUrl(data.content)
                // With a null base URL, relative links and image paths in the content have no site
                // to resolve against.
                mBinding.web.loadDataWithBaseURL(null, newhtml, "text/html", "utf-8", null)

            }
        } catch (e: Exception) {
            Log.e("HelpRichAct", "Failed to load notice", e)
        }
    }

    /**
     * Stretches every image to the full width; returns the input unchanged if parsing fails.
     */
    fun getNewUrl(htmltext: String): String {
        return try {
            // Jsoup wraps a fragment in a full html, head and body document, so the returned
            // string is a whole page; for example <img src="a.png" width="300"> comes back with
            // width="100%" and height="auto".
            val doc = Jsoup.parse(htmltext)
            val elements = doc.getElementsByTag("img")
            for (element in elements) {
                element.attr("width", "100%").attr("height", "auto")
            }
            doc.toString()
        } catch (e: Exception) {
            htmltext
        }
    }

    private fun initWebSetting() {
        val settings = mBinding.web.settings
        settings.javaScriptEnabled = false
        settings.allowFileAccess = false
        settings.builtInZoomControls = false    //隐藏缩放按钮
        settings.useWideViewPort = false
        settings.loadWithOverviewMode = true    //自适应屏幕
        settings.setSupportZoom(false)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN    //适应内容大小
        settings.defaultTextEncodingName = "utf-8"    //设置编码格式
        settings.setAppCacheEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.builtInZoomControls = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.savePassword = true
        settings.saveFormData = true
        // enable navigator.geolocation 
        settings.setGeolocationEnabled(true)
        settings.setGeolocationDatabasePath("/data/data/org.itri.html5webview/databases/")
        // enable Web Storage: localStorage, sessionStorage 
        settings.domStorageEnabled = true
        // Text is drawn at 260 percent of its normal size.
        settings.textZoom = 260
        settings.setSupportMultipleWindows(true)
        settings.javaScriptEnabled = true
    }

    override fun initObserve() {
    }
}
