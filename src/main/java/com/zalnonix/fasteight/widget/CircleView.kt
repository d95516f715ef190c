package com.zalnonix.fasteight.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalnonix.fasteight.R

/**
 * FrameLayout that draws a filled circle (colour bg_color, or setBgColor) behind its children,
 * e.g. a line-type icon on a coloured round badge.
 */
class CircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleView)
        paint.color = a.getColor(R.styleable.CircleView_bg_color, Color.TRANSPARENT)
        a.recycle()
    }

    /** Colour as the server sends it, e.g. "#FF6A00"; an unreadable value leaves the colour as is. */
    fun setBgColor(color: String) {
        try {
            setBgColor(Color.parseColor(color))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun setBgColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        super.onDraw(canvas)
    }
}
