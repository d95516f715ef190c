/*
 * Banner pager adapter that shows one image per ThemeZoneData page, loading its themeUrl into the
 * banner_image view. A click on that image broadcasts the page's data on the HOME_THEME_ZONE_CLICK
 * LiveEventBus channel, so a subscriber elsewhere handles it.
 */
package com.zalnonix.fasteight.app.home

import android.widget.ImageView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.ThemeZoneData
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SimpleAdapter : BaseBannerAdapter<ThemeZoneData>() {
    override fun bindData(holder: BaseViewHolder<ThemeZoneData>, data: ThemeZoneData?, position: Int, pageSize: Int) {
        with(holder) {
            val bannerImage = findViewById<ImageView>(R.id.banner_image)
            bannerImage.loadImage(data!!.themeUrl, 0, 6f)
            bannerImage.setOnRepeatClickListener {
                // The whole ThemeZoneData object is posted, so any observer of this key must
                // expect that type.
                LiveEventBus.get<ThemeZoneData>("HOME_THEME_ZONE_CLICK").post(data)
            }
        }
    }

    /**
     * Every view type maps to the same layout, so all pages share one view structure.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_img
    }
}
