/*
 * Downscales the image into a small pooled bitmap. It then runs three pairs of horizontal and
 * vertical running-sum passes over the pixel array and writes the pixels back. The result keeps
 * the downscaled size rather than outWidth by outHeight. Equals, hashCode and the cache key all
 * include radius and sampling, so differently blurred copies are cached apart.
 */
package com.zalnonix.fasteight.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled down by [sampling], then box-blurred
 * three times (close to a Gaussian) with [radius] px; the view scales it back up.
 */
class BlurTransformation @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") context: Context?,
    private val radius: Int = 15,
    private val sampling: Int = 4
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A 1080×720 image at sampling 4 gives 270×180. The floor of 1 keeps a tiny source from
        // yielding a zero-size bitmap.
        val w = (toTransform.width / sampling).coerceAtLeast(1)
        val h = (toTransform.height / sampling).coerceAtLeast(1)
        val bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            scale(1f / sampling, 1f / sampling)
            drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        }
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(3) {
            // The horizontal pass writes into tmp and the vertical pass writes back into pixels,
            // so after each pair the result sits in pixels again.
            boxBlur(pixels, tmp, w, h, radius, true)
            boxBlur(tmp, pixels, w, h, radius, false)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** One pass of a running-sum box blur along rows ([horizontal]) or columns, src -> dst. */
    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val window = 2 * r + 1
        for (line in 0 until lines) {
            fun at(i: Int): Int {
                // Clamping repeats the edge pixel for window positions past either end of the
                // line.
                val c = i.coerceIn(0, len - 1)
                return if (horizontal) line * w + c else c * w + line
            }
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = src[at(i)]
                a += p ushr 24; rr += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until len) {
                // Each channel is the window's sum divided by its size, so radius 15 gives a
                // 31-pixel window. The radius counts pixels of the downscaled image.
                dst[at(i)] = ((a / window) shl 24) or ((rr / window) shl 16) or ((g / window) shl 8) or (b / window)
                // Slides the window one step: the pixel entering at i+r+1 is added and the one
                // leaving at i-r is removed.
                val pIn = src[at(i + r + 1)]
                val pOut = src[at(i - r)]
                a += (pIn ushr 24) - (pOut ushr 24)
                rr += ((pIn shr 16) and 0xFF) - ((pOut shr 16) and 0xFF)
                g += ((pIn shr 8) and 0xFF) - ((pOut shr 8) and 0xFF)
                b += (pIn and 0xFF) - (pOut and 0xFF)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) =
        other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        const val ID = "com.zalnonix.fasteight.view.BlurTransformation"
    }
}
