/*
 * Decides whether to show the agreement popup. initData reads a stored flag from MMKV, and when
 * the flag is set it starts MainAct and closes at once. Otherwise it shows a centered popup, and
 * only the accept path stores the flag before moving on. loadDataWithBaseURL and getNewUrl form a
 * separate path that sets up a WebView and loads HTML whose images are resized to fit its width.
 */
package com.zalnonix.fasteight.app

import android.webkit.WebSettings
import android.webkit.WebView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.web.WebAct
import com.zalnonix.fasteight.base.BaseActivity
import com.zalnonix.fasteight.databinding.ActSplashBinding
import com.zalnonix.fasteight.databinding.PopSplashBinding
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.openMmkv
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class SplashAct : BaseActivity<ActSplashBinding>(R.layout.act_splash) {

    override fun initObserve() {
    }


    override fun initData() {
        // The flag defaults to false, so a first launch or cleared storage always shows the popup.
        val agreement = openMmkv().getBoolean("is_red_user_agreement", false)
        if (agreement) {
            gotoMain()
            // Calling finish removes the splash from the back stack, so Back from MainAct does not
            // return here.
            finish()
            return
        }

        //判读是否同意协议
        val popbinding = getDataBinding<PopSplashBinding>(R.layout.pop_splash)
        val pop = createCenterPop(popbinding)
        popbinding.web.loadUrl("file:///android_asset/index.html")
        popbinding.cancel.setOnRepeatClickListener {
            finish()
        }
        popbinding.sure.setOnClickListener {
            // Disabling the button stops repeat taps during the 500 ms delay from storing the flag
            // and starting MainAct more than once.
            popbinding.sure.isEnabled = false
            popbinding.cbRule.isChecked = true
            runUiDelay(500) {
                // The flag is written before navigating, so the next launch skips the popup.
                openMmkv().putBoolean("is_red_user_agreement", true)
                gotoMain()
                finish()
            }
        }
        val userAgreement = "《服务协议》及"
        popbinding.desc.setText(userAgreement)
        popbinding.desc.appendClickSpan("《隐私政策》", -1, true) {
            WebAct.start(this@SplashAct, "隐私政策", NewApi.H5_HOST + "32")
        }
        // With Back and outside taps both disabled, the popup can only be left through cancel or
        // sure.
        pop!!.setBackPressEnable(false)
        pop.setOutSideDismiss(false)
        pop.setBackPressEnable(false)
        pop.showPopupWindow()


    }

    fun gotoMain() {
        startAct(MainAct::class.java)
    }

    fun loadDataWithBaseURL(webView: WebView, url: String) {
        webView.settings.apply {
            // 设置与Js交互的权限
            javaScriptEnabled = true
            // 设置允许JS弹窗
            javaScriptCanOpenWindowsAutomatically = true
            // 扩大比例的缩放
            useWideViewPort = true
            // 自适应屏幕
            loadWithOverviewMode = true
            // 不支持缩放
            setSupportZoom(false)
            //设置内置的缩放控件。
            // 若为false，则该WebView不可缩放
            builtInZoomControls = false
            // 隐藏原生的缩放控件
            displayZoomControls = false
            // 关闭WebView中缓存
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 支持自动加载图片
            loadsImagesAutomatically = true
            // 设置编码格式
            defaultTextEncodingName = "utf-8"
            allowFileAccess = true
            domStorageEnabled = true
            // textZoom is a percentage, so text is drawn at 260% of its default size.
            textZoom = 260
        }

        webView.loadDataWithBaseURL(null, getNewUrl(url), "text/html", "utf-8", null)

    }

    /**
     * Sets width 100% and height auto on every img tag, so an image with width 600 and height 400
     * gets width 100% and height auto. doc.toString returns a whole document, so a fragment comes
     * back wrapped in html and body tags. Any exception returns the input unchanged.
     */
    private fun getNewUrl(htmltext: String): String {
        return try {
            val doc: Document = Jsoup.parse(htmltext)
            val elements: Elements = doc.getElementsByTag("img")
            for (e in elements) {
                e.attr("width", "100%").attr("height", "auto")
            }
            doc.toString()
        } catch (e: Exception) {
            htmltext
        }
    }
}
