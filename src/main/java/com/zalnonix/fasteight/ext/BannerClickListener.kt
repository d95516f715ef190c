/*
 * Handles a banner item click by setting a 5000 ms loop interval and restarting autoplay when the
 * list holds several items.
 */
package com.zalnonix.fasteight.ext

import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.youth.banner.Banner
import kotlin.jvm.internal.Ref

internal class BannerClickListener(
    private val banner: Banner<*, *>,
    private val topBannerData: Ref.ObjectRef<List<BannerDataInfo>>
) : DefaultBannerAdapter.BannerClickListEner {
    override fun click(i: Int) {
        banner.setLoopTime(5000L);
        // The shared ref is read at click time, so a one-item list never has start called.
        if (topBannerData.element.size > 1) {
            banner.start();
        }
    }
}
