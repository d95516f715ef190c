/*
 * Draws the 26 letters in equal slots down the padded height, with the chosen one coloured and
 * bold. dispatchTouchEvent derives the touched slot from the touch's y and consumes every event.
 * choose is shared by both: it is set as the finger moves and cleared to -1 on release, so the
 * highlight disappears.
 */
package com.zalnonix.fasteight.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A-Z index bar beside a list: touching or sliding over a letter reports that letter
 * (once per change) so the list can jump to its group.
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val letters = ('A'..'Z').map { it.toString() }
    /**
     * -1 means no letter is highlighted.
     */
    private var choose = -1
    private var listener: ((String) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }
    private val normalColor = Color.parseColor("#666666")
    private val chooseColor = Color.parseColor("#FF6A00")

    fun setOnTouchingLetterChangedListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        val x = width / 2f
        val fm = paint.fontMetrics
        letters.forEachIndexed { i, s ->
            paint.color = if (i == choose) chooseColor else normalColor
            paint.isFakeBoldText = i == choose
            val centerY = paddingTop + itemHeight * i + itemHeight / 2
            // Subtracting the midpoint of ascent and descent centres the glyph on centerY instead
            // of putting its baseline there.
            canvas.drawText(s, x, centerY - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val itemHeight = (height - paddingTop - paddingBottom) / letters.size.toFloat()
        // Touches above or below the letters clamp to A or Z; e.g. with 520 px of content height
        // each slot is 20 px, so y 45 past the top padding is index 2, the letter C.
        val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letters.size - 1)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                choose = -1
                invalidate()
            }
            else -> if (index != choose) {
                choose = index
                listener?.invoke(letters[index])
                invalidate()
            }
        }
        return true
    }
}
