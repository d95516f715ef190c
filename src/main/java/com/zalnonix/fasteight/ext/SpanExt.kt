/*
 * Builds styled text in a TextView step by step. The append forms add a new piece with one style
 * over all of it, and the range forms style a slice of new or current text. Each returns the view
 * so calls can be chained.
 */
package com.zalnonix.fasteight.ext

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.zalnonix.fasteight.R

/** appends [str] with [span] over it; returns the view for chaining */
private fun TextView.appendSpan(str: String, vararg span: Any): TextView {
    val s = SpannableString(str)
    span.forEach { s.setSpan(it, 0, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    // Wrapping the current text keeps the spans added by earlier calls; setting a plain String
    // would drop them.
    text = SpannableStringBuilder(text).append(s)
    return this
}

/** shows [str] (an empty one keeps the text shown) with [span] over [range] (end exclusive) */
private fun TextView.rangeSpan(str: String, range: IntRange, vararg span: Any): TextView {
    val s = SpannableStringBuilder(if (str.isEmpty()) text else str)
    val start = range.first.coerceIn(0, s.length)
    // Ranges are clipped to the text. With "abcdefg" and 2..5 the span covers "cde", and 3..40
    // ends at 7. A range ending before its start collapses to an empty span.
    val end = range.last.coerceIn(start, s.length)
    span.forEach { s.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    text = s
    return this
}

fun TextView.appendColorSpan(str: String, color: Int = color(R.color.main_bg)): TextView =
    appendSpan(str, ForegroundColorSpan(color))

fun TextView.appendSizeSpan(str: String, scale: Float): TextView = appendSpan(str, RelativeSizeSpan(scale))

/** appends [str] as a link; a [color] of -1 keeps the text's link colour */
fun TextView.appendClickSpan(str: String, color: Int, underline: Boolean = false, click: () -> Unit): TextView {
    // Without LinkMovementMethod the ClickableSpan gets no taps. The transparent highlight hides
    // the box drawn over a pressed link.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = android.graphics.Color.TRANSPARENT
    return appendSpan(str, object : ClickableSpan() {
        override fun onClick(widget: View) = click()
        override fun updateDrawState(ds: TextPaint) {
            // -1 is also opaque white as an ARGB int, so white keeps the default link colour too.
            if (color != -1) ds.color = color
            ds.isUnderlineText = underline
        }
    })
}

fun TextView.colorSpan(str: String, range: IntRange, color: Int = color(R.color.main_bg)): TextView =
    rangeSpan(str, range, ForegroundColorSpan(color))

fun TextView.styleSpan(str: String, range: IntRange, style: Int = Typeface.BOLD): TextView =
    rangeSpan(str, range, StyleSpan(style))

fun TextView.styleAndColorSpan(str: String, range: IntRange, style: Int = Typeface.BOLD, color: Int): TextView =
    rangeSpan(str, range, StyleSpan(style), ForegroundColorSpan(color))

fun TextView.sizeSpan(str: String, textElement: IntRange, scale: Float): TextView =
    rangeSpan(str, textElement, RelativeSizeSpan(scale))

fun TextView.sizeSpan(range: IntRange, scale: Float): TextView = rangeSpan("", range, RelativeSizeSpan(scale))

val TextView.textString: String
    get() = text.toString()
