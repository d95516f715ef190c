package com.zalnonix.fasteight.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalnonix.fasteight.R
import java.util.regex.Pattern

/**
 * Colours parts of a text: a fixed range, or every match of a search word.
 */
object KeyWordUtil {

    /**
     * Text with [start, end) in colour [colorRes]; with [isClick] that part is also a link (no
     * underline) that runs [click], and [tv] is made to handle links.
     * The range is clipped to the text.
     */
    fun changeTextColor(
        start: Int,
        end: Int,
        text: String,
        tv: TextView,
        colorRes: Int = R.color.main_bg,
        isClick: Boolean = false,
        click: (() -> Unit)? = null
    ): SpannableString {
        val ss = SpannableString(text)
        val s = start.coerceIn(0, text.length)
        val e = end.coerceIn(s, text.length)
        if (s == e) return ss
        val color = ContextCompat.getColor(tv.context, colorRes)
        if (isClick) {
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.movementMethod = LinkMovementMethod.getInstance()
            tv.highlightColor = Color.TRANSPARENT
        } else {
            ss.setSpan(ForegroundColorSpan(color), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /** [text] with every occurrence of [keyword] (ignoring case) in [color]. */
    fun matcherSearchTitle(color: Int, text: String?, keyword: String?): SpannableString {
        val ss = SpannableString(text ?: "")
        if (keyword.isNullOrEmpty()) return ss
        val m = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE).matcher(ss)
        while (m.find()) {
            ss.setSpan(ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }
}
