/*
 * Holds no state, so every instance crops the same way. The cache key, equals and hashCode all
 * come from one fixed ID, which lets Glide reuse cached results across instances.
 */
package com.zalnonix.fasteight.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that crops the image to a circle (centre-cropped to the target size).
 */
class GlideCircleTransform(@Suppress("UNUSED_PARAMETER") context: Context?) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID string's bytes alone make the disk cache key, which keeps these results apart
        // from other transformations.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is GlideCircleTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "com.zalnonix.fasteight.util.GlideCircleTransform"
    }
}
