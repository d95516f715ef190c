/*
 * Reads size, gap, ring and limit once from the layout attributes, then initAvatars rebuilds the
 * row on each call: it clears the children and adds one square ImageView per shown item, spaced by
 * a left margin on every avatar but the first, each loaded by Glide with a circular crop.
 * setMaxCount only affects the next initAvatars call.
 */
package com.zalnonix.fasteight.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsProgressData

/**
 * A row of round avatars that overlap one another (the friends who helped), at most maxCount.
 * Attributes: radius (avatar radius), space (gap between avatars, negative to overlap),
 * isShowFrame / frameColor / marginWidth (ring around each avatar), maxCount.
 */
class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var maxCount: Int
    private val radius: Int
    private val space: Int
    private val isShowFrame: Boolean
    private val frameColor: Int
    private val frameWidth: Int

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
        radius = a.getDimensionPixelSize(R.styleable.AvatarView_radius, dp(16f))
        space = a.getDimensionPixelSize(R.styleable.AvatarView_space, -dp(8f))
        isShowFrame = a.getBoolean(R.styleable.AvatarView_isShowFrame, true)
        frameColor = a.getColor(R.styleable.AvatarView_frameColor, Color.WHITE)
        frameWidth = a.getDimensionPixelSize(R.styleable.AvatarView_marginWidth, dp(1f))
        maxCount = a.getInt(R.styleable.AvatarView_maxCount, 5)
        a.recycle()
    }

    /**
     * Truncates toward zero, e.g. 1 dp at density 2.75 becomes 2 px.
     */
    private fun dp(v: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt()

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    /** Shows the avatars of [list] (at most maxCount), replacing what was shown. */
    fun initAvatars(list: List<WelfareDetailsProgressData>) {
        removeAllViews()
        // coerceAtLeast(0) keeps take from throwing on a negative limit set through setMaxCount;
        // with the limit 5 and seven items, only the first five show.
        list.take(maxCount.coerceAtLeast(0)).forEachIndexed { i, data ->
            val iv = ImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            if (isShowFrame) {
                // The ring is padding inside the avatar, so the oval background shows as a border
                // frameWidth wide.
                iv.setPadding(frameWidth, frameWidth, frameWidth, frameWidth)
                iv.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(frameColor)
                }
            }
            val lp = LayoutParams(radius * 2, radius * 2)
            // A negative space, the default -8 dp, pulls each avatar left over its neighbour.
            if (i > 0) lp.leftMargin = space
            addView(iv, lp)
            Glide.with(iv).load(data.avatar).circleCrop().into(iv)
        }
    }
}
