/*
 * A Glide CustomTarget that sets each delivered bitmap as a RelativeLayout's background;
 * showImageViewBlur feeds it blurred URL images.
 */
package com.zalnonix.fasteight.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RelativeLayout

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ShowImageViewBlurRelativeTarget(private val bgLayout: RelativeLayout) :
    CustomTarget<Bitmap?>() {
    override fun onResourceReady(
        loadedImage: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        val drawable = BitmapDrawable(loadedImage)
        bgLayout.background = drawable
    }

    /**
     * Leaves the background in place when Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
