package com.zalnonix.fasteight.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Plain Glide image loading into an ImageView.
 */
object ShowImageUtils {

    /** Loads [url] into [iv]; [placeholder] (0 for none) shows while loading and on failure. */
    fun showImageView(context: Context, url: String?, placeholder: Int, iv: ImageView) {
        var request = Glide.with(context).load(url)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(iv)
    }
}
