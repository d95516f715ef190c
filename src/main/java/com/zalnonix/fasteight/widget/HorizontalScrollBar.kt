package com.zalnonix.fasteight.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal scroll indicator for a RecyclerView: a rounded track with a thumb whose length
 * and position follow the list's visible part and scroll offset. The track shape comes from
 * setCustomBackground; hidden while the list fits on screen.
 */
class HorizontalScrollBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var recyclerView: RecyclerView? = null
    private var trackRect: (Int, Int) -> RectF = { w, h -> RectF(0f, 0f, w.toFloat(), h.toFloat()) }
    private var radius = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F3D8AE") }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            invalidate()
        }
    }

    // New data changes the range without a scroll.
    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> invalidate() }

    fun bindScrollView(rv: RecyclerView) {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.removeOnLayoutChangeListener(layoutListener)
        recyclerView = rv
        rv.addOnScrollListener(scrollListener)
        // New data changes the range without a scroll.
        rv.addOnLayoutChangeListener(layoutListener)
        invalidate()
    }

    /**
     * @param rect track bounds for this view's width and height
     * @param radius corner radius of track and thumb, px
     * @param color track colour
     */
    fun setCustomBackground(rect: (Int, Int) -> RectF, radius: Float, color: Int) {
        trackRect = rect
        this.radius = radius
        trackPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rv = recyclerView ?: return
        val range = rv.computeHorizontalScrollRange()
        val extent = rv.computeHorizontalScrollExtent()
        if (range <= 0 || extent >= range) return
        val track = trackRect(width, height)
        canvas.drawRoundRect(track, radius, radius, trackPaint)
        val thumbWidth = track.width() * extent / range
        val progress = rv.computeHorizontalScrollOffset().toFloat() / (range - extent)
        val left = track.left + (track.width() - thumbWidth) * progress.coerceIn(0f, 1f)
        canvas.drawRoundRect(RectF(left, track.top, left + thumbWidth, track.bottom), radius, radius, thumbPaint)
    }
}
