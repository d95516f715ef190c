/*
 * Measures itself as the widest single character by the summed line height of all characters. It
 * then draws each character centred horizontally, one line height below the previous. Setting text
 * triggers both a new measure and a redraw, since the size depends on the content.
 */
package com.zalnonix.fasteight.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.zalnonix.fasteight.R

/**
 * Text written top to bottom, one character under the other (e.g. a side tab "安全中心").
 * Attributes: text_color, text_size.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var text: CharSequence = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView)
        paint.color = a.getColor(R.styleable.VerticalTextView_text_color, Color.WHITE)
        paint.textSize = a.getDimension(
            R.styleable.VerticalTextView_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        a.recycle()
    }

    /**
     * Height of one character's line from the font's ascent and descent; e.g. ascent -11 and
     * descent 3 give 14, so four characters need 56 px plus padding.
     */
    private fun lineHeight(): Float = paint.fontMetrics.let { it.descent - it.ascent }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var charWidth = 0f
        for (c in text) charWidth = maxOf(charWidth, paint.measureText(c.toString()))
        val w = (charWidth + paddingLeft + paddingRight).toInt()
        val h = (lineHeight() * text.length + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val lh = lineHeight()
        // Ascent is negative, so the first baseline sits that far below the top padding and the
        // first character's line starts at the padding edge.
        var baseline = paddingTop - paint.fontMetrics.ascent
        for (c in text) {
            canvas.drawText(c.toString(), x, baseline, paint)
            baseline += lh
        }
    }
}
