package com.zalnonix.fasteight.ext

import android.webkit.WebView

/** shows the HTML text (null shows an empty page) */
fun WebView.loadDataWithBaseURL(html: String?) {
    loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
}
