/*
 * A Glide target that sets each delivered bitmap as a LinearLayout's background, fed by the
 * resource-id LinearLayout loader.
 */
package com.zalnonix.fasteight.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.LinearLayout

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShowImageViewLinearBgTarget(private val linearBg: LinearLayout) :
    SimpleTarget<Bitmap?>() {
    override fun onResourceReady(
        loadedImage: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        // Only success is handled, so placeholder and error drawables from the request are
        // ignored.
        val drawable = BitmapDrawable(loadedImage)
        linearBg.background = drawable
    }
}
