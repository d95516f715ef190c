package com.zalnonix.fasteight.widget.banner.banner

/**
 * One banner page: the image it shows. Built as `BannerDataInfo { url }` or by implementing it.
 */
interface BannerDataInfo {
    val bannerImageUrl: String?

    companion object {
        operator fun invoke(url: () -> String?): BannerDataInfo = object : BannerDataInfo {
            override val bannerImageUrl: String? get() = url()
        }
    }
}
