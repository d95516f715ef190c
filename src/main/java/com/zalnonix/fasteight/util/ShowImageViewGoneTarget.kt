/*
 * A Glide target that shows a delivered bitmap in its ImageView and makes the view visible;
 * showImageViewGone feeds it.
 */
package com.zalnonix.fasteight.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShowImageViewGoneTarget(private val imageView: ImageView) :
    SimpleTarget<Bitmap?>() {
    override fun onResourceReady(
        loadedImage: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        // Visibility changes only here, so a failed load never makes the view visible.
        imageView.visibility = View.VISIBLE
        val drawable = BitmapDrawable(loadedImage)
        imageView.setImageDrawable(drawable)
    }
}
