/*
 * Adapts a plain URL string to banner data, returning it unchanged as the image URL.
 */
package com.zalnonix.fasteight.ext

import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo

internal class BannerImage(
    private val adBean: String
) : BannerDataInfo {
    override val bannerImageUrl: String get() = adBean
}
