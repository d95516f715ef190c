/*
 * Glide request listener that hides the fragment's img2 view shortly after a home image is ready.
 * Both callbacks return false, so Glide still applies the result to the target itself.
 */
package com.zalnonix.fasteight.app.home

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.runUiDelay

/**
 * 加载监听
 */
class ImageReadyListener(private val frag: HomeFrag) : RequestListener<Drawable> {
    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
    ): Boolean {
        // A failed load leaves img2 as it is and keeps Glide's normal error handling.
        return false
    }

    override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {
        // The hide is scheduled through runUiDelay with 200 rather than done at once.
        frag.runUiDelay(200) {
            frag.mBinding.img2.gone()
        }
        return false
    }
}
