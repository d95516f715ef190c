/*
 * A Glide target that sets each delivered bitmap as a ScrollView's background, fed by the
 * resource-id ScrollView loader.
 */
package com.zalnonix.fasteight.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ScrollView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShowImageViewScrollTarget(private val frameBg: ScrollView) :
    SimpleTarget<Bitmap?>() {
    override fun onResourceReady(
        loadedImage: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        // Only success is handled, so placeholder and error drawables from the request are
        // ignored.
        val drawable = BitmapDrawable(loadedImage)
        frameBg.background = drawable
    }
}
