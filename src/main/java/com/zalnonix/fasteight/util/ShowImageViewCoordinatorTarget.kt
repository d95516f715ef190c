/*
 * A Glide target that sets each delivered bitmap as a CoordinatorLayout's background, fed by the
 * resource-id CoordinatorLayout loader.
 */
package com.zalnonix.fasteight.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShowImageViewCoordinatorTarget(private val frameBg: CoordinatorLayout) :
    SimpleTarget<Bitmap?>() {
    override fun onResourceReady(
        loadedImage: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        // Each bitmap gets a new BitmapDrawable that replaces the previous background.
        val drawable = BitmapDrawable(loadedImage)
        frameBg.background = drawable
    }
}
